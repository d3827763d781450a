package unnamed;

import androidx.fragment.app.FragmentActivity;

/** Notification-permission dialog (task 13001), queued only from the configured system level. */
public class VersionGatedDialogTask extends BaseDialogTask {
    public VersionGatedDialogTask(FragmentActivity activity) {
        super(activity);
        requestCode = 13001;
    }

    private CommonDialog dialog;

    @Override
    public void onCodeMatched(UpgradeDialogParams params) {
        dialog = DialogHelper.showPushPermissionDialog(activity, new DialogActionListener2() {
            @Override
            public void clickConfirm(String data) {
                dialog.dismiss();
                dismiss2();
                PageNavigator.openAppDetailsSettings(activity);
            }

            @Override
            public void clickCancel() {
                dialog.dismiss();
                dismiss2();
            }
        });
        attachDialog(dialog);
    }
}
