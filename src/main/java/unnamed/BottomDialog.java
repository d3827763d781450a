/*
 * Shows a dialog pinned to the bottom of the screen. It inflates one of two base layouts, chosen
 * by the blur flag, and places an optional content layout in its container. Clicking the root
 * view, or the background when canceledOnTouch is set at show time, dismisses it. Each call to
 * show() applies the slide animation, bottom gravity, full width and the cancel flags, so
 * setCanceledOnTouch must be called before show() to take effect.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.ideal.element.R;

public class BottomDialog extends Dialog {

    public final Context context;

    public final int layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public FrameLayout rootView;



    public FrameLayout backgroundView;

    public View contentView;

    public boolean canceledOnTouch = true;
    public boolean cancelable = true;

    public final View dialogView;

    /**
     * blurBottom picks the blurred or unblurred base layout, and setupViews runs here, so the
     * views and content exist as soon as the constructor returns.
     */
    public BottomDialog(@NonNull Context context,int layoutId,boolean blurBottom) {
        super(context, R.style.ad_BottomDialogTheme);
        this.context = context;



        if (blurBottom){
            dialogView = LayoutInflater.from(getContext()).inflate(R.layout.ad_yyw_dialog_base_bottom, null);
        }else {
            dialogView = LayoutInflater.from(getContext()).inflate(R.layout.ad_yyw_dialog_base_bottom_noblur, null);
        }




        setupViews(layoutId);
    }

    private void onRootClick(View view) {
        Tracker.onClick(view);
        dismiss();
    }

    private void onBackgroundClick(View view) {
        Tracker.onClick(view);
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Returns null when no content layout was inflated, that is, when layoutId was 0 or less.
     */
    public View findViewInContent(int id){
        if(contentView == null) {
            return null;
        }

        return contentView.findViewById(id);
    }


    public final void setupViews(int layoutId) {

        // Without a window there is nothing to host the layout, so the dialog dismisses itself
        // before inflating anything.
        if (dialogView == null || getWindow() == null) {
            dismiss();
            return;
        }
        backgroundView =  dialogView.findViewById(R.id.image_background);

        FrameLayout container = dialogView.findViewById(R.id.base_dialog_bottom_container);

        if (layoutId > 0) {
            contentView = LayoutInflater.from(getContext()).inflate(layoutId, null);
            // The listener returns true, so touches on the content are consumed and do not fall
            // through to the root view, whose click listener dismisses the dialog.
            contentView.setOnTouchListener((v, motionEvent) -> true);//拦截事件
            container.addView(contentView);
        }



        rootView = dialogView.findViewById(R.id.root_view);



        setContentView(dialogView);
        Window win = getWindow();
        if (win != null) {
            // The width starts out as the display width; show() later replaces it with
            // MATCH_PARENT.
            int screenWidth = win.getWindowManager().getDefaultDisplay().getWidth();
            win.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (rootView != null) {
            rootView.setOnClickListener(this::onRootClick);
        }
    }




    public void setCanceledOnTouch(boolean canceledOnTouch) {
        this.canceledOnTouch = canceledOnTouch;
    }

    @Override
    public void show() {
        Window win = this.getWindow();
        android.view.WindowManager.LayoutParams params = win.getAttributes();
        win.setWindowAnimations(R.style.ad_picker_view_slide_anim);



        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The background listener is attached only here, and only if canceledOnTouch is true at
        // this moment; setting it to false afterwards does not remove a listener that is already
        // attached.
        if (canceledOnTouch && backgroundView != null) {
            backgroundView.setOnClickListener(this::onBackgroundClick);
        }
        params.height = layoutHeight;
        win.setGravity(Gravity.BOTTOM);
        win.setAttributes(params);
        // cancelable stays true, because nothing in this class assigns it.
        this.setCanceledOnTouchOutside(canceledOnTouch);
        this.setCancelable(cancelable);
        super.show();
    }

}
