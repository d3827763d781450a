package unnamed;

import androidx.fragment.app.FragmentActivity;

/** Notification-permission guide (task 13001), queued only from the configured system level; shown by
 * NotificationGuideHelper, which leaves it out while notifications are on or the configured interval has not passed. */
public class VersionGatedDialogTask extends BaseDialogTask {
    public VersionGatedDialogTask(FragmentActivity activity) {
        super(activity);
        requestCode = 13001;
    }

    private CommonDialog dialog;

    @Override
    public void onCodeMatched(UpgradeDialogParams params) {
        dialog = NotificationGuideHelper.showNotificationGuide(activity, new DialogActionListener2() {
            @Override
            public void onConfirm(String data) {
                dismiss2();
            }

            @Override
            public void clickCancel() {
                dismiss2();
            }
        });
        if (dialog == null) {
            dismiss2();
            return;
        }
        attachDialog(dialog);
    }
}
