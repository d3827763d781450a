/*
 * The layout is inflated once in the constructor and kept for lookups. Width is decided in show(),
 * so setWindow and setStandardWidth take effect only if called before show.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** A centred dialog showing one layout, with helpers to reach and fill its views. */
public class CommonDialog extends Dialog {
    private final View dialogView;
    private Window parentWindow;
    private boolean standardWidth = true;

    public interface ButtonClickListener {
        void buttonClick(View view);
    }

    public CommonDialog(@NonNull Context context, int layoutId) {
        this(context, layoutId, true);
    }

    public CommonDialog(@NonNull Context context, int layoutId, boolean touchOutside) {
        super(context);
        // Must come before setContentView, since a window feature cannot be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, so the root's own layout size is dropped; show() sets the
        // width instead.
        dialogView = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(dialogView);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(touchOutside);
    }

    public View getDialogView() {
        return dialogView;
    }

    /**
     * The caller's target type is not checked here; a mismatch fails with ClassCastException where
     * the result is assigned.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return (T) dialogView.findViewById(id);
    }

    public <T extends View> T getChildView(int id) {
        return getView(id);
    }

    /**
     * The id must name a TextView in the layout.
     */
    public void setText(int id, CharSequence text) {
        ((TextView) dialogView.findViewById(id)).setText(text);
    }

    public void setOnClickListener(int id, ButtonClickListener listener) {
        dialogView.findViewById(id).setOnClickListener(listener::buttonClick);
    }

    public void setTouchOutside(boolean touchOutside) {
        setCanceledOnTouchOutside(touchOutside);
    }

    public void setCancel(boolean cancel) {
        setCancelable(cancel);
    }

    public void setWindow(Window window) {
        parentWindow = window;
    }

    public void setStandardWidth(boolean standardWidth) {
        this.standardWidth = standardWidth;
    }

    @Override
    public void show() {
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (standardWidth) {
            // The host window's width is used only once it is laid out; before that, or with no
            // window set, the screen width is used.
            int hostWidth = parentWindow != null && parentWindow.getDecorView().getWidth() > 0
                    ? parentWindow.getDecorView().getWidth()
                    : getContext().getResources().getDisplayMetrics().widthPixels;
            // Four fifths of the host width; for example, 1080 px gives 864 px.
            width = hostWidth * 4 / 5;
        }
        // Set before super.show so the window opens at this size.
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.show();
    }
}
