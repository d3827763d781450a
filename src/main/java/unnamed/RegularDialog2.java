/*
 * Base dialog whose content comes from a subclass layout. The bean's isBlur decides whether that
 * content goes into a blur layout tied to the host activity window or into a plain root container.
 * The setters act on the inflated content by view id and ignore failures. When isSetting is true,
 * a lifecycle callback is registered on construction and unregistered on dismiss. On each activity
 * resume it checks the float window or the listed permissions, reports through DialogCallback, and
 * dismisses if they are granted. The cancel flags are applied in show().
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.jalriria.component.regular.bean.OsDialogBean;
import com.jalriria.component.regular.blurkit.OsBlurLayout;
import com.ideal.element.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 可选模糊背景的常规弹窗
 */
public class RegularDialog2 extends Dialog {

    /**
     * Overwritten from dialogBean.isBlur in the constructor before initView reads it, so this
     * default never takes effect.
     */
    public boolean blurBackground = true;
    /**
     * Read only in show(), so changing it after show has no effect until the next show.
     */
    public boolean canceledOnTouchOutside = true;
    public boolean cancelable = true;
    public View baseView;
    public View contentView;
    public OsDialogBean dialogBean = null;
    public OsBlurLayout blurLayout;
    /**
     * Kept so the blur layout can reach the activity window and so setViewTextColor can resolve
     * colours; blur only gets a window when this is an Activity.
     */
    public Context context = null;
    public DialogCallback callback = null;
    /**
     * Registered with the application only when dialogBean.isSetting is true; only
     * onActivityResume does any work.
     */
    public ActivityLifecycleCallback lifecycleCallback = new ActivityLifecycleCallback() {
        @Override
        public void onActivityCreate(Activity activity) {

        }

        @Override
        public void onActivityPause(Activity activity) {
            Log.d("", "");

        }

        @Override
        public void onActivitySaveState(Activity activity) {

        }

        @Override
        public void onActivityResume(Activity activity) {
            Log.d("", "");
            if (dialogBean != null) {
                // isOpenSuspend selects the float-window check; otherwise the permission list is
                // checked, and only when it is non-null.
                if (dialogBean.isOpenSuspend) {
                    boolean openFolatWindow = FloatWindowUtil.isFloatWindowOpen(activity);
                    if (callback != null) {
                        callback.onFloatWindowResult(openFolatWindow);
                    }
                    //悬浮窗已打开则关闭弹窗
                    if (openFolatWindow) {
                        // Dismissing also unregisters this callback when isSetting is true, so
                        // later resumes are not reported.
                        RegularDialog2.this.dismiss();
                    }
                    Log.d("", "\u662f\u5426\u6253\u5f00\u60ac\u6d6e\u7a97 = " + openFolatWindow);
                } else {
                    if (dialogBean.permissions != null) {
                        // The permission checker needs a FragmentActivity; for any other activity
                        // nothing is checked or reported.
                        if (!(activity instanceof FragmentActivity)) {
                            return;
                        }
                        int length = dialogBean.permissions.length;
                        boolean openPermission;
                        List<String> openPermissions = new ArrayList<>();
                        for (int i = 0; i < length; i++) {
                            openPermission = PermissionChecker.getInstance().isGranted((FragmentActivity) activity, dialogBean.permissions[i]);
                            if (openPermission) {
                                openPermissions.add(dialogBean.permissions[i]);
                                // One granted permission is enough to close the dialog; the loop
                                // still checks the rest, so the callback receives every granted
                                // one.
                                dismiss();
                            }
                            Log.d("", "\u662f\u5426\u6253\u5f00\u6743\u9650 = " + openPermission + " " + dialogBean.permissions[i]);
                        }
                        if (callback != null) {
                            // Called even when nothing was granted; for example, two permissions
                            // with neither granted give an empty list and the dialog stays open.
                            callback.onPermissionResult(openPermissions);
                        }
                    }
                }
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }
    };

    private void onRootClick(View v) {
        Tracker.onClick(v);
        dismiss();
    }

    private void onBackgroundClick(View v) {
        Tracker.onClick(v);
        dismiss();
    }

    /**
     * dialogBean is used immediately, so it must not be null. initView runs here, which means a
     * subclass's getContentLayoutId is called before that subclass's own field initializers have
     * run.
     */
    public RegularDialog2(@NonNull Context context, OsDialogBean dialogBean) {
        super(context, R.style.regular_dialog_theme);
        this.context = context;
        this.dialogBean = dialogBean;
        this.blurBackground = dialogBean.isBlur;
        initView();
        if (dialogBean.isSetting) {
            registerLifecycle();
        }
    }

    public void registerLifecycle() {
        ActivityLifecycleHelper.register(RegularConfig.getInstance().getApplication(), lifecycleCallback);
    }

    /**
     * Returning true marks each touch on the content as handled, so taps inside the content never
     * reach the background click listener that dismisses the dialog.
     */
    public static boolean consumeTouch(View v, MotionEvent event) {
        return true;
    }

    // 子类需覆盖此方法提供内容布局
    public int getContentLayoutId() {
        throw null;
    }

    public final void initView() {
        FrameLayout rootView = null;
        // In blur mode the content goes into regular_flyt; in plain mode it goes into
        // regular_rootview, which show() also uses as the outside-tap target.
        if (blurBackground) {
            baseView = LayoutInflater.from(getContext()).inflate(R.layout.os_regular_dialog_base_full, null);
            blurLayout = baseView.findViewById(R.id.regular_blurlayout);
            rootView = baseView.findViewById(R.id.regular_flyt);
        } else {
            baseView = LayoutInflater.from(getContext()).inflate(R.layout.os_regular_dialog_base, null);
            blurLayout = null;
            rootView = baseView.findViewById(R.id.regular_rootview);
        }

        // A layout id of 0 or less, or a missing container, leaves contentView null, and then
        // every setter below returns without doing anything.
        if (rootView != null && getContentLayoutId() > 0) {
            //填充实际内容view
            contentView = LayoutInflater.from(getContext()).inflate(getContentLayoutId(), null);
            contentView.setOnTouchListener((v, event) -> consumeTouch(v, event));
            rootView.addView(contentView);
        }
        setContentView(baseView);
        // The blur layout is given the host activity's window to blur; with a context that is not
        // an Activity it gets no window.
        if (context instanceof Activity) {
            Window wd = ((Activity) context).getWindow();
            if (blurLayout != null) {
                blurLayout.setWindow(wd);
            }
        }
    }

    public void unregisterLifecycle() {
        ActivityLifecycleHelper.unregister(lifecycleCallback);
    }

    @Override
    public void dismiss() {
        // Runs for every dismiss, including those from the lifecycle callback and from background
        // taps: it stops the blur and, when isSetting is true, drops the lifecycle registration.
        super.dismiss();

        if (blurLayout != null) {
            blurLayout.stopBlur();
        }

        if (dialogBean == null) {
            return;
        }
        if (dialogBean.isSetting) {
            unregisterLifecycle();
        }
    }

    public RegularDialog2 setOutsideCancelable(boolean flag) {
        this.canceledOnTouchOutside = flag;
        return this;
    }


    public RegularDialog2 setCancelableFlag(boolean flag) {
        this.cancelable = flag;
        return this;
    }

    public void setViewText(@IdRes int id, String text) {
        if (contentView == null) {
            return;
        }
        // A missing id or a view of the wrong type throws inside the try and is only printed, so
        // the call has no visible effect; the setters below behave the same way.
        try {
            TextView textView = (TextView) contentView.findViewById(id);
            textView.setText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSpannableText(@IdRes int id, int colorId, String... text) {
        if (contentView == null) {
            return;
        }
        try {
            TextView textView = (TextView) contentView.findViewById(id);
            // The colour id is passed second here but third in setTextWithStyle; TextSpanUtil
            // decides what each position means.
            TextSpanUtil.setSpanText(textView, colorId, 0, text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setTextArray(@IdRes int id, String... text) {
        if (contentView == null) {
            return;
        }
        try {
            TextView textView = (TextView) contentView.findViewById(id);
            TextSpanUtil.setTexts(textView, text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTextWithStyle(@IdRes int id, int colorId, String... text) {
        if (contentView == null) {
            return;
        }
        try {
            TextView textView = (TextView) contentView.findViewById(id);
            TextSpanUtil.setSpanText(textView, 0, colorId, text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setViewBackground(@IdRes int id, @DrawableRes int resId) {
        if (contentView == null) {
            return;
        }
        try {
            View view = contentView.findViewById(id);
            view.setBackgroundResource(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setViewImage(@IdRes int id, @DrawableRes int resId) {
        if (contentView == null) {
            return;
        }
        try {
            ImageView imageView = (ImageView) contentView.findViewById(id);
            imageView.setImageResource(resId);
        } catch (Exception e) {
        }
    }

    public void setViewTextColor(@IdRes int id, @ColorRes int colorId) {
        if (contentView == null) {
            return;
        }
        try {
            TextView textView = (TextView) contentView.findViewById(id);
            // Only this setter checks for a null view before using it; the others rely on the
            // catch.
            if (textView != null) {
                textView.setTextColor(ContextCompat.getColor(context, colorId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setViewClick(@IdRes int id, final OnViewClickListener listener) {
        if (contentView == null) {
            return;
        }
        try {
            View view = contentView.findViewById(id);
            // 设置监听
            view.setOnClickListener(v -> dispatchClick(listener, v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dispatchClick(OnViewClickListener listener, View v) {
        Tracker.onClick(v);
        if (listener != null) {
            listener.onClick(v);
        }
    }

    public DialogCallback getDialogCallback() {
        return callback;
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void show() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The window is made to fill the screen, so the background view covers everything around
        // the content, and a click listener on it acts as the outside tap that dismisses the
        // dialog.
        if (canceledOnTouchOutside) {
            if (blurBackground) {
                if (blurLayout != null) {
                    blurLayout.setOnClickListener(v -> onBackgroundClick(v));
                }
            } else {
                // Content taps do not reach this listener because consumeTouch handles them on the
                // content view.
                baseView.findViewById(R.id.regular_rootview).setOnClickListener(v -> onRootClick(v));
            }
        }
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        setCancelable(cancelable);
        super.show();

        // The blur starts only once the dialog is showing, and updateBlur refreshes it straight
        // away.
        if (blurLayout != null) {
            blurLayout.startBlur();
            blurLayout.updateBlur();
        }

    }

    /**
     * Listener type taken by setViewClick, which tracks each click before calling it.
     */
    public interface OnViewClickListener {
        void onClick(View v);
    }
}
