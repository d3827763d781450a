/*
 * Starts an app update check when this dialog task handles its matched request code, and routes
 * the update dialog's outcomes back to the task. The callback's onDismiss closes the task through
 * dismiss2, and onAgree stores an agreed flag in SettingsStore. If starting the check throws an
 * Exception or any other Throwable, the task is also closed through dismiss2.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

public class AgreementRequestHandler extends BaseDialogTask {
    public AgreementRequestHandler(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.requestCode = 2;
    }

    @Override
    public void onCodeMatched(UpgradeDialogParams upgradeDialogParams) {
        try {
            // Passing false as the second argument and this task's activity ties the check to the
            // hosting FragmentActivity; the callback is an inner class so it can reach dismiss2 on
            // this task.
            UpgradeManager2.Companion.getInstance().checkUpdate(this.activity, false, new UpdateCallback() {
                @Override
                public void onDismiss() {
                    AgreementRequestHandler.this.dismiss2();
                }

                @Override
                public void onAgree() {
                    SettingsStore.instance().setAgreed(true);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismiss2();
        } catch (Throwable e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            dismiss2();
        }
    }
}
