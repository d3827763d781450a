/*
 * Popup window that inflates one of three guide layouts, sizes itself to its content, and closes
 * from its close view, an outside touch, or autoDismissTask. The context is held weakly, and
 * isActivityInvalid checks that it is still a live activity before a delayed dismiss acts. On
 * dismissal, any pending autoDismissTask is removed from the handler and the optional
 * DismissListener is told.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bytedance.applog.tracker.Tracker;
import com.ideal.element.R;

import java.lang.ref.WeakReference;

/**
 * Guide popup window with a bouncing arrow; the layout is chosen by type
 * (0 left, 2 bottom, otherwise the default layout).
 */
public class GuidePopupWindow extends PopupWindow {

    /**
     * A weak reference does not keep the context from being collected; once it is cleared,
     * isActivityInvalid returns true and the close button no longer dismisses.
     */
    public final WeakReference<Context> contextRef;

    /**
     * The no-argument Handler binds to the constructing thread's Looper; autoDismissTask callbacks
     * queued on it are cancelled on dismiss.
     */
    public Handler handler = new Handler();

    public View contentView;

    public ImageView showView;

    public ImageView arrowView;

    public GuidePopupWindow.DismissListener dismissListener;

    public TranslateAnimation arrowAnimation;

    /**
     * Static bridge that autoDismissTask uses to reach isActivityInvalid on the outer popup.
     */
    public static boolean isContextInvalid(GuidePopupWindow archivePopWindow) {
        return archivePopWindow.isActivityInvalid();
    }

    public GuidePopupWindow(Context context, int type) {
        super(context);
        contextRef = new WeakReference<>(context);
        if (type == 0) {
            contentView = LayoutInflater.from(context).inflate(R.layout.qj_layout_guide_popupwindow_left, null);
        } else if(type == 2){
            contentView = LayoutInflater.from(context).inflate(R.layout.qj_layout_guide_popupwindow_bottom, null);
        } else {
            contentView = LayoutInflater.from(context).inflate(R.layout.qj_layout_guide_popupwindow, null);
        }
        // 设置宽度
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置高度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 初始化控件
        arrowView = contentView.findViewById(R.id.image_arrow);
        showView = contentView.findViewById(R.id.image_show);
        View closeView = contentView.findViewById(R.id.view_close);

        // The bounce height is 8 dp converted to pixels for this context.
        int animOffset = DensityUtils.dpToPx(context, 8f);
        // 创建箭头的跳动动画
        arrowAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, -animOffset // 向上移动距离
        );
        // Each leg takes 600 ms; with REVERSE and INFINITE the arrow rises and falls until the
        // animation is cancelled.
        arrowAnimation.setDuration(600);
        arrowAnimation.setRepeatMode(Animation.REVERSE); // 来回跳动
        arrowAnimation.setRepeatCount(Animation.INFINITE); // 无限循环

        setContentView(contentView);
        closeView.setOnClickListener(this::onCloseClicked);

        // 设置背景为透明色
        setBackgroundDrawable(new ColorDrawable());

        // 设置点击外部取消
        setOutsideTouchable(true);

        setOnDismissListener(this::onPopupDismissed);
    }

    private void onCloseClicked(View view) {
        Tracker.onClick(view);
        // Dismisses only while the context is still referenced and the window is showing, so a
        // repeated click does nothing.
        if (contextRef.get() != null && isShowing()) {
            dismiss();
        }
    }

    private void onPopupDismissed() {
        if (handler != null) {
            // Removes a queued autoDismissTask so it cannot run after a manual or outside-touch
            // dismissal.
            handler.removeCallbacks(autoDismissTask);
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * Whether the popup's context is gone or is not a live activity.
     * @return true if the context is missing, not an Activity, or the activity is destroyed or finishing
     */
    public final boolean isActivityInvalid() {
        if (contextRef == null) {
            return true;
        }
        // 获取上下文
        Context context = contextRef.get();
        if (context == null) {
            return true;
        } else {
            // A context that is not an Activity counts as invalid, as does an activity that is
            // finishing or destroyed.
            return !(context instanceof Activity) || ((Activity) context).isDestroyed() || ((Activity) context).isFinishing();
        }
    }

    /**
     * Dismisses the popup if it is showing and its activity is still alive.
     */
    public Runnable autoDismissTask = new Runnable() {
        @Override
        public void run() {
            if (!isContextInvalid(GuidePopupWindow.this) && isShowing()) {
                // Any exception from dismiss is logged so it does not escape the posted callback.
                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Callback invoked when the popup is dismissed.
     */
    public interface DismissListener {
        void onDismiss();
    }
}
