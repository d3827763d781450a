/*
 * Shows a full-screen dialog that cannot be cancelled by the user and holds a caller-supplied ad
 * view, with an optional tip view, in two containers of its layout. The views are only attached in
 * onCreate, so they must be passed to a constructor before the first show. The dialog observes the
 * host activity's lifecycle and dismisses itself when that activity is destroyed. If no ad view
 * was given, show closes the dialog straight away.
 */
package com.pridenor.main.main.helper;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.ideal.element.R;

import unnamed.StringDecoder;

public class QjFullInteractionDialogCoupons extends Dialog implements LifecycleObserver {

    private static final String TAG = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    //广告view
    private View mAdContentView;
    //提示信息view
    private View mTipContentView;

    //广告布局
    private FrameLayout flAdsLayout;
    //提示信息布局
    private FrameLayout flTipLayout;

    public QjFullInteractionDialogCoupons(@NonNull final ComponentActivity activity, View mAdContentView) {
        super(activity, R.style.MyDialogTheme);
        this.mAdContentView = mAdContentView;
        // Window features must be requested before content is set, which happens later in
        // onCreate, so this call has to stay in the constructor.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Registration lets ON_DESTROY of the activity reach onDestroy below.
        activity.getLifecycle().addObserver(this);
    }

    public QjFullInteractionDialogCoupons(@NonNull final ComponentActivity activity, View mAdContentView, View mTipContentView) {
        super(activity, R.style.MyDialogTheme);
        this.mAdContentView = mAdContentView;
        this.mTipContentView = mTipContentView;
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        activity.getLifecycle().addObserver(this);
    }

    private void initView() {
        flAdsLayout = (FrameLayout) findViewById(R.id.fl_ads_layout);
        // The ad container is always cleared, while the tip container is cleared only when a tip
        // view exists, so with no tip view the layout's own children stay.
        flAdsLayout.removeAllViews();
        if (null != mAdContentView) {
            flAdsLayout.addView(mAdContentView);
        }

        flTipLayout = (FrameLayout) findViewById(R.id.fl_tip_layout);
        if (null != mTipContentView) {
            flTipLayout.removeAllViews();
            flTipLayout.addView(mTipContentView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qj_dialog_exit_huafei);
        setCanceledOnTouchOutside(false);
        // Back presses and outside touches are ignored, so only code can close the dialog.
        setCancelable(false);
        initView();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Dismisses only when showing, so a dialog that was never shown or is already closed is
        // left as it is.
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        Window window = getWindow();
        // Stretches the window to fill the screen in both directions.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void show() {
        super.show();
        // The dialog is shown first and then closed, so with a null ad view the user sees at most
        // a brief flash.
        if (mAdContentView == null) {
            dismiss();
        }
    }

    
}
