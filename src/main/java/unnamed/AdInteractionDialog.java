/*
 * Shows a full-screen dialog that the user cannot cancel, holding a ready-made ad view and an
 * optional tip view in two frame containers of its layout. The constructor only stores the views.
 * onCreate sets the layout and then bindViews attaches them. show closes the dialog at once when
 * no ad view was given.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ideal.element.R;

/**
 * 模版插页Dialog
 */
public class AdInteractionDialog extends Dialog {
    public final static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final View adView;
    public FrameLayout adsLayout;
    public FrameLayout tipLayout;
    public View tipView;

    public AdInteractionDialog(@NonNull Activity activity, View adview, View tipView) {
        super(activity, R.style.MyDialogTheme);
        this.adView = adview;
        this.tipView = tipView;
        // Android needs window features requested before content is set, so this runs in the
        // constructor, ahead of onCreate.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Needs the content layout already set, or both lookups find nothing. The ad container is
     * always cleared, but the tip container is cleared and refilled only when a tip view exists.
     */
    public final void bindViews() {
        adsLayout = findViewById(R.id.fl_ads_layout);
        adsLayout.removeAllViews();
        if (adView != null)
            adsLayout.addView(adView);
        tipLayout = findViewById(R.id.fl_tip_layout);
        if (tipView != null) {
            tipLayout.removeAllViews();
            tipLayout.addView(tipView);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comm_dialog_home_interaction_lanscape);
        //禁止dialog其他部位点击
        setCanceledOnTouchOutside(false);
        //禁止返回键
        setCancelable(false);

        bindViews();
    }

    @Override
    public void onStart() {
        // Stretches the window to fill the screen in both directions, whatever size the dialog
        // theme gives it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void show() {
        super.show();
        // The dialog is shown first and then dismissed, so a null ad view leaves no dialog on
        // screen.
        if (adView == null) dismiss();
    }

}
