/*
 * Shows a caller-supplied ad view, and optionally a tip view, in a full-screen dialog that cannot
 * be cancelled. The constructor only stores the views; they are attached in onCreate through
 * initView, once the layout is inflated. setAdContentView and setAdContentViewWithoutRemoveAll use
 * flAdsLayout, which initView finds, so they must be called after the dialog has been created.
 * show() dismisses the dialog again when no ad view was set.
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

public class FullScreenAdDialog extends Dialog {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public View rootView;
    private FrameLayout flAdsLayout;
    public FrameLayout flTipLayout;
    private View mAdContentView;
    private View mTipContentView;

    /**
     * 全屏插屏广告
     *
     * @param adContentView 广告布局
     */
    public FullScreenAdDialog(@NonNull Activity activity, View adContentView) {
        super(activity, R.style.MyDialogTheme);
        mAdContentView = adContentView;
        // requestFeature has to run before any content is set, so it happens here rather than in
        // onCreate.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * 全屏插屏广告
     *
     * @param adContentView 广告布局
     * @param tipContentView tip布局
     */
    public FullScreenAdDialog(@NonNull Activity activity, View adContentView, View tipContentView) {
        super(activity, R.style.MyDialogTheme);
        mAdContentView = adContentView;
        mTipContentView = tipContentView;
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    private void initView() {
        rootView = findViewById(R.id.rl_root_layout);

        flAdsLayout=findViewById(R.id.fl_ads_layout);
        // Clearing first means a re-created dialog holds only one ad view, not a stack of them.
        flAdsLayout.removeAllViews();
        if(mAdContentView!=null){
            flAdsLayout.addView(mAdContentView);
        }


        flTipLayout=findViewById(R.id.fl_tip_layout);
        // The tip container is cleared only when a tip view is supplied, so the layout's own
        // children stay when none is given.
        if(mTipContentView!=null){
            flTipLayout.removeAllViews();
            flTipLayout.addView(mTipContentView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comm_dialog_home_full_interaction);
        setCanceledOnTouchOutside(false);
        // Neither the back key nor outside touches close the dialog; only an explicit dismiss
        // does.
        setCancelable(false);
        initView();
    }

    @Override
    public void onStart() {
        // Matching the parent in both directions makes the dialog window cover the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setAdContentView(View adContentView) {
        mAdContentView = adContentView;
        flAdsLayout.removeAllViews();
        flAdsLayout.addView(mAdContentView);
    }
    /**
     * Adds the view next to any existing ad views instead of replacing them; mAdContentView then
     * refers only to the newest one.
     */
    public void setAdContentViewWithoutRemoveAll(View adContentView) {
        mAdContentView = adContentView;
        flAdsLayout.addView(mAdContentView);
    }

    @Override
    public void show() {
        super.show();
        // The check runs after super.show(), so with no ad view the dialog is created and shown
        // before it is dismissed.
        if (mAdContentView == null) {
            dismiss();
        }
    }
}
