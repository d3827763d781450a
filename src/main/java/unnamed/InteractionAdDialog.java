/*
 * Full-screen, non-cancelable dialog that shows a supplied ad view in the layout's ad container,
 * with an optional tip view in a second container. The constructor requests the no-title feature,
 * onCreate inflates the layout and calls bindViews, and show dismisses the dialog when no ad view
 * was given.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ideal.element.R;

/**
 * 互动广告悬浮窗
 */
public class InteractionAdDialog extends Dialog {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final View adsView;
    public FrameLayout adsLayout;
    public FrameLayout tipLayout;
    public View tipView;
    public InteractionAdDialog(@NonNull Activity context, View adsView) {
        super(context, R.style.MyDialogTheme);
        this.adsView = adsView;
        // requestFeature must run before setContentView, which happens later in onCreate, or the
        // window throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    public final void bindViews() {
        adsLayout = this.findViewById(R.id.fl_ads_layout);
        // Clearing first keeps repeated bindViews calls from stacking ad views in the container.
        adsLayout.removeAllViews();
        adsLayout.addView(adsView);

        tipLayout = this.findViewById(R.id.fl_tip_layout);
        // tipView must be assigned before onCreate runs to be shown; a later assignment appears
        // only after another bindViews call.
        if (tipView != null) {
            tipLayout.removeAllViews();
            tipLayout.addView(tipView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.comm_dialog_home_interaction);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        bindViews();
    }
    @Override
    public void onStart() {
        // Stretches the window over the whole screen each time the dialog starts.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void show() {
        super.show();
        if (adsView == null) {
            dismiss();
        }
    }
}
