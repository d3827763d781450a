/*
 * A full-screen dialog with a transparent window that stacks a tip view and an optional second
 * view in one FrameLayout. It always observes the activity's lifecycle, since a ComponentActivity
 * is a LifecycleOwner, and dismisses itself on destroy if shown. The views are attached only when
 * the dialog is first created.
 */
package com.comm.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** A full-screen dialog holding an interaction ad view; it closes itself when its activity is destroyed. */
public class FullInteractionDialogLife extends Dialog implements DefaultLifecycleObserver {
    protected final View flTipLayout;
    protected final View curView;
    protected FrameLayout rootView;

    public FullInteractionDialogLife(ComponentActivity activity, View flTipLayout) {
        // Same as the three-argument form with no second view.
        this(activity, flTipLayout, null);
    }

    public FullInteractionDialogLife(ComponentActivity activity, View flTipLayout, View curView) {
        super(activity);
        this.flTipLayout = flTipLayout;
        this.curView = curView;
        activity.getLifecycle().addObserver(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = new FrameLayout(getContext());
        // Both views must have no parent yet, since addView throws for a view that already has
        // one. The tip view spans the full width at its own height.
        rootView.addView(flTipLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (curView != null) {
            // Added after the tip view, so it is drawn above it.
            rootView.addView(curView);
        }
        setContentView(rootView);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window fills the screen, and the transparent background lets the activity show
        // through empty areas.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        if (isShowing()) {
            dismiss();
        }
    }
}
