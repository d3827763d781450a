/*
 * Decides whether to show two rate-limited dialogs, a notification permission guide and a
 * current-weather popup, and keeps the shown dialogs in static fields so that button callbacks and
 * dismissDialogs can reach them later. Each show method runs guard checks, then compares the show
 * time stored in PreferenceStore against an interval in days from RemoteConfig using
 * TimeUtils2.isIntervalElapsed. On the first call each method only records the time, so the
 * earliest display comes one full interval later.
 */
package unnamed;

import android.app.Activity;

import androidx.core.app.NotificationManagerCompat;

/**
 * 描述：通知权限引导对话框
 */
public class NotificationGuideHelper {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static CommonDialog mainDialog = null;     // 推送引导对话框
    public static CommonDialog activityDialog = null;   // 天气对话框
    public static CommonDialog thirdDialog = null;

    /**
     * The callbacks read the dialog through this getter when a button is clicked, after the
     * assignment of mainDialog has completed.
     */
    public static CommonDialog getMainDialog() {
        return mainDialog;
    }

    /**
     * 显示推送引导弹窗
     *
     * @param activity 当前 Activity
     */
    public static CommonDialog showNotificationGuide(Activity activity, DialogActionListener2 listener) {
        if (activity == null) {
            Logger.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        // 1. 检查通知权限是否已开启
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            Logger.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        // 2. 获取上次显示对话框的时间
        long lastTime = PreferenceStore.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        // The first call only seeds the timestamp, so the guide first appears one interval after
        // this point instead of right away.
        if (lastTime == 0) {
            Logger.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            PreferenceStore.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            return null;
        }

        // 3. 检查间隔时间是否满足远程配置要求
        if (!TimeUtils2.isIntervalElapsed(System.currentTimeMillis(), lastTime, RemoteConfig.getNotificationGuideIntervalDays())) {
            Logger.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        // 4. 记录上次显示时间
        PreferenceStore.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());

        // 5. 显示推送引导对话框
        mainDialog = DialogHelper.showPushPermissionDialog(activity, new DialogActionListener2() {
            @Override
            public void clickConfirm(String result) {
                // Confirm opens the app's notification settings, then closes the guide and passes
                // the result to the caller's onConfirm.
                AppSettingsUtils.openAppNotificationSettings(activity);
                getMainDialog().dismiss();
                if (listener != null) {
                    listener.onConfirm(result);
                }
            }

            @Override
            public void onDeny(String result) {
                getMainDialog().dismiss();
                if (listener != null) {
                    listener.onDeny(result);
                }
            }

            @Override
            public void clickCancel() {
                getMainDialog().dismiss();
                if (listener != null) {
                    listener.clickCancel();
                }
            }
        });

        Logger.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return mainDialog;
    }

    /**
     * Only the weather dialog and thirdDialog are closed here; mainDialog is closed by its own
     * button callbacks.
     */
    public static void dismissDialogs() {
        dismissDialog(activityDialog);
        dismissDialog(thirdDialog);
    }

    public static void dismissDialog(CommonDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    public static CommonDialog showPopupDialog(Activity currentActivity, DialogActionListener2 actionListener) {
        if (currentActivity == null) {
            return null;
        }

        // 检查 1：是否有高优先级对话框
        if (AppManager.getInstance().getHighPriorityDialog() != null) {
            return null;
        }

        // 检查 2：主页是否存在
        if (AppManager.getInstance().getMainActivity() == null) {
            return null;
        }

        // 获取上次显示对话框的时间
        long lastTime = PreferenceStore.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        // Same first-run seeding as the guide, so the popup also waits one full interval before it
        // first appears.
        if (lastTime == 0) {
            PreferenceStore.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            return null;
        }

        // 检查间隔时间是否满足远程配置要求
        int intervalDays = RemoteConfig.getPopupIntervalDays();
        if (!TimeUtils2.isIntervalElapsed(System.currentTimeMillis(), lastTime, intervalDays)) {
            return null;
        }

        PreferenceStore.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());

        // 显示当前天气对话框
        activityDialog = DialogHelper.showCurrentWeatherDialog(currentActivity, actionListener);
        return activityDialog;
    }
}
