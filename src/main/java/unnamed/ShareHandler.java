/*
 * Dialog task with request code 3. When its code matches, it builds a dialog through
 * AdPopupManager on the current top activity and wraps the caller's listener. Each callback first
 * dismisses this task's dialog. Confirm, confirm-list, cancel, permission-success and cancel-list
 * also remove task 4 from DialogTaskManager; error and dismiss do not. Events are passed on to
 * params.listener only when it is non-null, and cancel-list and dismiss arrive there as
 * clickCancel and onError("").
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public class ShareHandler extends BaseDialogTask {
    public ShareHandler(FragmentActivity act) {
        super(act);
        // Assigned after super returns, so this value replaces anything the base constructor put
        // in the inherited field.
        requestCode = 3;
    }

    @Override
    public void onCodeMatched(UpgradeDialogParams params) {
        Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The dialog is attached to whatever activity is on top at this moment, which need not be
        // the FragmentActivity given to the constructor.
        Activity topActivity = ActivityStackManager.getInstance().getCurrentActivity();
        DialogActionListener2 wrappedListener = new DialogActionListener2() {
            @Override
            public void onConfirm(String data) {
                ShareHandler.this.dismiss2();
                DialogTaskManager.getInstance().removeTaskAndNotify(4);
                // With no listener set, the event is consumed after the cleanup and not passed on.
                if (params.listener != null) params.listener.onConfirm(data);
            }
            @Override
            public void onError(String data) {
                ShareHandler.this.dismiss2();
                if (params.listener != null) params.listener.onError(data);
            }
            @Override
            public void onConfirmList(List<String> list) {
                ShareHandler.this.dismiss2();
                DialogTaskManager.getInstance().removeTaskAndNotify(4);
                if (params.listener != null) params.listener.onConfirmList(list);
            }
            @Override
            public void clickCancel() {
                ShareHandler.this.dismiss2();
                DialogTaskManager.getInstance().removeTaskAndNotify(4);
                if (params.listener != null) params.listener.clickCancel();
            }
            @Override
            public void onPermissionSuccess(String status) {
                ShareHandler.this.dismiss2();
                DialogTaskManager.getInstance().removeTaskAndNotify(4);
                if (params.listener != null) params.listener.onPermissionSuccess(status);
            }
            @Override
            public void onDismiss() {
                ShareHandler.this.dismiss2();
                if (params.listener != null) params.listener.onError("");
            }
            @Override
            public void onCancelList(List<String> list) {
                ShareHandler.this.dismiss2();
                DialogTaskManager.getInstance().removeTaskAndNotify(4);
                if (params.listener != null) params.listener.clickCancel();
            }
        };
        // The dialog built with the wrapped listener is handed to the base class through
        // attachDialog.
        attachDialog(AdPopupManager.getInstance().createDialog(topActivity, params.fragment, params.title, wrappedListener));
    }
}
