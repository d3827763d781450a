package unnamed;

import androidx.fragment.app.FragmentActivity;

import java.util.Date;
import java.util.List;

public class PermissionPresenter2 extends BaseDialogTask {

    public PermissionPresenter2(FragmentActivity activity) {
        super(activity);
        this.requestCode = 1;
    }

    @Override
    public void onCodeMatched(UpgradeDialogParams entity) {
        final int appCode = AppVersionHelper.getVersionCode();
        long lastTime = PreferenceStore.getInstance().getLong(StringConstants.lastTimeKey,0L);
        // Defaults to 1 when nothing is stored, so version code 1 skips the dialog on a first run
        // while version code 5 shows it.
        int sharedCode = PreferenceStore.getInstance().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        Date date = new Date();
        date.setTime(lastTime);
        // When the last saved time is today, the current code is recorded as accepted, which makes
        // the comparison below dismiss.
        if(DateUtils2.isToday(DateUtils2.formatDay(date))){
            PreferenceStore.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), appCode);
            sharedCode = appCode;
        }
        // An equal or older code counts as already accepted: appCode 12 with stored 12 dismisses,
        // and with stored 11 the dialog is shown.
        if(appCode<=sharedCode){
            dismiss2();
            return;
        }
        RegularPermissionDialogs.getInstance().showProtocolUpdateDialog(activity, new PermissionCallback() {
            @Override
            public void onDisagree() {
                ActivityStackManager.getInstance().exitApp();
            }
            /**
             * 同意按钮
             */
            @Override
            public void onAgree() {
                // Storing appCode here makes the next onCodeMatched for the same version dismiss
                // without showing the dialog.
                PreferenceStore.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), appCode);
                PermissionPresenter2.this.dismiss2();
            }

            @Override
            public void onDenied(List<String> list) {}

            @Override
            public void onGranted() {}

            @Override
            public void onNeverAskAgain(List<String> list) {}
        });
    }

}
