/*
 * Binds the inflated dialog view once in the constructor, then only writes text, visibility and
 * click handlers onto it, so the setters can be called in any order before showing. A forced
 * update hides the cancel button and switches off CommonDialog's cancel and touch-outside
 * settings.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.ideal.element.R;
import com.pridenor.main.databinding.QjVersionUpdateDialogBinding;

/** The dialog that offers a new version: title, version name, what changed, update and cancel buttons. */
public class UpgradeDialog extends CommonDialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    /**
     * Gives the platform dismiss callback an empty default, so implementations need not override
     * it.
     */
    public interface OnDismissListener extends DialogInterface.OnDismissListener {
        @Override
        default void onDismiss(DialogInterface dialog) {
        }
    }

    private final QjVersionUpdateDialogBinding binding;

    public UpgradeDialog(Activity activity) {
        super(activity, R.layout.qj_version_update_dialog);
        // The binding is made from the view CommonDialog holds for the layout, so it can only
        // follow the super call.
        binding = QjVersionUpdateDialogBinding.bind(getDialogView());
    }

    public void setTitle(String title) {
        binding.tvFoundNewVersion.setText(title);
    }

    public void setNewVersion(String versionName) {
        binding.tvNewVersionNameDes.setText(versionName);
    }

    public void setChangeDesc(String changeDesc) {
        binding.tvVersionUpgradeDes.setText(changeDesc);
    }

    public void setForceUpdate(boolean forceUpdate) {
        binding.btnNo.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
        setCancel(!forceUpdate);
        setTouchOutside(!forceUpdate);
    }

    public void setConfirmButton(String text, OnConfirmListener listener) {
        binding.btnYes.setText(text);
        // The handler only calls the listener and does not dismiss the dialog itself; a null
        // listener fails only when the button is tapped.
        binding.btnYes.setOnClickListener(v -> listener.onConfirm());
    }

    public void setCancelButton(String text, OnCancelListener listener) {
        binding.btnNo.setText(text);
        // The same rule applies to the cancel button, which a forced update hides anyway.
        binding.btnNo.setOnClickListener(v -> listener.onCancel());
    }
}
