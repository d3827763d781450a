/*
 * Dialog task bound to AdType.permissionId that, when its request code matches, starts a
 * RedPacketReceiver only if the policy marks the permission key as granted; otherwise it dismisses
 * at once. The receiver's callback records granted or denied for the same key and then dismisses
 * the task.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * Dialog task that runs the permission flow when it is still pending and records its result.
 */
public class PermissionPresenter extends BaseDialogTask {

    public static String permissionKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public PermissionPresenter(FragmentActivity activity) {
        super(activity);
        requestCode = AdType.permissionId;
    }

    private void onPermissionResult(boolean isGranted) {
        if (isGranted) {
            AdPolicy.Companion.setGranted(permissionKey);
        } else {
            AdPolicy.Companion.setDenied(permissionKey);
        }

        dismiss2();
    }

    @Override
    public void onCodeMatched(UpgradeDialogParams upgradeDialogParams) {

        if (AdPolicy.Companion.isGranted(permissionKey)) {
            RedPacketReceiver receiver = new RedPacketReceiver(activity, this::onPermissionResult);
            receiver.startReceive();
        } else {
            dismiss2();
        }
    }
}
