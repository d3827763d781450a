/*
 * Binds a layout whose only tracked view is its root FrameLayout: inflate builds it detached,
 * optionally adds it to the parent, and bind wraps the root without looking up any children.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjActivityAirQutalityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private QjActivityAirQutalityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityAirQutalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityAirQutalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflated view itself is returned; adding to the parent
    // happens on the next line when requested.
    View root = inflater.inflate(R.layout.qj_activity_air_qutality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityAirQutalityBinding bind(@NonNull View rootView) {
    // The only check bind makes is on the root itself; a non-null view that is not a FrameLayout
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }

    return new QjActivityAirQutalityBinding((FrameLayout) rootView);
  }
}
