/*
 * Runs one dialog step for a FragmentActivity. onResult receives UpgradeDialogParams, and when
 * their priority equals this task's requestCode the subclass's onCodeMatched handles them.
 * Afterwards the dialog is dismissed unless the params are still visible. Showing, dismissing,
 * attaching and cancelable changes go through a DialogController set by setDialogController, and
 * each of them does nothing until a controller is set.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

public abstract class BaseDialogTask {

    public static final String TAG = StringFog.decrypt(new byte[]{}, new byte[]{});
    public int requestCode;
    public FragmentActivity activity;

    public DialogController dialogController;
    public UpgradeDialogParams result;

    /**
     * 构造 BaseDialogTask 对象
     *
     * @param activity FragmentActivity 上下文环境
     */
    public BaseDialogTask(FragmentActivity activity) {
        this.activity = activity;
    }

    public void onResult(final UpgradeDialogParams result) throws Exception {
        this.result = result;
        // With no live activity the result is stored but not handled, and an invisible result
        // still dismisses any open dialog.
        if (activity == null || activity.isFinishing()) {
            if (result != null && !result.visible) {
                dismiss2();
            }
            return;
        }

        Logger.e(StringFog.decrypt(new byte[]{}, new byte[]{}), StringFog.decrypt(new byte[]{}, new byte[]{}) + result.priority + StringFog.decrypt(new byte[]{}, new byte[]{}) + requestCode + StringFog.decrypt(new byte[]{}, new byte[]{}));

        if (requestCode == result.priority) {
            // This is set before onCodeMatched so the subclass sees it. visible is read
            // afterwards, so the subclass decides whether the dialog stays.
            result.dismissOnTouchOutside = true;
            onCodeMatched(result);
            if (!result.visible) {
                dismiss2();
            }
        }
    }

    public abstract void onCodeMatched(UpgradeDialogParams updateManager);

    public void attachDialog(Dialog dialog) {
        if (dialogController != null) {
            dialogController.attachDialog(dialog);
        }
    }

    public void dismiss2() {
        if (dialogController != null) {
            dialogController.dismiss();
        }
    }

    public void show3() {
        if (dialogController != null) {
            dialogController.show();
        }
    }

    public void setDialogController(DialogController dialogController) {
        this.dialogController = dialogController;
    }

    public void setCancelable(boolean cancelable) {
        if (dialogController != null) {
            dialogController.setCancelable(cancelable);
        }
    }
}
