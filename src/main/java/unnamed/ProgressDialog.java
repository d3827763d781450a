/*
 * Non-cancelable dialog over the version-updating layout, whose bar runs from 0 to 100.
 */
package unnamed;

import android.app.Activity;

import com.ideal.element.R;
import com.pridenor.main.databinding.QjVersionUpdatingDialogBinding;

/** Shows how far the new version's download has got, in percent. */
public class ProgressDialog extends CommonDialog {

    private final QjVersionUpdatingDialogBinding binding;

    public ProgressDialog(Activity activity) {
        super(activity, R.layout.qj_version_updating_dialog, false);
        binding = QjVersionUpdatingDialogBinding.bind(getDialogView());
        setCancel(false);
        binding.versionUpdateProgressBar.setMax(100);
    }

    /**
     * The bar clamps to 0..100 but the label does not: setProgress(120) fills the bar and reads
     * 120%.
     */
    public void setProgress(int progress) {
        binding.versionUpdateProgressBar.setProgress(progress);
        binding.versionDownloadPercentTxt.setText(progress + "%");
    }
}
