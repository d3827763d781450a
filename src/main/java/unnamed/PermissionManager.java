/*
 * Shows the app's consent and runtime-permission dialogs. Each method fills an OsDialogBean with
 * default styling plus texts for its case, hands it to DialogUtils, and wraps the caller's
 * PermissionListener in an anonymous listener that updates shared state before forwarding. The
 * privacy and detain dialogs call each other: declining the agreement opens the detain dialog, and
 * its OK reopens the agreement, until the user agrees or refuses. Per-permission state lives in
 * MmkvPrefs under keys from prefKeyFor; a never-ask result writes ENABLED there, and
 * isPermissionEnabled later reads it so showPermissionDialogWithFragment opens in settings mode.
 * PermissionFlags.requesting is raised when an OK click starts a request in the permission dialogs
 * and lowered when their results arrive.
 */
package unnamed;

import android.app.Application;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.component.statistic.base.QjStatistic;
import com.component.statistic.helper.QjStatisticHelper;
import com.jalriria.component.regular.bean.OsDialogBean;
import com.jalriria.component.regular.bean.OsRegularBean;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.ideal.element.R;
import com.pridenor.main.app.QjMainApp;
import com.service.weather.service.QjWeatherServerDelegate;

import java.util.List;

/**
 * 权限弹框管理类
 */
public class PermissionManager {

    /**
     * Most recent dialog from showPermissionDialog or showPermissionDialogWithFragment; each call
     * overwrites it, so only the newest one is held.
     */
    public Dialog dialog;
    /**
     * Agreement dialog from showPrivacyDialog, closed by dismissAgreement; the detain dialog is
     * not stored in any field.
     */
    public Dialog agreementDialog;
    public static final String legacyKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Passed as the permission argument of showPermissionDialog to pick the logout texts instead
     * of permission texts, like LOGIN_OUT_CANCEL_ACTION below.
     */
    public static final String LOGOUT_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Preference key under which saveCurrentDate stores the agreement date.
     */
    public static final String dateKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * The permission constants are compared with TextUtils.equals in the dialog builders,
     * trackGrant and prefKeyFor to choose texts, statistics and storage keys.
     */
    public static final String PHONE_PERMISSION = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STORAGE_PERMISSION = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String extraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CAMERA_PERMISSION = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LOGIN_OUT_CANCEL_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LOCATION_PERMISSION = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Eager single instance; because dialog and agreementDialog are instance fields, every caller
     * of getInstance shares them.
     */
    public static final PermissionManager instance = new PermissionManager();

    public static PermissionManager getInstance() {
        return instance;
    }

    /**
     * Agree saves the date and calls onAgree; disagree opens the detain dialog with the same
     * listener, so either outcome still reaches the caller.
     */
    public void showPrivacyDialog(FragmentActivity activity, PrivacyAgreementListener listener) {
        OsDialogBean osDialogBean = new OsDialogBean();
        applyDefaultDialogStyle(osDialogBean);
        osDialogBean.isBlur = false;
        osDialogBean.cancel = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The OK label comes from the application context, while the title and content are read
        // through RegularConfig.
        osDialogBean.ok = QjMainApp.getContext().getResources().getString(R.string.regular_protocal_agree_signin);
        osDialogBean.content = RegularConfig.getInstance().getStringById(R.string.regular_protocal_content);
        osDialogBean.title = RegularConfig.getInstance().getStringById(R.string.regular_protocal_title);


        agreementDialog = DialogUtils.showProtocolDialog(activity, osDialogBean, new PermissionListener() {
            @Override
            public void onOkClick(View view) {
                // The date is saved before onAgree runs, so the listener can already read it under
                // dateKey.
                saveCurrentDate();
                if (listener != null) {
                    listener.onAgree();
                }
            }

            @Override
            public void onCancelClick(View view) {
                // The same listener is passed on, so a later refuse from the detain dialog or
                // agree from a reopened agreement reaches the caller.
                showDetainDialog(activity, false, listener);
            }

            /**
             * 权限被永久拒绝回调
             */
            @Override
            public void onPermissionNeverAsk(List<String> deniedPermissions) {

                // 保存授权状态
                if (deniedPermissions.size() == 2) {
                    // size() is called on the list, so it must be non-null. Exactly two entries
                    // record two stored states. Any other count falls to the contains check, which
                    // records one state. States are written before the listener is told.
                    savePermissionGranted(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    savePermissionGranted(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (deniedPermissions.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    savePermissionGranted(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    savePermissionGranted(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if (listener != null) {
                    // Forwarded only after the stored state is updated, so the listener sees the
                    // new value from isPermissionEnabled.
                    listener.onPermissionNeverAsk(deniedPermissions);
                }
            }

            /**
             * 权限拒绝回调
             */
            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                if (listener != null) {
                    // Denial only forwards here; unlike never-ask, it writes no stored state.
                    listener.onPermissionDenied(deniedPermissions);
                }
            }

            /**
             * 全部权限通过回调
             */
            @Override
            public void onPermissionGranted() {
                if (listener != null) {
                    listener.onPermissionGranted();
                }
            }

            /**
             * 点击协议链接
             */
            @Override
            public void onPrivacyClick() {
                // Network is checked first; offline, a centered toast replaces the page. The
                // privacy page opens via openBrowserNewTask, while the user agreement below uses
                // openBrowser.
                if (TsNetworkUtils.isNetworkAvailable(activity)) {
                    Navigator.openBrowserNewTask(activity);
                } else {
                    ToastHelper.showCentered(activity.getResources().getString(R.string.xt_share_no_network_hint));
                }
            }

            /**
             * 点击用户协议
             */
            @Override
            public void onProtocolClick() {
                if (TsNetworkUtils.isNetworkAvailable(activity)) { // 判断网络是否畅通，true：畅通
                    // 用户协议
                    Navigator.openBrowser(activity);
                } else {
                    ToastHelper.showCentered(activity.getResources().getString(R.string.xt_share_no_network_hint)); // 网络不通提示
                }
            }

            @Override
            public void onPermissionResult(List deniedPermissions) {
                // These two callbacks go to DialogCallbacks with this wrapper, so the caller's
                // listener hears nothing from them.
                DialogCallbacks.onPermissionResult(this, deniedPermissions);
            }

            @Override
            public void onCheckedChange(boolean isChecked) {
                DialogCallbacks.onCheckedChange(this, isChecked);
            }
        });
    }

    /**
     * 挽留弹框
     */
    public final void showDetainDialog(FragmentActivity activity, boolean isUpdate, PrivacyAgreementListener listener) {
        //弹出挽留弹框
        OsDialogBean osDialogBean = new OsDialogBean();
        // Styling defaults go first so the assignments after them win; isThemeHighLight is set
        // only on this dialog.
        applyDefaultDialogStyle(osDialogBean);
        osDialogBean.isBlur = false;
        osDialogBean.isThemeHighLight = true;
        // Cancel here means refusing use of the app, and OK goes back to the agreement.
        osDialogBean.cancel = activity.getResources().getString(R.string.regular_protocal_naver);//拒绝按钮
        osDialogBean.ok = activity.getResources().getString(R.string.regular_protocal_detain_back);//继续查看

        osDialogBean.content = activity.getResources().getString(R.string.regular_protocal_detain_content);
        osDialogBean.title = activity.getResources().getString(R.string.regular_protocal_detain_title);


        DialogUtils.showDialog(activity, osDialogBean, new PermissionListener() {

            /**
             * 返回协议弹框
             */
            @Override
            public void onOkClick(View view) {
                // Builds a fresh agreement dialog and overwrites agreementDialog with it, so
                // dismissAgreement targets the newest one.
                showPrivacyDialog(activity, listener);
            }

            @Override
            public void onCancelClick(View view) {
                //拒绝继续使用
                if (listener != null) {
                    // The only refuse path in this class; with a null listener the refusal
                    // produces no callback.
                    listener.onRefuse();
                }
            }

            @Override
            public void onPermissionNeverAsk(List deniedPermissions) {
                // All other callbacks of the detain dialog go to DialogCallbacks rather than to
                // the caller's listener.
                DialogCallbacks.onPermissionNeverAsk(this, deniedPermissions);
            }

            @Override
            public void onPermissionDenied(List deniedPermissions) {
                DialogCallbacks.onPermissionDenied(this, deniedPermissions);
            }

            @Override
            public void onPermissionGranted() {
                DialogCallbacks.onPermissionGranted(this);
            }

            @Override
            public void onPrivacyClick() {
                DialogCallbacks.onPrivacyClick(this);
            }

            @Override
            public void onProtocolClick() {
                DialogCallbacks.onProtocolClick(this);
            }

            @Override
            public void onPermissionResult(List deniedPermissions) {
                DialogCallbacks.onPermissionResult(this, deniedPermissions);
            }

            @Override
            public void onCheckedChange(boolean isChecked) {
                DialogCallbacks.onCheckedChange(this, isChecked);
            }
        });
    }

    /**
     * 弹框点击统计
     */
    public final void trackDialogClick(String action, String title) {
        // Called with the button's shown label and the dialog title, so statistics record the text
        // the user actually tapped.
        QjStatisticHelper.dialogClick(action, title);
    }

    /**
     * 取消协议弹框
     */
    public void dismissAgreement() {
        // Before any agreement dialog was shown the field is null and nothing happens. The field
        // is not cleared, so a later call dismisses the same dialog again.
        if (agreementDialog != null) {
            agreementDialog.dismiss();
        }
    }

    /**
     * 弹框默认样式
     */
    public void applyDefaultDialogStyle(OsDialogBean osDialogBean) {
        // Shared base for every dialog here; callers assign their own fields afterwards. For
        // example, the logout branches replace titleColor with the theme blue.
        osDialogBean.bigBackground = R.color.black_60;
        osDialogBean.smallBackground = R.drawable.common_bg_white_corner_10;

        osDialogBean.titleColor = R.color.color_first_level;
        osDialogBean.contentColor = R.color.color_second_level;
        osDialogBean.cancelColor = R.color.color_third_level;

        osDialogBean.isBlur = false;
        osDialogBean.cancelNormalColor = R.color.color_f0f0f0;//灰色弹框样式
    }

    /**
     * 保存当前时间
     */
    public void saveCurrentDate() {
        PreferenceStore store = PreferenceStore.getInstance();
        // Stores the DateUtils2.getCurrentDate value under dateKey, replacing any earlier date.
        store.put(dateKey, DateUtils2.getCurrentDate());
    }

    /**
     * 初始化dialog的参数
     */
    public void setupRegularConfig(Application application) {
        // Global dialog config: the three permission text fields come from StringDecoder and the
        // colors from resources. The chain below sets the application before the bean.
        OsRegularBean osRegularBean = new OsRegularBean();
        osRegularBean.permissionInfo = StringDecoder.decode(new byte[]{}, new byte[]{});
        osRegularBean.permissionShort = StringDecoder.decode(new byte[]{}, new byte[]{});
        osRegularBean.permissionName = StringDecoder.decode(new byte[]{}, new byte[]{});
        osRegularBean.highLightColor = R.color.color_F88319;
        osRegularBean.themeColor = R.color.app_theme_blue_color;
        osRegularBean.normalColor = R.color.app_theme_blue_color;
        osRegularBean.pressColor = R.color.app_theme_blue_color;
        RegularConfig.getInstance().setApplication(application).setRegularBean(osRegularBean);
    }

    /**
     * 登出弹框，取消后弹出确认弹框
     */
    public void showLogoutDialog(FragmentActivity activity, PermissionListener listener) {
        // First logout dialog with a warning icon. Its cancel opens a second confirmation that
        // gets the caller's listener; its OK does nothing. The nonzero icon keeps the logout title
        // instead of replacing it with the keep title.
        showPermissionDialog(activity, LOGOUT_ACTION, false, R.drawable.os_ic_regular_title_warn, new PermissionListener() {
            @Override
            public void onCancelClick(View view) {
                // The caller's listener is attached only to this second dialog, so the caller
                // hears only its clicks and results.
                showPermissionDialog(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), false, R.drawable.os_ic_regular_title_warn, listener);
            }

            @Override
            public void onPrivacyClick() {
                DialogCallbacks.onPrivacyClick(this);
            }

            @Override
            public void onProtocolClick() {
                DialogCallbacks.onProtocolClick(this);
            }

            @Override
            public void onPermissionDenied(List deniedPermissions) {
                DialogCallbacks.onPermissionDenied(this, deniedPermissions);
            }

            @Override
            public void onPermissionGranted() {
                DialogCallbacks.onPermissionGranted(this);
            }

            @Override
            public void onPermissionNeverAsk(List deniedPermissions) {
                DialogCallbacks.onPermissionNeverAsk(this, deniedPermissions);
            }

            // Left empty on purpose so that only cancel leads on from the first dialog.
            @Override
            public void onOkClick(View view) {
            }

            @Override
            public void onPermissionResult(List deniedPermissions) {
                DialogCallbacks.onPermissionResult(this, deniedPermissions);
            }

            @Override
            public void onCheckedChange(boolean isChecked) {
                DialogCallbacks.onCheckedChange(this, isChecked);
            }
        });
    }

    /**
     * 动态申请权限
     */
    public void ensurePermission(FragmentActivity activity, PermissionListener listener) {
        // When the checked permission is held, the listener is called at once and must be
        // non-null. Otherwise a registered weather server delegate requests it. With no delegate
        // nothing happens and the listener is never called. Any exception is caught and printed.
        try {
            if (PermissionChecker.getInstance().hasPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{}))) {//有权限
                listener.onPermissionGranted();
            } else {//无权限，申请权限
                QjWeatherServerDelegate delegate = ServiceLocator.getInstance().getService(QjWeatherServerDelegate.class);
                if (delegate != null) {
                    // Only a grant is forwarded to the caller; denial and never-ask go to
                    // DialogActionDefaults, and the box and cancel hooks are left empty.
                    delegate.requestPermission(activity, null, new DialogActionListener2() {
                        @Override
                        public void onBoxShow(String boxId) {

                        }

                        @Override
                        public void onPermissionGranted() {
                            if (listener != null) {
                                listener.onPermissionGranted();
                            }
                        }

                        @Override
                        public void onPermissionTotal(String permissionTotal) {

                        }

                        @Override
                        public void onPermissionDenied(List deniedPermissions) {
                            DialogActionDefaults.onPermissionDenied(this, deniedPermissions);
                        }

                        @Override
                        public void clickCancel() {

                        }

                        @Override
                        public void onPermissionNeverAsk(List deniedPermissions) {
                            DialogActionDefaults.onPermissionNeverAsk(this, deniedPermissions);
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestCamera(FragmentActivity activity, PermissionListener listener) {
        // The Android permission constant goes to showPermissionDialog, which picks its texts by
        // comparing it with this class's constants. A value matching none leaves the content empty
        // and permissions null.
        requestOne(activity, android.Manifest.permission.CAMERA, listener);
    }

    public void requestStorage(FragmentActivity activity, PermissionListener listener) {
        // Same flow as requestCamera, with the Android read-storage constant.
        requestOne(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE, listener);
    }

    // Granted: go on at once; else the permission dialog asks for it.
    private void requestOne(FragmentActivity activity, String permission, PermissionListener listener) {
        if (PermissionChecker.getInstance().hasPermission(activity, permission)) {
            // No null check here, so the listener must be non-null when the permission is already
            // held.
            listener.onPermissionGranted();
        } else {
            // isSetting false and icon 0, so the dialog shows the keep title with the permission
            // name highlighted.
            showPermissionDialog(activity, permission, false, 0, listener);
        }
    }

    /**
     * 不带图标的权限弹框
     */
    public Dialog showPermissionDialogWithoutIcon(FragmentActivity activity, String permission, boolean isSetting, PermissionListener listener) {
        // Icon 0 makes showPermissionDialog build the title from the keep-title string with the
        // highlighted name, instead of showing a title icon.
        return showPermissionDialog(activity, permission, isSetting, 0, listener);
    }

    /**
     * Chooses texts by matching permission against the constants. isSetting switches the OK label
     * to settings and attaches the tips. The dialog is stored in the dialog field and also
     * returned.
     */
    public Dialog showPermissionDialog(FragmentActivity activity, String permission, boolean isSetting, int icon, PermissionListener listener) {
        OsDialogBean osDialogBean = new OsDialogBean();
        applyDefaultDialogStyle(osDialogBean);

        String highLight = "";
        String content = "";
        String permissionTips = "";
        String[] permissions = null;

        // Default cancel label; the logout branches replace it, along with OK.
        osDialogBean.cancel = activity.getResources().getString(R.string.regular_permission_cancel);

        if (isSetting) {
            osDialogBean.ok = activity.getResources().getString(R.string.regular_permission_setting);
        } else {
            osDialogBean.ok = activity.getResources().getString(R.string.regular_permission_ok);
        }

        //拼接用于显示的权限
        if (TextUtils.equals(permission, LOCATION_PERMISSION)) {//位置权限
            // Each permission branch sets the highlighted name, the content, the permission array
            // and the settings tips. The tips are formatted with the app name.
            highLight = StringDecoder.decode(new byte[]{}, new byte[]{});
            content = activity.getResources().getString(R.string.xt_dialog_permission_keep_location_content);
            permissions = new String[]{};
            permissionTips = activity.getResources().getString(R.string.xt_dialog_permission_location_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(permission, STORAGE_PERMISSION)) {//存储权限
            highLight = StringDecoder.decode(new byte[]{}, new byte[]{});
            content = activity.getResources().getString(R.string.xt_dialog_permission_keep_storage_content);
            permissions = new String[]{};
            permissionTips = activity.getResources().getString(R.string.xt_dialog_permission_storage_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(permission, CAMERA_PERMISSION)) {//相机权限
            highLight = StringDecoder.decode(new byte[]{}, new byte[]{});
            content = activity.getResources().getString(R.string.xt_dialog_permission_keep_camera_content);
            permissions = new String[]{};
            permissionTips = activity.getResources().getString(R.string.xt_dialog_permission_camera_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(permission, PHONE_PERMISSION)) {//手机权限
            highLight = StringDecoder.decode(new byte[]{}, new byte[]{});
            content = activity.getResources().getString(R.string.xt_dialog_permission_keep_phone_content);
            permissions = new String[]{};
            permissionTips = activity.getResources().getString(R.string.xt_dialog_permission_phone_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(permission, LOGOUT_ACTION)) {//登出
            // The logout branches set their own title, title color, highlight array and button
            // labels, overriding the defaults above. With icon 0 the title and highlight would be
            // replaced by the keep title below.
            content = activity.getResources().getString(R.string.xt_dialog_permission_logout_content);
            osDialogBean.title = StringDecoder.decode(new byte[]{}, new byte[]{});
            osDialogBean.titleColor = R.color.app_theme_blue_color;
            osDialogBean.highLightText = new String[]{};
            osDialogBean.cancel = StringDecoder.decode(new byte[]{}, new byte[]{});
            osDialogBean.ok = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(permission, LOGIN_OUT_CANCEL_ACTION)) {//退出登出
            content = activity.getResources().getString(R.string.xt_dialog_permission_confirm_logout_content);
            osDialogBean.title = StringDecoder.decode(new byte[]{}, new byte[]{});
            osDialogBean.titleColor = R.color.app_theme_blue_color;
            osDialogBean.highLightText = new String[]{};
            osDialogBean.cancel = StringDecoder.decode(new byte[]{}, new byte[]{});
            osDialogBean.ok = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // If no branch matched, content stays the empty string and permissions stays null; both
        // logout branches also leave permissions null.
        osDialogBean.content = content;
        osDialogBean.permissions = permissions;
        // The tips are attached only in settings mode, even though each branch computes them.
        if (isSetting) {
            osDialogBean.permissionTips = permissionTips;
            osDialogBean.isSetting = true;
        }

        // With a nonzero icon, the branch's title stays. With icon 0 and location, the title
        // becomes the keep-title string formatted with the location highlight, and that highlight
        // is the only highlighted text.
        if (icon != 0) {
            osDialogBean.isShowTitleIcon = true;
            osDialogBean.icon = icon;
        } else {
            osDialogBean.title = activity.getResources().getString(R.string.xt_dialog_permission_keep_title, highLight);
            osDialogBean.highLightText = new String[] {highLight};
        }


        dialog = DialogUtils.showDialog(activity, osDialogBean, new PermissionListener() {
            // Per-dialog counter of ignored onPermissionResult calls; it lives as long as this
            // listener, so each shown dialog starts again at zero.
            private int retryCount = 0;

            /**
             * 确定按钮点击
             */
            @Override
            public void onOkClick(View view) {
                // The request flag is touched only outside settings mode; the result callbacks
                // below follow the same rule.
                if (!isSetting) {
                    PermissionFlags.requesting = true;
                }

                if (listener != null) {
                    listener.onOkClick(view);
                }


                // Tracked after the listener runs, using the OK label and title as shown.
                trackDialogClick(osDialogBean.ok, osDialogBean.title);
            }

            /**
             * 权限拒绝回调
             */
            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {

                if (!isSetting) {
                    // Cleared before the listener runs, so the listener already sees no request in
                    // progress.
                    PermissionFlags.requesting = false;
                }

                if (listener != null) {
                    listener.onPermissionDenied(deniedPermissions);
                }

                // trackGrant reports only the location permission; for any other permission this
                // call does nothing.
                trackGrant(permission, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            /**
             * 全部权限通过回调
             */
            @Override
            public void onPermissionGranted() {
                if (!isSetting) {
                    PermissionFlags.requesting = false;
                }

                if (listener != null) {
                    listener.onPermissionGranted();
                }

                trackGrant(permission, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            /**
             * 权限被永久拒绝回调
             */
            @Override
            public void onPermissionNeverAsk(List<String> deniedPermissions) {
                if (!isSetting) {
                    PermissionFlags.requesting = false;
                }

                // Writes ENABLED for this permission, so later isPermissionEnabled returns true
                // and showPermissionDialogWithFragment opens in settings mode.
                savePermissionGranted(permission);

                if (listener != null) {
                    listener.onPermissionNeverAsk(deniedPermissions);
                }

                trackGrant(permission, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            /**
             * 权限结果回调，前两次忽略
             */
            @Override
            public void onPermissionResult(List<String> deniedPermissions) {

                // The first two calls only count and return. Call 1 moves the counter to 1 and
                // call 2 to 2; call 3 sees 2, fails the test and goes on.
                if (retryCount < 2) {
                    retryCount++;
                    return;
                }

                // A null or empty list is treated as denial, and onPermissionDenied gets null, so
                // the listener must accept a null list.
                if (deniedPermissions == null || deniedPermissions.isEmpty()) {//列表为空按拒绝处理
                    if (listener != null) {
                        listener.onPermissionDenied(null);
                    }

                    trackGrant(permission, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {

                    // Writes DENIED for each permission in the dialog's array, replacing any
                    // stored ENABLED state, so isPermissionEnabled turns false for them.
                    for (String reject : osDialogBean.permissions) {
                        savePermissionDenied(reject);
                    }

                    if (deniedPermissions.size() > 1) {
                        if (listener != null) {
                            listener.onPermissionGranted();
                        }

                        trackGrant(permission, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            /**
             * 取消按钮点击
             */
            @Override
            public void onCancelClick(View view) {


                if (listener != null) {
                    // Cancel is forwarded first and tracked afterwards, with the cancel label and
                    // title.
                    listener.onCancelClick(view);
                }
                trackDialogClick(osDialogBean.cancel, osDialogBean.title);
            }

            @Override
            public void onPrivacyClick() {
                // Link clicks and the check box go to DialogCallbacks; the caller's listener does
                // not get them.
                DialogCallbacks.onPrivacyClick(this);
            }

            @Override
            public void onProtocolClick() {
                DialogCallbacks.onProtocolClick(this);
            }

            @Override
            public void onCheckedChange(boolean isChecked) {
                DialogCallbacks.onCheckedChange(this, isChecked);
            }
        });

        // The same object now held in the dialog field.
        return dialog;
    }

    public void requestUpgradePermission(FragmentActivity activity, PermissionListener listener) {
        // Upgrade path: if the permission is held, the listener is called at once and must be
        // non-null. Otherwise the storage dialog opens with the upgrade icon.
        if (PermissionChecker.getInstance().hasPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{}))) {//已获取到权限
            listener.onPermissionGranted();
        } else {//未获取到权限
            showPermissionDialogWithFragment(activity, STORAGE_PERMISSION, StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.icon_regular_dialog_upgrade, listener);
        }
    }

    public Dialog showPermissionDialogWithFragment(FragmentActivity activity, String permission, String title, int icon, PermissionListener listener) {
        // Same dialog with no fragment; DialogUtils.showPermissionDialog then gets null for the
        // fragment.
        return showPermissionDialogWithFragment(activity, null, permission, title, icon, listener);
    }

    public Dialog showPermissionDialogWithFragment(FragmentActivity activity, Fragment fragment, String permission, String title, int icon, PermissionListener listener) {
        // Settings mode comes from stored state, not from the system. If an earlier never-ask
        // wrote ENABLED under this permission's key, isSetting is true: OK reads as the settings
        // label and the tips are shown.
        boolean isSetting = isPermissionEnabled(permission);

        OsDialogBean osDialogBean = new OsDialogBean();
        applyDefaultDialogStyle(osDialogBean);

        String content;
        String highLight = "";
        String permissionTips = "";
        String[] permissions = null;


        // Labels for a first request; in settings mode the OK label is replaced below.
        osDialogBean.cancel = activity.getResources().getString(R.string.str_regular_negative_use);
        osDialogBean.ok = activity.getResources().getString(R.string.str_regular_positive_use);

        if (TextUtils.equals(permission, LOCATION_PERMISSION)) {//定位权限
            // A permission matching no branch leaves the highlight and tips empty and permissions
            // null.
            highLight = StringDecoder.decode(new byte[]{}, new byte[]{});
            permissionTips = activity.getResources().getString(R.string.xt_dialog_permission_location_setting_tips, activity.getString(R.string.app_name));
            permissions = new String[]{};
        } else if (TextUtils.equals(permission, STORAGE_PERMISSION)) {//存储权限
            highLight = StringDecoder.decode(new byte[]{}, new byte[]{});
            permissionTips = activity.getResources().getString(R.string.xt_dialog_permission_storage_setting_tips, activity.getString(R.string.app_name));
            permissions = new String[]{};
        } else if (TextUtils.equals(permission, PHONE_PERMISSION)) {//手机权限
            highLight = StringDecoder.decode(new byte[]{}, new byte[]{});
            permissionTips = activity.getResources().getString(R.string.xt_dialog_permission_phone_setting_tips, activity.getString(R.string.app_name));
            permissions = new String[]{};
        } else if (TextUtils.equals(permission, CAMERA_PERMISSION)) {
            highLight = StringDecoder.decode(new byte[]{}, new byte[]{});
            permissionTips = activity.getResources().getString(R.string.xt_dialog_permission_camera_setting_tips, activity.getString(R.string.app_name));
            permissions = new String[]{};
        }

        // Content comes from one template for every permission, with the highlighted name filled
        // in.
        content = activity.getResources().getString(R.string.xt_dialog_permission_location_content, highLight);
        osDialogBean.title = title;
        // Title and icon come from the caller as given; the icon is not checked for zero here.
        osDialogBean.icon = icon;

        osDialogBean.content = content;
        osDialogBean.highLightText = new String[] {highLight};
        osDialogBean.permissions = permissions;

        if (isSetting) { // 被拒绝过，跳转设置页面
            osDialogBean.permissionTips = permissionTips;
            osDialogBean.isSetting = true;
            osDialogBean.ok = activity.getResources().getString(R.string.regular_permission_setting); // 去设置
        }

        // The fragment, possibly null, goes to DialogUtils along with the activity.
        dialog = DialogUtils.showPermissionDialog(activity, fragment, osDialogBean, new PermissionListener() {
            /**
             * 确定按钮点击
             */
            @Override
            public void onOkClick(View view) {

                // Set on every OK click, unlike showPermissionDialog, which skips it in settings
                // mode.
                PermissionFlags.requesting = true;

                if (listener != null) {
                    listener.onOkClick(view);
                }

                trackDialogClick(osDialogBean.ok, title);
            }

            @Override
            public void onPermissionGranted() {
                PermissionFlags.requesting = false;

                if (listener != null) {
                    listener.onPermissionGranted();
                }

                trackGrant(permission, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                PermissionFlags.requesting = false;
                // Denial is not forwarded directly: a follow-up dialog without icon opens in
                // request mode with the caller's listener, which then gets its callbacks. This
                // also overwrites the dialog field.
                showPermissionDialogWithoutIcon(activity, permission, false, listener);

                trackGrant(permission, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onPermissionNeverAsk(List<String> deniedPermissions) {
                PermissionFlags.requesting = false;

                // ENABLED is stored first, so the next call for this permission starts in settings
                // mode. The follow-up dialog then opens in settings mode itself.
                savePermissionGranted(permission);
                showPermissionDialogWithoutIcon(activity, permission, true, listener);

                trackGrant(permission, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onCancelClick(View view) {
                if (listener != null) {
                    // Cancel is forwarded first and tracked afterwards, with the caller's title.
                    listener.onCancelClick(view);
                }
                trackDialogClick(osDialogBean.cancel, title);
            }

            @Override
            public void onPrivacyClick() {
                // These callbacks go to DialogCallbacks and do not reach the caller's listener.
                DialogCallbacks.onPrivacyClick(this);
            }

            @Override
            public void onProtocolClick() {
                DialogCallbacks.onProtocolClick(this);
            }

            @Override
            public void onPermissionResult(List deniedPermissions) {
                DialogCallbacks.onPermissionResult(this, deniedPermissions);
            }

            @Override
            public void onCheckedChange(boolean isChecked) {
                DialogCallbacks.onCheckedChange(this, isChecked);
            }
        });

        return dialog;
    }

    public final void trackGrant(String permission, String action) {//只统计定位权限
        // Only the location permission is reported, with the outcome passed as action; calls for
        // other permissions do nothing.
        boolean equals = TextUtils.equals(permission, LOCATION_PERMISSION);
        if (equals) {
            QjStatistic.grand(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
        }
    }

    /**
     * 相机及存储权限
     */
    public void showCameraPermissionDialog(FragmentActivity activity, PermissionListener listener) {
        // Two permission checks choose the flow. Neither held: camera dialog, then a second dialog
        // after its grant. Only camera missing: camera dialog. Only storage missing: storage
        // dialog. Both held: immediate grant.
        boolean cameraPermissionGranted = PermissionChecker.getInstance().hasPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));//相机权限
        boolean storagePermissionGranted = PermissionChecker.getInstance().hasPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));//存储权限

        // With camera false and storage true, this branch is taken and the camera dialog opens
        // with the caller's listener.
        if (cameraPermissionGranted || storagePermissionGranted) {
            if (!cameraPermissionGranted) {  //相机权限
                showPermissionDialogWithFragment(activity, CAMERA_PERMISSION, StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.icon_regular_dialog_camera, listener);
            } else if (!storagePermissionGranted) {  // 存储权限
                showPermissionDialogWithFragment(activity, STORAGE_PERMISSION, StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.icon_regular_dialog_camera, listener);
            } else {  // 都有权限
                if (listener != null) {
                    listener.onPermissionGranted();
                }
            }
        } else {//相机权限 和 存储权限都没有
            // Wraps the caller's listener so that a grant here opens the next dialog instead of
            // finishing. Denial and never-ask are passed straight through.
            showPermissionDialogWithFragment(activity, CAMERA_PERMISSION, StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.icon_regular_dialog_camera, new PermissionListener() {
                @Override
                public void onPermissionNeverAsk(List<String> deniedPermissions) {
                    if (listener != null) {
                        listener.onPermissionNeverAsk(deniedPermissions);
                    }
                }

                @Override
                public void onPermissionDenied(List<String> deniedPermissions) {
                    if (listener != null) {
                        listener.onPermissionDenied(deniedPermissions);
                    }
                }

                @Override
                public void onPermissionGranted() {
                    // The second dialog gets the caller's listener directly, so the caller hears
                    // the final grant only after both dialogs.
                    showPermissionDialogWithFragment(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.icon_regular_dialog_camera, listener);
                }

                @Override
                public void onPrivacyClick() {
                    DialogCallbacks.onPrivacyClick(this);
                }

                @Override
                public void onProtocolClick() {
                    DialogCallbacks.onProtocolClick(this);
                }

                @Override
                public void onCancelClick(View view) {
                    // Cancel on this first dialog goes to DialogCallbacks and not to the caller.
                    DialogCallbacks.onCancelClick(this, view);
                }

                // Empty, so the caller gets no onOkClick from this first dialog.
                @Override
                public void onOkClick(View view) {
                }

                @Override
                public void onPermissionResult(List deniedPermissions) {
                    DialogCallbacks.onPermissionResult(this, deniedPermissions);
                }

                @Override
                public void onCheckedChange(boolean isChecked) {
                    DialogCallbacks.onCheckedChange(this, isChecked);
                }
            });
        }
    }

    /**
     * 图库权限
     */
    public void showAlbumPermissionDialog(FragmentActivity activity, PermissionListener listener) {
        // Album access uses the storage permission with the album icon, so it shares the stored
        // storage state with the other storage dialogs.
        showPermissionDialogWithFragment(activity, PermissionManager.STORAGE_PERMISSION, StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.icon_regular_dialog_album, listener);
    }

    /**
     * 读取该权限保存的状态，判断是否需要去设置页开启
     */
    public boolean isPermissionEnabled(String permission) {
        // Unmatched permissions map to the key "", so they all share one entry. A missing value
        // fails the equals test, so the method returns false.
        String value = MmkvPrefs.getString5(prefKeyFor(permission));
        return PermissionState.ENABLED.getValue().equals(value);
    }

    public void savePermissionGranted(String permission) {
        // Writes ENABLED; the never-ask paths call this, and isPermissionEnabled reads the value
        // back.
        MmkvPrefs.putString5(prefKeyFor(permission), PermissionState.ENABLED.getValue());
    }

    /**
     * 权限对应的存储key
     */
    public final String prefKeyFor(String permission) {
        // Location, storage and phone map to their own keys; camera uses its permission string as
        // the key. Any other value gets "".
        if (TextUtils.equals(permission, LOCATION_PERMISSION)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (TextUtils.equals(permission, STORAGE_PERMISSION)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (TextUtils.equals(permission, CAMERA_PERMISSION)) {
            return permission;
        }
        if (TextUtils.equals(permission, PHONE_PERMISSION)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return "";
    }

    /**
     * 保存当前授权未通过
     */
    public void savePermissionDenied(String permission) {
        // Writes DENIED under the same key as savePermissionGranted, so isPermissionEnabled
        // returns false afterwards.
        MmkvPrefs.putString5(prefKeyFor(permission), PermissionState.DENIED.getValue());
    }
}
