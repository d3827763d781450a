/*
 * Wraps the qj_view_anglingsite_index_chart layout, a LinearLayout root with no child fields, so
 * getRoot returns the binding's only view. inflate builds the root and passes it to bind, which
 * null-checks it and casts it.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjViewAnglingsiteIndexChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private QjViewAnglingsiteIndexChartBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewAnglingsiteIndexChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewAnglingsiteIndexChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; addView
    // then attaches it only when asked.
    View root = inflater.inflate(R.layout.qj_view_anglingsite_index_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewAnglingsiteIndexChartBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
    new byte[]{}));
    }

    // Any root type other than LinearLayout fails this cast with a ClassCastException.
    return new QjViewAnglingsiteIndexChartBinding((LinearLayout) rootView);
  }
}
