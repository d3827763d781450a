/*
 * Binds a dialog layout whose RelativeLayout root contains the flAdsLayout and flTipLayout
 * FrameLayouts and is also exposed as rlRootLayout. Callers get an instance only through inflate
 * or bind. inflate creates the tree and delegates to bind, which resolves both containers or
 * throws a NullPointerException naming the missing id.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * 首页横屏插屏广告布局
 */
public final class CommDialogHomeInteractionLanscapeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdsLayout;

  @NonNull
  public final FrameLayout flTipLayout;

  /**
   * This is the same object as rootView, which getRoot also returns.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  private CommDialogHomeInteractionLanscapeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAdsLayout, @NonNull FrameLayout flTipLayout,
      @NonNull RelativeLayout rlRootLayout) {
    this.rootView = rootView;
    this.flAdsLayout = flAdsLayout;
    this.flTipLayout = flTipLayout;
    this.rlRootLayout = rlRootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDialogHomeInteractionLanscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDialogHomeInteractionLanscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the inflated root; attachment happens below
    // only when requested.
    View root = inflater.inflate(R.layout.comm_dialog_home_interaction_lanscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDialogHomeInteractionLanscapeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If fl_ads_layout is absent, fl_tip_layout is never searched, and id stays on the first
      // failure.
      id = R.id.fl_ads_layout;
      FrameLayout flAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (flAdsLayout == null) {
        break missingId;
      }

      id = R.id.fl_tip_layout;
      FrameLayout flTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (flTipLayout == null) {
        break missingId;
      }

      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      return new CommDialogHomeInteractionLanscapeBinding((RelativeLayout) rootView, flAdsLayout,
          flTipLayout, rlRootLayout);
    }
    // This point is reached only through break, when one lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
