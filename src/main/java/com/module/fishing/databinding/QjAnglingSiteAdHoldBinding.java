/*
 * Binds the qj_angling_site_ad_hold layout, whose FrameLayout root is itself the flyAd view, so
 * bind performs no child lookups. inflate builds the tree and hands it to bind. bind then stores
 * the same FrameLayout in both rootView and flyAd.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjAnglingSiteAdHoldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flyAd;

  private QjAnglingSiteAdHoldBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flyAd) {
    this.rootView = rootView;
    this.flyAd = flyAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAnglingSiteAdHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAnglingSiteAdHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout's own root because attachToRoot is false; attaching to the
    // parent, when asked for, is done by addView.
    View root = inflater.inflate(R.layout.qj_angling_site_ad_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAnglingSiteAdHoldBinding bind(@NonNull View rootView) {
    // This is the only failure bind checks. Unlike the other bindings it does not search for
    // children, so there is no missing-id path and no resource name in the message.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }

    // flyAd is the root cast to FrameLayout, so getRoot() and flyAd refer to the same view. The
    // cast throws ClassCastException if the root is not a FrameLayout.
    FrameLayout flyAd = (FrameLayout) rootView;

    return new QjAnglingSiteAdHoldBinding((FrameLayout) rootView, flyAd);
  }
}
