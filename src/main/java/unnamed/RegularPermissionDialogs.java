/*
 * Builds and shows the app's permission-explanation, logout and protocol-consent dialogs through
 * one shared instance, and records how each one ends. Most show and request methods first check
 * whether the permission is already granted and, if so, report success to the caller at once.
 * Otherwise they go through showRegularDialog or createRegularDialog, which fill an OsDialogBean
 * with shared styling and per-permission text and hand it to DialogUtils with a wrapping listener.
 * That listener updates PermissionFlags.requesting, sends click and grant statistics, and on
 * denial opens a follow-up dialog from createPermissionDialog. A status stored in MmkvStringStore
 * after a permanent denial switches later dialogs for that permission to a settings prompt, and
 * date stamps in PreferenceStore limit the news and rain prompts to once per day.
 */
package unnamed;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.component.statistic.base.QjStatistic;
import com.component.statistic.helper.QjStatisticHelper;
import com.jalriria.component.regular.bean.OsDialogBean;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.ideal.element.R;
import com.pridenor.weather.app.QjMainApp;

import java.util.List;

/**
 * 常规权限Dialog提示
 */
public class RegularPermissionDialogs {

    /**
     * Overwritten by every createPermissionDialog and createRegularDialog call, so it holds the
     * most recently shown permission dialog; the protocol dialogs never assign it.
     */
    public Dialog dialog;
    public final static String SETTING_KEY_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String SETTING_KEY_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Permission identifiers matched with TextUtils.equals in mapPermissionKey,
     * createPermissionDialog and createRegularDialog to pick per-permission text and keys; the two
     * logout actions are matched only in createPermissionDialog.
     */
    public final static String PERMISSION_LOCATION = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String PERMISSION_STORAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String PERMISSION_CAMERA = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String PERMISSION_PHONE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String LOGOUT_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String CONFIRM_LOGOUT_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Eagerly created singleton, so the dialog field and the stored statuses are shared by every
     * caller of getInstance.
     */
    public final static RegularPermissionDialogs INSTANCE = new RegularPermissionDialogs();

    /**
     * Set to true by requestVoicePermission just before its dialog is shown; no method here sets
     * it back.
     */
    public static boolean voiceRequested = false;

    public static RegularPermissionDialogs getInstance() {
        return INSTANCE;
    }

    /**
     * 统计点击
     */
    public final void sendDialogClick(String action, String scene) {
        QjStatisticHelper.dialogClick(action, scene);
    }

    /**
     * Maps a permission identifier to the MMKV key its dialog status is kept under. Location,
     * storage and phone get their own decoded keys and camera reuses its identifier. Any other
     * input returns the initial empty key, so all unmatched identifiers read and write one shared
     * entry.
     */
    public final String mapPermissionKey(String permission) {
        String key = "";
        if (TextUtils.equals(permission, PERMISSION_LOCATION)) {
            key = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(permission, PERMISSION_STORAGE)) {
            key = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(permission, PERMISSION_CAMERA)) {
            // 相机权限直接使用权限标识作为存储key
            key = permission;
        } else if (TextUtils.equals(permission, PERMISSION_PHONE)) {
            key = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return key;
    }

    /**
     * True only when the stored value equals PermissionStatus.GRANTED's value; any other stored
     * value gives false. createRegularDialog uses this result to decide whether to open in
     * settings mode.
     */
    public boolean isPermissionSaved(String permission) {
        String result = MmkvStringStore.getString(mapPermissionKey(permission));
        return PermissionStatus.GRANTED.getValue().equals(result);
    }

    /**
     * Called only from the permanent-denial callbacks, so GRANTED here records that the user
     * already went through the dialog and refused for good, not that the system permission is
     * held.
     */
    public void markPermissionGranted(String permission) {
        MmkvStringStore.putString(mapPermissionKey(permission), PermissionStatus.GRANTED.getValue());
    }

    /**
     * Called from createPermissionDialog's rationale handler for each entry of the bean's
     * permissions array; each entry is run through mapPermissionKey.
     */
    public void markPermissionDenied(String permission) {
        MmkvStringStore.putString(mapPermissionKey(permission), PermissionStatus.DENIED.getValue());
    }


    /**
     * 定位权限结果统计
     */
    public final void grandStatistic(String logType, String status) {
        // Only location results are reported; every other identifier, including the logout
        // actions, is ignored here.
        if (TextUtils.equals(logType, PERMISSION_LOCATION)) {
            QjStatistic.grand(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
        }
    }

    /**
     * Writes only colours, backgrounds and the blur flag, so callers can assign text before or
     * after it without either overwriting the other.
     */
    public void applyDialogStyle(OsDialogBean bean) {
        bean.bigBackground = R.color.black_60;
        bean.smallBackground = R.drawable.common_bg_white_corner_10;
        bean.titleColor = R.color.color_first_level;
        bean.contentColor = R.color.color_second_level;
        bean.cancelColor = R.color.color_third_level;
        bean.isBlur = false;
        bean.cancelNormalColor = R.color.color_f0f0f0;
    }

    /**
     * 通用权限Dialog提示
     */
    public Dialog createPermissionDialog(FragmentActivity activity
            , String permission, boolean showSetting, int drawableRes, final PermissionListener listener
    ) {
        OsDialogBean bean = new OsDialogBean();

        //背景、标题、内容、按钮颜色统一风格
        applyDialogStyle(bean);

        // Buttons default to cancel plus either the settings or the ok label; the logout branches
        // below replace both.
        bean.cancel = activity.getResources().getString(R.string.regular_permission_cancel);
        if (showSetting) {
            bean.ok = activity.getResources().getString(R.string.regular_permission_setting);
        } else {
            bean.ok = activity.getResources().getString(R.string.regular_permission_ok);
        }
        // Per-permission values filled by the branches. An identifier that matches no branch
        // leaves them as they are, giving empty content, no tips and a null permissions array.
        String[] highLightText = null;
        String highlightTextThemeColor = "";
        String permissionTips = "";
        String content = "";
        if (TextUtils.equals(permission, PERMISSION_LOCATION)) {
            highlightTextThemeColor = StringDecoder.decode(new byte[]{}, new byte[]{});
            content = activity.getResources().getString(R.string.dialog_permission_keep_location_content);
            highLightText = new String[]{};
            permissionTips = activity.getResources().getString(R.string.dialog_permission_location_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(permission, PERMISSION_STORAGE)) {
            highlightTextThemeColor = StringDecoder.decode(new byte[]{}, new byte[]{});
            content = activity.getResources().getString(R.string.dialog_permission_keep_storage_content);
            highLightText = new String[]{};
            permissionTips = activity.getResources().getString(R.string.dialog_permission_storage_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(permission, PERMISSION_CAMERA)) {
            highlightTextThemeColor = StringDecoder.decode(new byte[]{}, new byte[]{});
            content = activity.getResources().getString(R.string.dialog_permission_keep_camera_content);
            highLightText = new String[]{};
            permissionTips = activity.getResources().getString(R.string.dialog_permission_camera_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(permission, PERMISSION_PHONE)) {
            highlightTextThemeColor = StringDecoder.decode(new byte[]{}, new byte[]{});
            content = activity.getResources().getString(R.string.dialog_permission_keep_phone_content);
            highLightText = new String[]{};
            permissionTips = activity.getResources().getString(R.string.dialog_permission_phone_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(permission, LOGOUT_ACTION)) {
            content = activity.getResources().getString(R.string.dialog_permission_logout_content);
            bean.title = StringDecoder.decode(new byte[]{}, new byte[]{});
            bean.highLightText = new String[]{};
            bean.cancel = StringDecoder.decode(new byte[]{}, new byte[]{});
            bean.ok = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(permission, CONFIRM_LOGOUT_ACTION)) {
            content = activity.getResources().getString(R.string.dialog_permission_confirm_logout_content);
            bean.title = StringDecoder.decode(new byte[]{}, new byte[]{});
            bean.highLightText = new String[]{};
            bean.cancel = StringDecoder.decode(new byte[]{}, new byte[]{});
            bean.ok = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        bean.content = content;
        // This array is what onRationaleRequired later iterates to mark entries denied.
        bean.permissions = highLightText;
        // Tips and the settings flag apply only to the settings variant; otherwise the
        // permissionTips gathered above are dropped.
        if (showSetting) {
            bean.permissionTips = permissionTips;
            bean.isSetting = true;
        }
        // A non-zero drawable shows an icon and keeps whatever title the branches set. Zero builds
        // the title from the keep-title template with the highlight string, which is the path
        // createPermissionDialogDefaultIcon always takes.
        if (drawableRes != 0) {
            bean.isShowTitleIcon = true;
            bean.icon = drawableRes;
        } else {
            bean.title = activity.getResources().getString(R.string.dialog_permission_keep_title, highlightTextThemeColor);
            bean.highLightText = new String[]{highlightTextThemeColor,};
        }
        // The bean is built first, but nothing is shown for a finishing activity; the caller gets
        // null and the dialog field keeps its previous value.
        if (activity.isFinishing()) {
            return null;
        }
        final OsDialogBean dialogBean = bean;
        // Each outcome is forwarded to the caller's listener when it is non-null and then reported
        // to statistics. requesting is cleared on an outcome and set on the positive click only
        // when showSetting is false, so the settings variant leaves the flag untouched.
        dialog = DialogUtils.showDialog(activity, bean, new PermissionListener() {
            // Counts rationale callbacks for this one dialog; it lives in the anonymous listener,
            // so every createPermissionDialog call starts again at zero.
            int retryCount = 0;

            @Override
            public void onDenied(List<String> permissions) {
                if (!showSetting) PermissionFlags.requesting = false;
                if (listener!=null)listener.onDenied(permissions);
                grandStatistic(permission, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onGranted() {
                if (!showSetting) PermissionFlags.requesting = false;
                if (listener!=null)listener.onGranted();
                grandStatistic(permission, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDeniedPermanently(List<String> permissions) {
                // The status is stored before forwarding, so a later createRegularDialog for the
                // same permission opens straight in settings mode.
                if (!showSetting) PermissionFlags.requesting = false;
                //标记权限已弹过弹窗
                markPermissionGranted(permission);
                if (listener!=null)listener.onDeniedPermanently(permissions);
                grandStatistic(permission, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onShow() {
                PermissionCallbackHelper.callShow(this);
            }

            @Override
            public void onHide() {
                PermissionCallbackHelper.callHide(this);
            }

            @Override
            public void onRationaleRequired(List<String> permissions) {
                // The first two rationale calls are swallowed: with retryCount at 0 and then 1 the
                // method increments and returns. Only the third and later calls, with the count at
                // 2, reach the denial handling below.
                if (retryCount < 2) {
                    retryCount++;
                    return;
                }
                // A null or empty list still counts as a denial and is forwarded with a null list.
                if (permissions == null || permissions.isEmpty()) {
                    if (listener!=null)listener.onDenied(null);
                    grandStatistic(permission, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                // Iterates the highlight array stored on the bean, not the list passed in, marking
                // each entry denied.
                for (String string : dialogBean.permissions) {
                    markPermissionDenied(string);
                }

                if (listener!=null)listener.onDenied(permissions);
                grandStatistic(permission, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVisibilityChanged(boolean visible) {
                PermissionCallbackHelper.callVisibilityChanged(this, visible);
            }

            @Override
            public void onPositiveClick(View view) {
                // Set before forwarding the click, so a listener that reads
                // PermissionFlags.requesting inside onPositiveClick already sees true.
                if (!showSetting) PermissionFlags.requesting = true;

                if (listener!=null)listener.onPositiveClick(view);
                // Statistics record the button label as the action and the dialog title as the
                // scene.
                sendDialogClick(dialogBean.ok, dialogBean.title);
            }

            @Override
            public void onNegativeClick(View view) {

                if (listener!=null)listener.onNegativeClick(view);
                sendDialogClick(dialogBean.cancel, dialogBean.title);
            }
        });

        return dialog;
    }


    /**
     * 无默认图标的 默认Dialog提示
     */
    public Dialog createPermissionDialogDefaultIcon(FragmentActivity activity
            , String permission, boolean showSetting, final PermissionListener listener
    ) {
        // Passing zero for drawableRes forces the template-title path in createPermissionDialog.
        return createPermissionDialog(activity, permission, showSetting, 0, listener);
    }


    /**
     * When location is already granted, the call goes straight to the listener's onGranted;
     * otherwise the icon-based regular dialog is shown. Exceptions are printed and swallowed, and
     * the listener hears nothing in that case.
     */
    public void requestLocationPermission(FragmentActivity activity, PermissionListener listener) {
        try {
            if (PermissionChecker.getInstance().isGranted(activity, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                listener.onGranted();
            } else {
                String title = activity.getResources().getString(R.string.dialog_permission_location_title);
                getInstance().showRegularDialog(activity, PERMISSION_LOCATION, title, R.mipmap.icon_regular_dialog_location, listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The dialog is shown under PERMISSION_STORAGE, so it uses the storage text and the storage
     * status key; a granted check completes the callback at once without any dialog.
     */
    public void showVideoPermissionDialog(FragmentActivity activity, RegularPermissionDialogs.SimplePermissionCallback callback) {
        try {
            if (PermissionChecker.getInstance().isGranted(activity, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                callback.onComplete();
            } else {
                String title = StringDecoder.decode(new byte[]{}, new byte[]{});
                String permission = PERMISSION_STORAGE;
                showRegularDialog(activity, permission, title, R.mipmap.icon_regular_dialog_video, callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other request helpers there is no try/catch here, so exceptions reach the caller.
     * The check goes through ContextCompat, and when the permission is missing voiceRequested is
     * set before the storage-keyed dialog is shown.
     */
    public void requestVoicePermission(FragmentActivity activity, SimplePermissionCallback callback) {
        if (ContextCompat.checkSelfPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            // With SimplePermissionCallback's default onGranted this ends in onComplete.
            callback.onGranted();
        } else {
            voiceRequested = true;
            String title = StringDecoder.decode(new byte[]{}, new byte[]{});
            String permission = PERMISSION_STORAGE;
            showRegularDialog(activity, permission, title, R.mipmap.icon_regular_dialog_voice, callback);
        }
    }

    /**
     * Returns showNewsDialog's result when the stored date differs from today's string, and false
     * when the prompt was already offered today.
     */
    public boolean showNewsDialogIfChanged(FragmentActivity activity, Fragment fragment) {
        boolean isShown = false;
        String timeStr = PreferenceStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String todayStr = DateUtils2.getToday();
        if (!todayStr.equals(timeStr)) {
            // The stamp is written before showing, so a prompt that throws or is dismissed is not
            // offered again until the date string changes.
            PreferenceStore.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), todayStr);
            isShown = getInstance().showNewsDialog(activity, fragment, null);
        }
        return isShown;
    }

    /**
     * Folds denial, grant, permanent denial and a negative click into a single onComplete. A
     * positive click does nothing, so completion waits for the permission result that follows it.
     * Show, hide, rationale and visibility events are passed to PermissionCallbackHelper.
     */
    public abstract static class SimplePermissionCallback implements PermissionListener {
        public abstract void onComplete();

        @Override
        public void onDenied(List<String> shouldShowRationale) {
            onComplete();
        }

        @Override
        public void onGranted() {
            onComplete();
        }

        @Override
        public void onDeniedPermanently(List<String> permissionsToOpenSetting) {
            onComplete();
        }

        @Override
        public void onShow() {
            PermissionCallbackHelper.callShow(this);
        }

        @Override
        public void onHide() {
            PermissionCallbackHelper.callHide(this);
        }

        @Override
        public void onRationaleRequired(List<String> permissions) {
            PermissionCallbackHelper.callRationale(this, permissions);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            PermissionCallbackHelper.callVisibilityChanged(this, visible);
        }

        /**
         * Left empty because the outcome callbacks that follow the click are the ones that call
         * onComplete.
         */
        @Override
        public void onPositiveClick(View view) {

        }

        @Override
        public void onNegativeClick(View view) {
            onComplete();
        }
    }

    /**
     * Same flow as showVideoPermissionDialog, storage-keyed, with the share icon.
     */
    public void showShareDialog(FragmentActivity activity, RegularPermissionDialogs.SimplePermissionCallback callback) {
        try {
            if (PermissionChecker.getInstance().isGranted(activity, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                callback.onComplete();
            } else {
                String title = StringDecoder.decode(new byte[]{}, new byte[]{});
                String permission = PERMISSION_STORAGE;
                showRegularDialog(activity, permission, title, R.mipmap.icon_regular_dialog_share,  callback);
            }
        } catch (Exception throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Once-per-day gate like showNewsDialogIfChanged, but it returns true whenever the day
     * changed, whether or not a dialog was actually created.
     */
    public boolean showRainDialogIfChanged(FragmentActivity activity, Fragment fragment) {
        String timeStr = PreferenceStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String todayStr = DateUtils2.getToday();
        if (!todayStr.equals(timeStr)) {
            PreferenceStore.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), todayStr);
            getInstance().showRainDialog(activity, fragment, null);
            return true;
        }
        return false;
    }


    /**
     * Checks the permission against the fragment and shows the fragment-hosted variant (isFragment
     * true) under PERMISSION_PHONE with the rain icon.
     */
    public void showRainDialog(FragmentActivity activity, Fragment fragment, SimplePermissionCallback callback) {
        try {
            if (PermissionChecker.getInstance().isGranted(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                callback.onComplete();
            } else {
                createRegularDialog(activity, fragment, true, PERMISSION_PHONE, StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.icon_regular_dialog_rain,  callback);
            }
        } catch (
                Exception throwable) {
            throwable.printStackTrace();
        }

    }

    /**
     * Same body as showRainDialog.
     */
    public void showRainDialogForFragment(FragmentActivity activity, Fragment fragment, SimplePermissionCallback callback) {
        try {
        if (PermissionChecker.getInstance().isGranted(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                callback.onComplete();
            } else {
                createRegularDialog(activity, fragment, true, PERMISSION_PHONE, StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.icon_regular_dialog_rain,  callback);
            }
        } catch (
                Exception throwable) {
            throwable.printStackTrace();
        }
    }


    /**
     * Shows the phone-keyed dialog without a granted check. If that throws, the callback is
     * completed and null is returned, so the caller's flow still ends.
     */
    public Dialog showNewsDialogNoFrag(FragmentActivity activity, SimplePermissionCallback callback) {
        try {
            return showRegularDialog(activity, PERMISSION_PHONE,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}), R.mipmap.icon_regular_dialog_rain, callback);
        } catch (
                Exception throwable) {
            throwable.printStackTrace();
            callback.onComplete();
            return null;

        }
    }


    /**
     * Returns null both when the permission is already granted and when creation throws; in each
     * case onComplete has already run, so a null result means the flow is finished rather than
     * pending.
     */
    public Dialog createRainDialog(FragmentActivity activity, Fragment fragment, SimplePermissionCallback callback) {
        try {
            if (PermissionChecker.getInstance().isGranted(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                callback.onComplete();
                return null;
            }
            return createRegularDialog(activity, fragment, true, PERMISSION_PHONE, StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.icon_regular_dialog_rain, callback);
        } catch (Exception throwable) {
            throwable.printStackTrace();
            callback.onComplete();
            return null;
        }
    }


    /**
     * Returns true only when the permission was not granted and createRegularDialog returned
     * without throwing. The check uses the activity; a non-null fragment selects the
     * fragment-hosted dialog and a null one the activity-hosted one. When granted, a null callback
     * is skipped.
     */
    public boolean showNewsDialog(FragmentActivity activity, Fragment fragment, SimplePermissionCallback callback) {
        boolean isRequesting = false;
        try {
            if (!PermissionChecker.getInstance().isGranted(activity, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (fragment != null) {
                    createRegularDialog(activity, fragment, true, PERMISSION_PHONE, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            R.mipmap.icon_regular_dialog_news, callback);
                } else {
                    createRegularDialog(activity, fragment, false, PERMISSION_PHONE, StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.icon_regular_dialog_news,
                            callback);
                }
                isRequesting = true;
            } else {
                if (callback != null) {
                    callback.onComplete();
                }
            }
        } catch (Exception throwable) {
            throwable.printStackTrace();
        }
        return isRequesting;

    }

    /**
     * Activity-only shortcut that passes no fragment and sets isFragment to false.
     */
    public Dialog showRegularDialog(FragmentActivity activity
            , String permission, String title, int drawableRes, final PermissionListener listener) {
        Dialog dialog = createRegularDialog(activity, null, false, permission, title, drawableRes, listener);
        return dialog;
    }


    /**
     * Settings mode is decided once, from the stored status, before the bean is built; isFragment
     * only chooses which host DialogUtils receives.
     */
    public Dialog createRegularDialog(FragmentActivity activity, Fragment fragment, boolean isFragment
            , String permission, String title, int drawableRes, final PermissionListener listener) {
        boolean isHasNoTips = isPermissionSaved(permission);

        OsDialogBean bean = new OsDialogBean();

        //背景、标题、内容、按钮颜色统一风格
        applyDialogStyle(bean);

        String permissionTips = "";
        // Labels and texts here come from the application context that QjMainApp provides, not
        // from the activity's resources.
        bean.cancel = QjMainApp.getContext().getResources().getString(R.string.str_regular_negative_use);
        bean.ok = QjMainApp.getContext().getResources().getString(R.string.str_regular_positive_use);
        String highlightTextThemeColor = "";
        String[] highLightText = null;
        if (TextUtils.equals(permission, PERMISSION_LOCATION)) {
            highlightTextThemeColor = StringDecoder.decode(new byte[]{}, new byte[]{});
            highLightText = new String[]{};
            permissionTips = QjMainApp.getContext().getResources().getString(R.string.dialog_permission_location_setting_tips, QjMainApp.getContext().getString(R.string.app_name));
        } else if (TextUtils.equals(permission, PERMISSION_STORAGE)) {
            highlightTextThemeColor = StringDecoder.decode(new byte[]{}, new byte[]{});
            highLightText = new String[]{};
            permissionTips = QjMainApp.getContext().getResources().getString(R.string.dialog_permission_storage_setting_tips, QjMainApp.getContext().getString(R.string.app_name));
        } else if (TextUtils.equals(permission, PERMISSION_PHONE)) {
            highlightTextThemeColor = StringDecoder.decode(new byte[]{}, new byte[]{});
            highLightText = new String[]{};
            permissionTips = QjMainApp.getContext().getResources().getString(R.string.dialog_permission_phone_setting_tips, QjMainApp.getContext().getString(R.string.app_name));
        } else if (TextUtils.equals(permission, PERMISSION_CAMERA)) {
            highlightTextThemeColor = StringDecoder.decode(new byte[]{}, new byte[]{});
            highLightText = new String[]{};
            permissionTips = QjMainApp.getContext().getResources().getString(R.string.dialog_permission_camera_setting_tips, QjMainApp.getContext().getString(R.string.app_name));
        }
        // The same content template is used for every permission and filled with the branch's
        // highlight string; an unmatched identifier fills it with an empty string and leaves
        // permissions null.
        bean.content = QjMainApp.getContext().getResources().getString(R.string.dialog_permission_location_content, highlightTextThemeColor);
        bean.title = title;

        bean.icon = drawableRes;

        bean.highLightText = new String[]{highlightTextThemeColor};

        bean.permissions = highLightText;

        // Once isPermissionSaved is true, the dialog shows the tips and the settings label in
        // place of the positive-use label.
        if (isHasNoTips) {
            bean.permissionTips = permissionTips;
            bean.isSetting = true;
            bean.ok = QjMainApp.getContext().getResources().getString(R.string.regular_permission_setting);
        }

        final OsDialogBean dialogBean = bean;
        // Unlike createPermissionDialog's wrapper, denials are not forwarded directly. A denial
        // opens the follow-up dialog without settings, and a permanent denial stores the status
        // first and opens it with settings. The caller's listener is handed to that follow-up, and
        // only a grant reaches it from here. requesting is set and cleared regardless of mode.
        PermissionListener innerListener = new PermissionListener() {
            @Override
            public void onDenied(List<String> permissions) {
                PermissionFlags.requesting = false;

                createPermissionDialogDefaultIcon(activity, permission, false, listener);
                grandStatistic(permission, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }


            @Override
            public void onGranted() {
                PermissionFlags.requesting = false;

                if (listener!=null)listener.onGranted();
                grandStatistic(permission, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDeniedPermanently(List<String> permissions) {
                PermissionFlags.requesting = false;

                //标记权限已弹过弹窗
                markPermissionGranted(permission);

                // showSetting true makes the follow-up offer the settings button and leave
                // requesting untouched.
                createPermissionDialogDefaultIcon(activity, permission, true, listener);
                grandStatistic(permission, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onShow() {
                PermissionCallbackHelper.callShow(this);
            }

            @Override
            public void onHide() {
                PermissionCallbackHelper.callHide(this);
            }

            @Override
            public void onRationaleRequired(List permissions) {
                PermissionCallbackHelper.callRationale(this, permissions);
            }

            @Override
            public void onVisibilityChanged(boolean visible) {
                PermissionCallbackHelper.callVisibilityChanged(this, visible);
            }

            @Override
            public void onPositiveClick(View view) {
                PermissionFlags.requesting = true;
                if (listener!=null)listener.onPositiveClick(view);

                sendDialogClick(dialogBean.ok, title);
            }

            @Override
            public void onNegativeClick(View view) {
                if (listener!=null)listener.onNegativeClick(view);
                sendDialogClick(dialogBean.cancel, title);
            }
        };

        // The fragment-hosted path hands DialogUtils a null activity together with the fragment;
        // the other path passes both.
        if (isFragment) {
            dialog = DialogUtils.showDialogWithFragment(null, fragment, bean, innerListener);

        } else {
            dialog = DialogUtils.showDialogWithFragment(activity, fragment, bean, innerListener);
        }

        return dialog;
    }


    /**
     * Declining reports onDisagree to the callback. The positive button opens the update dialog
     * only when isShowDialogOfProtocolUdate is true; otherwise this listener does nothing on that
     * click.
     */
    public final void showProtocolDialog(final FragmentActivity activity, final boolean isShowDialogOfProtocolUdate, PermissionCallback callback) {
        OsDialogBean bean = new OsDialogBean();

        //背景、标题、内容、按钮颜色统一风格
        applyDialogStyle(bean);

        bean.isBlur = false;
        bean.isThemeHighLight = true;

        bean.cancel = activity.getResources().getString(R.string.regular_protocal_naver);
        bean.ok = activity.getResources().getString(R.string.regular_protocal_detain_back);
        bean.content = activity.getResources().getString(R.string.regular_protocal_detain_content);
        bean.title = activity.getResources().getString(R.string.regular_protocal_detain_title);

        PermissionListener listener = new PermissionListener() {
            @Override
            public void onPositiveClick(View view) {
                if (isShowDialogOfProtocolUdate) {
                    showProtocolUpdateDialog(activity, callback);
                }
            }

            @Override
            public void onNegativeClick(View view) {
                if (callback != null) {
                    callback.onDisagree();
                }
            }

            @Override
            public void onShow() {
                PermissionCallbackHelper.callShow(this);
            }

            @Override
            public void onHide() {
                PermissionCallbackHelper.callHide(this);
            }

            @Override
            public void onDenied(List list) {
                PermissionCallbackHelper.callDenied(this, list);
            }

            @Override
            public void onGranted() {
                PermissionCallbackHelper.callGranted(this);
            }

            @Override
            public void onDeniedPermanently(List list) {
                PermissionCallbackHelper.callDeniedPermanently(this, list);
            }

            @Override
            public void onRationaleRequired(List list) {
                PermissionCallbackHelper.callRationale(this, list);
            }

            @Override
            public void onVisibilityChanged(boolean visible) {
                PermissionCallbackHelper.callVisibilityChanged(this, visible);
            }
        };
        DialogUtils.showDialog(activity, bean, listener);
    }


    /**
     * No applyDialogStyle call, so the bean keeps its own defaults. Agree reports onAgree.
     * Disagree reopens showProtocolDialog with the flag true, whose positive button leads back
     * here, so the two can alternate until onAgree or onDisagree is reached.
     */
    public void showProtocolUpdateDialog(final FragmentActivity activity, PermissionCallback callback) {
        OsDialogBean bean = new OsDialogBean();

        bean.cancel = QjMainApp.getContext().getResources().getString(R.string.regular_protocal_disagree);
        bean.ok = QjMainApp.getContext().getResources().getString(R.string.regular_protocal_agree);
        bean.content = RegularConfig.getInstance().getStringById(R.string.regular_protocal_update_content);
        bean.title = RegularConfig.getInstance().getStringById(R.string.regular_protocal_update);

        PermissionListener listener = new PermissionListener() {
            @Override
            public void onPositiveClick(View view) {
                if (callback != null) {
                    callback.onAgree();
                }
            }

            @Override
            public void onShow() {
                // In this dialog the onShow and onHide slots open the user agreement and the
                // privacy policy pages when a network is available, and show a centred no-network
                // toast otherwise.
                boolean isSussed = TsNetworkUtils.isNetworkAvailable(activity);
                if (isSussed) {
                    PageNavigator.openUserProtocol(activity);
                } else {
                    ToastHelper.showCentered(activity.getResources().getString(R.string.share_no_network_hint));
                }
            }

            @Override
            public void onHide() {
                boolean isSussed = TsNetworkUtils.isNetworkAvailable(activity);
                if (isSussed) {
                    PageNavigator.openPrivacyPolicy(activity);
                } else {
                    ToastHelper.showCentered(activity.getResources().getString(R.string.share_no_network_hint));
                }
            }

            @Override
            public void onNegativeClick(View view) {
                showProtocolDialog(activity, true, callback);
            }

            @Override
            public void onDenied(List list) {
                PermissionCallbackHelper.callDenied(this, list);
            }

            @Override
            public void onGranted() {
                PermissionCallbackHelper.callGranted(this);
            }

            @Override
            public void onDeniedPermanently(List list) {
                PermissionCallbackHelper.callDeniedPermanently(this, list);
            }

            @Override
            public void onRationaleRequired(List list) {
                PermissionCallbackHelper.callRationale(this, list);
            }

            @Override
            public void onVisibilityChanged(boolean visible) {
                PermissionCallbackHelper.callVisibilityChanged(this, visible);
            }
        };
        // Shown through showDialogAlt, unlike every other dialog built here.
        DialogUtils.showDialogAlt(activity, bean, listener);
    }


}
