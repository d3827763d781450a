// Stand-in for the picker library's BasePickerView (Android-PickerView, not served): holds the options, inflates the
// picker frame into the options' container (or a dialog), shows and dismisses it; no show/dismiss animation.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.comm.widget.timepick.wheel.view.WheelView;
import com.ideal.element.R;

public class BasePickerView {
    public final Context context;
    public TimePickerOptions options;
    public ViewGroup contentContainer;
    public View contentView;
    private ViewGroup rootView;
    private Dialog dialog;

    public BasePickerView(Context context) {
        this.context = context;
    }

    public void initDialog() {
        if (options.isDialog) {
            dialog = new Dialog(context);
            dialog.setCancelable(isCancelable());
        }
    }

    public void initAnimation() {
        // the stand-in shows and dismisses without animation
    }

    public void initContainer() {
        if (!options.isDialog && options.decorView == null && context instanceof Activity) {
            options.decorView = ((Activity) context).findViewById(android.R.id.content);
        }
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.ts_layout_basepickerview,
                options.isDialog ? null : options.decorView, false);
        contentContainer = rootView.findViewById(R.id.content_container);
        contentView = rootView;
        if (dialog != null) {
            dialog.setContentView(rootView);
        }
    }

    public View findView(int id) {
        return contentContainer.findViewById(id);
    }

    public boolean isCancelable() {
        return false;
    }

    public void setDrawLabel(boolean drawLabel) {
        setDrawLabel(contentContainer, drawLabel);
    }

    private static void setDrawLabel(View view, boolean drawLabel) {
        if (view instanceof WheelView) {
            ((WheelView) view).setDrawLabel(drawLabel);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setDrawLabel(group.getChildAt(i), drawLabel);
            }
        }
    }

    /** Shows the picker in its container or dialog; withAnim is ignored (no animation). */
    public void show(boolean withAnim) {
        if (dialog != null) {
            dialog.show();
        } else if (rootView.getParent() == null && options.decorView != null) {
            options.decorView.addView(rootView);
        }
    }

    /**
     * Removes the frame at once with no out animation, whereas the picker library first plays its
     * dismiss animation and only then takes the view out of its container.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
