/*
 * Wraps the qj_view_anglingsite_fifteen_item_forecast layout, whose FrameLayout root is the
 * binding's only view; no child views are bound. inflate creates the root and passes it to bind,
 * which only checks it for null and casts it.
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

public final class QjViewAnglingsiteFifteenItemForecastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private QjViewAnglingsiteFifteenItemForecastBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewAnglingsiteFifteenItemForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewAnglingsiteFifteenItemForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_view_anglingsite_fifteen_item_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewAnglingsiteFifteenItemForecastBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException when rootView is null; the @NonNull annotation is a hint for
    // tools and is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
    new byte[]{}));
    }

    // Only the root is kept, and a root that is not a FrameLayout throws a ClassCastException.
    return new QjViewAnglingsiteFifteenItemForecastBinding((FrameLayout) rootView);
  }
}
