/*
 * Decides which startup, resume, location, update and splash popups to show, using an ad
 * controller, stored times and version, saved permission flags and a remote config switch. Every
 * show method first asks showAd whether the ad control already holds the slot, and backs off if it
 * does. Some methods then pass a time or version gate. After that, isAdBlocked together with
 * RemoteConfig.getApdp2 chooses between PermissionDialogManager and RegularPermissionDialogs. The
 * gate methods write their preference entry at the moment they return true, so a pass is used up
 * by the check itself, before any dialog appears.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.service.dbcitys.QjDBServerDelegateSub;

/**
 * 应用内弹窗广告管理器
 */
public class AdPopupManager {

    /**
     * Keys passed to isAdBlocked: slotKeyA by createDialog, slotKeyB by showSplash, and slotKeyC
     * by the interval- and version-driven popups.
     */
    public static final String slotKeyA = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String slotKeyB = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String slotKeyC = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Eagerly created shared instance; the class keeps only static fields, so it carries no
     * per-instance state.
     */
    public static final AdPopupManager INSTANCE = new AdPopupManager();

    public static AdPopupManager getInstance() {
        return INSTANCE;
    }

    /**
     * 交给广告控制判断弹窗位置是否已被占用
     */
    public final boolean showAd(Context context, Fragment fragment, String adKey) {
        // A non-null fragment takes precedence over the context. A context that is not a
        // FragmentActivity, or any exception from the ad control, yields false. Callers read true
        // as the slot being already taken and skip their own dialog.
        try {
            if (fragment != null) {
                boolean result = ADControl.getInstance().showForFragment(fragment, adKey);
                return result;
            }

            if (context instanceof FragmentActivity) {
                return ADControl.getInstance().showForActivity((FragmentActivity) context, adKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }


    /**
     * 判断距上次弹出是否已超过配置的间隔，是则记录本次时间
     *
     * @return 是否弹出弹窗
     */
    public boolean shouldShowOnStart() {
        // Reads the last show time, or 0 when nothing is stored, and tests it against the remotely
        // configured interval. The current time is stored only on success, so a second call inside
        // the interval returns false.
        long lastShowTime = PreferenceStore.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

        long currentTime = System.currentTimeMillis();


        if (TimeUtils2.isIntervalElapsed(currentTime, lastShowTime, RemoteConfig.getApdidLimit())) {
            PreferenceStore.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTime);
            return true;
        }

        return false;
    }

    public boolean shouldShowOnResume() {
        // Same gate pattern as shouldShowOnStart, checked against the getApdidr2 interval instead.
        long lastShowTime = PreferenceStore.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long currentTime = System.currentTimeMillis();
        if (TimeUtils2.isIntervalElapsed(currentTime, lastShowTime, RemoteConfig.getApdidr2())) {
            PreferenceStore.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTime);
            return true;
        }
        return false;
    }

    /**
     * 判断 app 是否版本有更新，有则记录当前版本
     */
    public boolean isVersionChanged() {
        // A missing stored version reads as an empty string, so a non-empty current version counts
        // as changed on first run. Storing the new value makes the result true only once per
        // version.
        String oldVersion = PreferenceStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String currentVersion = DateUtils2.getVersionName();

        if (!currentVersion.equals(oldVersion)) {
            PreferenceStore.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), currentVersion);
            return true;
        }
        return false;
    }

    public boolean isAdBlocked(Context context, Fragment fragment, String adKey, String permission) {
        // The result depends only on adKey: it is whether RegularPermissionDialogs has a
        // permission saved for that key.
        RegularPermissionDialogs regularPermissionDialogs = RegularPermissionDialogs.getInstance();
        return regularPermissionDialogs.isPermissionSaved(adKey);
    }

    public boolean showInterstitial(FragmentActivity activity, Fragment fragment) {
        // Returns true only when a dialog is shown here. Once the start interval passes, the days
        // dialog is used when slotKeyC has no saved permission and getApdp2 is non-zero; every
        // other case falls through to the rain dialog.
        boolean isTaken = showAd(activity, fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (isTaken) {
            return false;
        }

        if (shouldShowOnStart()) {
            if (!isAdBlocked(activity, fragment, slotKeyC, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (RemoteConfig.getApdp2() != 0) {
                    PermissionDialogManager.getInstance().showDaysDialog(activity, fragment, null);
                    return true;
                }
            }

            RegularPermissionDialogs.getInstance().showRainDialogForFragment(activity, fragment, null);
            return true;
        }
        return false;
    }


    public Dialog createDialog(Context context, Fragment fragment, String location, DialogActionListener2 listener) {
        // There is no interval gate here: unless the slot is taken, a location dialog is
        // requested. listener must be non-null, because the taken path calls it directly.
        boolean isTaken = showAd(context, fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (isTaken) {
            listener.onContinue();
            return null;
        }

        if (!isAdBlocked(context, fragment, slotKeyA, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (RemoteConfig.getApdp2() != 0) {
                Dialog dialogA = PermissionDialogManager.getInstance().showLocationDialog(context, fragment, listener);
                return dialogA;
            }
        }

        Dialog dialogB = DialogHelper.showLocationPermissionDialog(context, fragment, location, listener);
        return dialogB;
    }

    public Dialog createCityDialog(FragmentActivity activity, Fragment fragment, DialogActionListener2 listener) {
        // Every path that returns null first calls the listener, so the caller can carry on, and
        // the listener may be null. Nothing is shown when the city service is missing or reports a
        // count of 0.
        QjDBServerDelegateSub qjDBServerDelegateSub = ServiceLocator.getInstance().getService(QjDBServerDelegateSub.class);
        if (qjDBServerDelegateSub == null || qjDBServerDelegateSub.queryAttentionCityCounts() == 0) {
            if (listener != null) {
                listener.onContinue();
            }
            return null;
        }

        boolean isTaken = showAd(activity, fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (isTaken) {
            if (listener != null) {
                listener.onContinue();
            }
            return null;
        }

        if (shouldShowOnResume()) {
            if (!isAdBlocked(activity, fragment, slotKeyC, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (RemoteConfig.getApdp2() != 0) {
                    return PermissionDialogManager.getInstance().showMinuteDialog(activity, fragment, listener);
                }
            }
            // Wraps the listener so a null listener is tolerated when the news dialog completes.
            return RegularPermissionDialogs.getInstance().showNewsDialogNoFrag(activity, new RegularPermissionDialogs.SimplePermissionCallback() {
                @Override
                public void onComplete() {
                    if (listener != null) {
                        listener.onContinue();
                    }
                }
            });
        }
        if (listener != null) {
            listener.onContinue();
        }
        return null;
    }

    public boolean showUpdateDialog(FragmentActivity activity, Fragment fragment) {
        // When the version has changed, the result is true whichever dialog class is used.
        boolean isTaken = showAd(activity, fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (isTaken) {
            return false;
        }

        if (isVersionChanged()) {

            if (!isAdBlocked(activity, fragment, slotKeyC, StringDecoder.decode(new byte[]{}, new byte[]{})) && RemoteConfig.getApdp2() != 0) {
                PermissionDialogManager.getInstance().showNewsDialog(activity, fragment, null);
            } else {
                RegularPermissionDialogs.getInstance().showNewsDialog(activity, fragment, null);
            }
            return true;
        }
        return false;
    }


    public void showSplash(FragmentActivity activity, RegularPermissionDialogs.SimplePermissionCallback s) {
        // Runs with no fragment. s must be non-null: it is called directly when the slot is taken,
        // and otherwise it is handed to the voice dialog or the voice permission request.
        boolean isTaken = showAd(activity, null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (isTaken) {
            s.onComplete();
            return;
        }

        if (!isAdBlocked(activity, null, slotKeyB, StringDecoder.decode(new byte[]{}, new byte[]{})) && RemoteConfig.getApdp2() != 0) {
            PermissionDialogManager.getInstance().showVoiceDialogWithAction(activity, s);
        } else {
            RegularPermissionDialogs.getInstance().requestVoicePermission(activity, s);
        }
    }

}
