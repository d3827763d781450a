/*
 * When its request code is matched, this task shows AdPopupManager's city dialog. On continue, it
 * dismisses the dialog first and then passes a skip with the params' message to the caller's
 * listener.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

/** Located-city dialog (task 4): shown once the home page has placed the located city. */
public class MessageDialogTask extends BaseDialogTask {
    public MessageDialogTask(FragmentActivity activity) {
        super(activity);
        requestCode = 4;
    }

    @Override
    public void onCodeMatched(UpgradeDialogParams params) {
        // The caller's listener is read before the dialog is built so the wrapper can forward to
        // it. If it is null, nobody is told.
        DialogActionListener2 listener = params.listener;
        attachDialog(AdPopupManager.getInstance().createCityDialog(activity, params.fragment, new DialogActionListener2() {
            @Override
            public void onContinue() {
                dismiss2();
                if (listener != null) listener.onSkip(params.message);
            }
        }));
    }
}
