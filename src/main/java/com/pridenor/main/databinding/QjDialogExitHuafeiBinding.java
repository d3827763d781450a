/*
 * Holds the views of the qj_dialog_exit_huafei layout, a RelativeLayout root with two FrameLayout
 * children. inflate builds the tree, and bind checks the two children by id before wrapping them.
 * The root is stored twice, once as rootView and once as rlRootLayout.
 */
package com.pridenor.main.databinding;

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

public final class QjDialogExitHuafeiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdsLayout;

  @NonNull
  public final FrameLayout flTipLayout;

  /**
   * Same object as the root, not a separate child view; bind fills it by casting rather than by
   * looking it up.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  private QjDialogExitHuafeiBinding(@NonNull RelativeLayout rootView,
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
  public static QjDialogExitHuafeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogExitHuafeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; attaching, if asked,
    // is done by addView next.
    View root = inflater.inflate(R.layout.qj_dialog_exit_huafei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogExitHuafeiBinding bind(@NonNull View rootView) {
    int id;
    // Only the two FrameLayouts are searched for, so only their ids can reach the failure path.
    missingId: {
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

      // No lookup here: casting the root directly means this line can fail only with
      // ClassCastException, never with the missing-id error.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      return new QjDialogExitHuafeiBinding((RelativeLayout) rootView, flAdsLayout, flTipLayout,
          rlRootLayout);
    }
    // Resolves the last tried id, fl_ads_layout or fl_tip_layout, to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
