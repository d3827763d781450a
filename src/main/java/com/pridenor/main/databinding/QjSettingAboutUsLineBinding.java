/*
 * Wraps the about-us divider layout, a LinearLayout root with no bound children. inflate feeds its
 * result to bind, which rejects null and casts the root. getRoot is the only access to the view.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjSettingAboutUsLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private QjSettingAboutUsLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjSettingAboutUsLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjSettingAboutUsLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; when attachToParent is true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.qj_setting_about_us_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjSettingAboutUsLineBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException here instead of producing a binding with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }

    // Throws ClassCastException if the inflated root is not a LinearLayout.
    return new QjSettingAboutUsLineBinding((LinearLayout) rootView);
  }
}
