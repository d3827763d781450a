/*
 * Builds permission explanation dialogs and runs runtime permission requests through them. Each
 * show method fills a DialogBean with texts, an icon, a permission list and a statistics key, then
 * passes it to showPermissionDialog. That method creates the dialog, sets a shared requesting flag
 * and starts the request through a Fragment or a FragmentActivity. A PermissionRequestHandler
 * receives the outcome. It clears the flag, forwards the outcome to the caller's listener,
 * dismisses the dialog and reports a click statistic.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.component.statistic.helper.QjPermissionStatisticHelper;
import com.ideal.element.R;

import java.util.List;

/**
 * 动态权限弹窗
 *
 */
public class PermissionDialogManager{
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    public static final PermissionDialogManager instance = new PermissionDialogManager();

    public static PermissionDialogManager getInstance() {
        return instance;
    }


    /**
     * 有回调的方法
     *  - 获取定位-H-
     *
     * @param context android上下文，用于申请权限的上下文有限，如果有Fragment优先使用Fragment
     * @param fragment Fragment用于Fragment申请权限
     * @param listener 监听事件
     */
    public Dialog showLocationDialog(Context context, @Nullable Fragment fragment, DialogActionListener2 listener) {
        DialogBean bean = new DialogBean();
        bean.title = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.desc = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.showMainBtn = "";

        bean.equityImg = R.mipmap.qj_regular_icon_location;
        bean.btnStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The permission list decides whether anything happens, because showPermissionDialog
        // returns null for an empty array.
        bean.permissions = new String[]{};
        bean.regularKey = StringDecoder.decode(new byte[]{}, new byte[]{});


        // Passes the plain Context through. When fragment is null, the context must be a
        // FragmentActivity, or no request is made and null comes back.
        return showPermissionDialog(context, fragment, bean, listener);
    }

    /**
     * 显示分钟级弹窗
     *
     * @param activity Activity
     * @param fragment Fragment
     * @param listener 授权后回调监听
     * @return 可以通过dialog.dismiss来取消弹窗
     */
    public Dialog showMinuteDialog(FragmentActivity activity, Fragment fragment, DialogActionListener2 listener) {
        DialogBean bean = new DialogBean();
        bean.title = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.desc = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.showMainBtn = StringDecoder.decode(new byte[]{}, new byte[]{});

        bean.equityImg = R.mipmap.qj_regular_icon_minute;
        bean.btnStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.permissions = new String[]{};
        bean.regularKey = StringDecoder.decode(new byte[]{}, new byte[]{});

        return showPermissionDialog(activity, fragment, bean, listener);
    }

    /**
     * 显示资讯弹窗
     *
     * @param activity Activity
     * @param fragment Fragment
     * @param listener 授权后回调监听
     * @return 可以通过dialog.dismiss来取消弹窗
     */
    public Dialog showNewsDialog(FragmentActivity activity, Fragment fragment, DialogActionListener2 listener) {
        DialogBean bean = new DialogBean();
        bean.title = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.desc = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.showMainBtn = StringDecoder.decode(new byte[]{}, new byte[]{});

        bean.equityImg = R.mipmap.qj_regular_icon_news;
        bean.btnStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.permissions = new String[]{};
        bean.regularKey = StringDecoder.decode(new byte[]{}, new byte[]{});

        return showPermissionDialog(activity, fragment, bean, listener);
    }


    /**
     * Returns null when the bean has no permissions. It also returns null when there is no
     * fragment and the context is not a FragmentActivity; then the created dialog is not returned
     * and no request starts.
     */
    public Dialog showPermissionDialog(Context context, Fragment fragment, DialogBean bean, DialogActionListener2 listener) {
        if (bean.permissions == null || bean.permissions.length == 0) {
            return null;
        }
        // With a fragment, its host activity is used as the dialog's context instead of the given
        // context.
        Dialog dialog = DialogFactory.createDialog(fragment != null ? fragment.getActivity() : context, bean);

        // Each of the handler's three outcomes clears this flag again.
        PermissionFlags.requesting = true;

        // The popup-show statistic is recorded before the branch below, so it is sent even when no
        // request follows.
        QjPermissionStatisticHelper.jurisdictionPopupShow(bean.regularKey);
        if (fragment != null) {
            // A fragment takes precedence over the context for issuing the request, matching the
            // dialog context chosen above.
            PermissionChecker.getInstance().requestPermissions(fragment, new PermissionRequestHandler(dialog, bean, listener), bean.permissions);
        } else if (context instanceof FragmentActivity) {
            PermissionChecker.getInstance().requestPermissions((FragmentActivity) context, new PermissionRequestHandler(dialog, bean, listener), bean.permissions);
        } else {
            dialog = null;
        }

        return dialog;
    }

    /**
     * 显示天级弹窗
     *
     * @param activity Activity
     * @param fragment Fragment
     * @param listener 授权后回调监听
     * @return 可以通过dialog.dismiss来取消弹窗
     */
    public Dialog showDaysDialog(FragmentActivity activity, Fragment fragment, DialogActionListener2 listener) {
        DialogBean bean = new DialogBean();
        bean.title = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.desc = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.showMainBtn = StringDecoder.decode(new byte[]{}, new byte[]{});

        bean.equityImg = R.mipmap.qj_regular_icon_days;
        bean.btnStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.permissions = new String[]{};
        bean.regularKey = StringDecoder.decode(new byte[]{}, new byte[]{});


        return showPermissionDialog(activity, fragment, bean, listener);
    }


    /**
     * 语音弹窗
     *
     * @param activity Activity
     * @param listener 授权后回调监听
     * @return 可以通过dialog.dismiss来取消弹窗
     */
    public Dialog showVoiceDialog(FragmentActivity activity, DialogActionListener2 listener) {
        DialogBean bean = new DialogBean();
        bean.title = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.desc = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.showMainBtn = StringDecoder.decode(new byte[]{}, new byte[]{});

        bean.equityImg = R.mipmap.qj_regular_icon_voice;
        bean.btnStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.permissions = new String[]{};
        bean.regularKey = StringDecoder.decode(new byte[]{}, new byte[]{});

        // Passes no fragment, so the activity alone issues the voice request.
        return showPermissionDialog(activity, null, bean, listener);
    }


    /**
     * 显示语音弹窗，onPermissionCancel时通知callback
     *
     * @param activity
     * @param callback
     */
    public void showVoiceDialogWithAction(FragmentActivity activity, RegularPermissionDialogs.SimplePermissionCallback callback) {
        // Only the permission-cancel outcome reaches the callback. Positive, negative and cancel
        // clicks are left empty.
        showVoiceDialog(activity, new DialogActionListener2() {
            @Override
            public void onPositive(String s) {

            }

            @Override
            public void onNegative(String s) {

            }

            @Override
            public void clickCancel() {

            }

            @Override
            public void onPermissionCancel() {
                if (callback != null) {
                    callback.onComplete();
                }
            }
        });
    }


    /**
     * Inner class tied to the manager. One instance per request carries that request's dialog,
     * bean and listener to whichever outcome arrives.
     */
    public class PermissionRequestHandler implements PermissionRequestCallback {

        public Dialog dialog;
        public DialogActionListener2 callback;
        public DialogBean params;

        public PermissionRequestHandler(Dialog dialog, DialogBean params, DialogActionListener2 callback) {
            this.dialog = dialog;
            this.callback = callback;
            this.params = params;
        }

        @Override
        public void onGranted(@NonNull List<String> permissions) {
            PermissionFlags.requesting = false;

            // The listener is told before the dialog is dismissed, and the statistic is sent last.
            if (callback != null) {
                callback.onPermissionGranted(permissions);
            }

            // The dialog must be non-null here; showPermissionDialog creates it with DialogFactory
            // before building this handler.
            dialog.dismiss();

            // Only the grant path passes the button text to logMessage.
            logMessage(params.btnStr);
            QjPermissionStatisticHelper.jurisdictionPopupClick(params.regularKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onDenied(@NonNull List<String> permissions) {
            // Same order as onGranted, without the granted mark.
            PermissionFlags.requesting = false;

            if (callback != null) {
                callback.onPermissionDenied(permissions);
            }

            dialog.dismiss();
            QjPermissionStatisticHelper.jurisdictionPopupClick(params.regularKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onCancel() {
            // Cancel also clears the flag and reports under the same statistics key as the other
            // outcomes.
            PermissionFlags.requesting = false;

            if (callback != null) {
                callback.onPermissionCancel();
            }

            dialog.dismiss();
            QjPermissionStatisticHelper.jurisdictionPopupClick(params.regularKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Records the message as granted in RegularPermissionDialogs; nothing is written to a log
     * here.
     */
    public void logMessage(String message) {
        RegularPermissionDialogs.getInstance().markPermissionGranted(message);
    }

}
