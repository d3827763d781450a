/*
 * A dialog task that, once its code matches, shows the upgrade dialog from the given parameters.
 * It ends the task when the manager's callback reports the dialog done, or at once when no dialog
 * could be shown.
 */
package unnamed;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

/** App upgrade dialog (task 10011), queued by enqueueUpgrade. */
public class UpgradeDialogTask extends BaseDialogTask {
    public UpgradeDialogTask(FragmentActivity activity) {
        super(activity);
        requestCode = 10011;
    }

    @Override
    public void onCodeMatched(UpgradeDialogParams params) {
        // The callback is set before showing, so it is already in place whenever the dialog
        // reports back; it ends the task and then tells the controller, if there is one.
        UpgradeDialogManager.getInstance().setCallback(() -> {
            dismiss2();
            if (params.dialogController != null) params.dialogController.onComplete();
        });
        Dialog dialog = UpgradeDialogManager.showDialog(params.versionName, params.downloadUrl, params.showInfo, params.forceUpdate);
        // No dialog means nothing to wait for, so the task ends at once; the controller is not
        // told in that case.
        if (dialog == null) {
            dismiss2();
        } else {
            attachDialog(dialog);
        }
    }
}
