package unnamed;

import androidx.fragment.app.FragmentActivity;

/** What's-new dialog (task 201): shown when the app version changed. */
public class ExtraDialogTask extends BaseDialogTask {
    public ExtraDialogTask(FragmentActivity activity) {
        super(activity);
        requestCode = 201;
    }

    @Override
    public void onCodeMatched(UpgradeDialogParams params) {
        AdPopupManager.getInstance().showUpdateDialog(activity, params.fragment);
        dismiss2();
    }
}
