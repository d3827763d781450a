/*
 * Shows a caller-supplied layout as a dialog pinned to the bottom of the screen. A constructor
 * inflates one of two wrapper layouts. initDialog then puts the caller's layout into the wrapper's
 * container, sets the wrapper as content, sizes the window and makes taps on the root view
 * dismiss. The getView, setText, setImageResource, setOnClickListener and setDialogContentHeight
 * helpers all search the inflated caller layout. Each of them does nothing when no layout was
 * inflated. The touchOutside and isCancel flags are applied only in show, so set them before
 * calling show.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.ideal.element.R;

/**
 * 底部View是一个Dialog
 */
public class BottomDialog2 extends Dialog {
    private final Context mContext;
    private View mLayoutContainer;
    /**
     * Fixed height that initDialog gives the window; show sets the same WRAP_CONTENT height again.
     */
    private final int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private FrameLayout rootView;
    private final View dialogView;
    /**
     * Background view from the wrapper layout; show gives it a dismissing click listener when
     * touchOutside is true.
     */
    private FrameLayout imageBg;

    /**
     * Neither flag affects the dialog until show passes it to setCanceledOnTouchOutside or
     * setCancelable.
     */
    public boolean touchOutside = true;
    public boolean isCancel = true;

    public BottomDialog2(@NonNull Context context, int layoutRes, boolean canDimBg) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;
        // True picks ts_dialog_base_bottom and false picks the noblur wrapper; the two-argument
        // constructor always uses the noblur one.
        if (canDimBg)
            dialogView = LayoutInflater.from(getContext()).inflate(R.layout.
            ts_dialog_base_bottom, null);
        else
            dialogView = LayoutInflater.from(getContext()).inflate(R.layout.
            ts_dialog_base_bottom_noblur, null);
        initDialog(layoutRes);
    }


    public BottomDialog2(@NonNull Context context, int layoutRes) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.ts_dialog_base_bottom_noblur, null);
        initDialog(layoutRes);
    }

    private void initDialog(int layoutRes) {
        // Without an inflated wrapper or a window, the dialog is dismissed and left with no
        // content and no listeners.
        if (dialogView == null || getWindow() == null) {
            dismiss();
            return;
        }
        imageBg = dialogView.findViewById(R.id.image_background);
        FrameLayout containerLayout = dialogView.findViewById(R.id.base_dialog_bottom_container);
        // A layoutRes of zero or less skips inflation, so mLayoutContainer stays null and every
        // content helper below returns early.
        if (layoutRes > 0) {
            mLayoutContainer = LayoutInflater.from(getContext()).inflate(layoutRes, null);
            // Returning true consumes every touch on the content, so taps inside it never fall
            // through to rootView's dismissing click listener.
            mLayoutContainer.setOnTouchListener((v, event) -> true);
            containerLayout.addView(mLayoutContainer);
        }
        rootView = dialogView.findViewById(R.id.root_view);
        setContentView(dialogView);
        Window window = getWindow();
        if (window != null){
            WindowManager m = window.getWindowManager();
            Display d = m.getDefaultDisplay();
            // Width comes from the default display's pixel width; show later overrides lp.width
            // with MATCH_PARENT.
            window.setLayout(d.getWidth(), mHeight);
        }
        // Because the content consumes its own touches, only taps on wrapper areas outside the
        // content reach this listener and close the dialog.
        if(rootView!=null){
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    dismiss();
                }
            };
            rootView.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setWindow(Window window) {

    }

    public View getDialogView(){
        return dialogView;
    }

    /**
     * Returns null both when no content layout exists and when the id is not found in it.
     */
    public View getView(int id) {
        if (mLayoutContainer == null) return null;
        return mLayoutContainer.findViewById(id);
    }

    /**
     * Returns this for chaining; the value is passed to setCancelable only in show.
     */
    public BottomDialog2 setCancel(boolean cancel) {
        isCancel = cancel;
        return this;
    }

    /**
     * Reuses the layout params that addView assigned in initDialog and changes only their height.
     */
    public void setDialogContentHeight(int height) {
        if (mLayoutContainer == null) return;
        ViewGroup.LayoutParams layoutParams = mLayoutContainer.getLayoutParams();
        layoutParams.height = height;
        mLayoutContainer.setLayoutParams(layoutParams);
    }

    /**
     * A missing view or a view that is not an ImageView throws inside the try, and the exception
     * is ignored, so the call has no effect.
     */
    public void setImageResource(int vId, int rId) {
        if (mLayoutContainer == null) return;
        try {
            ImageView imageView = (ImageView) mLayoutContainer.findViewById(vId);
            imageView.setImageResource(rId);
        } catch (Exception e) {
        }
    }

    /**
     * Each click is first passed to Tracker.onClick and then to the listener, if one is given; a
     * missing view is caught and printed.
     */
    public void setOnClickListener(int viewId, DialogCallbacks.ButtonClickListener listener) {
        if (mLayoutContainer == null) return;
        try {
            View btn = mLayoutContainer.findViewById(viewId);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    if (listener != null) {
                        listener.buttonClick(v);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same lookup as setImageResource; a wrong id or a view that is not a TextView leaves the
     * content unchanged.
     */
    public void setText(int vId, String content) {
        if (mLayoutContainer == null) return;
        try {
            TextView textView = (TextView) mLayoutContainer.findViewById(vId);
            textView.setText(content);
        } catch (Exception e) {
        }
    }

    public void setTouchOutside(boolean dialog) {
        touchOutside = dialog;
    }

    @Override
    public void show() {
        // Expects the window that initDialog already required; all attributes are set before
        // super.show so they apply when the dialog appears.
        Window win = this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        win.setWindowAnimations(R.style.picker_view_slide_anim);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The background dismiss listener is attached only on a show call where touchOutside is
        // true.
        if (touchOutside && imageBg != null) {
            imageBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    dismiss();
                }
            });
        }
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Bottom gravity plus the slide animation make the dialog enter and sit at the screen's
        // lower edge.
        win.setGravity(Gravity.BOTTOM);
        win.setAttributes(lp);
        this.setCanceledOnTouchOutside(touchOutside);
        this.setCancelable(isCancel);
        super.show();
    }
}
