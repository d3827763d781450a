/*
 * Full-screen dialog that cannot be cancelled and hosts an ad view and, optionally, a tip view.
 * Both views are put into two frame containers of its layout when the dialog is created. show()
 * closes the dialog again at once if no ad view was given.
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
 * 首页插屏广告展示
 */
public class HomeInteractionDialog extends Dialog {
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public FrameLayout tipLayout;
    public FrameLayout adLayout;
    public final View adView;
    public View tipView;

    /**
     * @param context 上下文
     * @param adView  广告view
     */
    public HomeInteractionDialog(@NonNull Activity context, View adView) {
        super(context, R.style.MyDialogTheme);
        this.adView = adView;
        // The title feature has to be requested before any content is set, so it happens here,
        // ahead of the setContentView call in onCreate.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * @param context 上下文
     * @param adView  广告view
     * @param tipView 首页弹窗UI
     */
    public HomeInteractionDialog(@NonNull Activity context, View adView, View tipView) {
        super(context, R.style.MyDialogTheme);
        this.adView = adView;
        this.tipView = tipView;
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comm_dialog_home_interaction);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        attachViews();
    }

    public final void attachViews() {
        adLayout = findViewById(R.id.fl_ads_layout);
        // Clearing first leaves exactly one child, the ad view, in the container.
        adLayout.removeAllViews();
        adLayout.addView(adView);


        tipLayout = findViewById(R.id.fl_tip_layout);

        // The tip container keeps whatever its layout holds when no tip view was passed, for
        // example when the two-argument constructor was used.
        if (tipView != null) {
            tipLayout.removeAllViews();
            tipLayout.addView(tipView);
        }
    }

    @Override
    public void onStart() {
        // Set on every start so the window fills the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void show() {
        super.show();
        // The check runs after super.show(), so a null ad view makes the dialog show and then
        // dismiss at once.
        if (adView == null) {
            dismiss();
        }
    }

}
