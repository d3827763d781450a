/*
 * When request code 5 matches, shows the days dialog and attaches it to the task. Each button
 * result goes to the caller's listener only after the dialog is closed.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

/** Days-permission dialog (task 5): answers go to the listener set by updateTask5. */
public class ListenerDialogTask extends BaseDialogTask {
    public ListenerDialogTask(FragmentActivity activity) {
        super(activity);
        requestCode = 5;
    }

    @Override
    public void onCodeMatched(UpgradeDialogParams params) {
        // The listener is read once, before the dialog is shown, so a later change to
        // params.listener does not affect this dialog.
        DialogActionListener2 listener = params.listener;
        attachDialog(PermissionDialogManager.getInstance().showDaysDialog(activity, params.fragment, new DialogActionListener2() {
            @Override
            public void clickCancel() {
                // dismiss2 runs before each callback, so anything the listener opens starts with
                // this dialog already closed. A null listener just closes the dialog.
                dismiss2();
                if (listener != null) listener.clickCancel();
            }

            @Override
            public void clickOpenSetting(String status) {
                dismiss2();
                if (listener != null) listener.clickOpenSetting(status);
            }

            @Override
            public void onPermissionSuccess(String status) {
                dismiss2();
                if (listener != null) listener.onPermissionSuccess(status);
            }
        }));
    }
}
