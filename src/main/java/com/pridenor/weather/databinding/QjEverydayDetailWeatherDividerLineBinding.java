/*
 * Binds a divider layout that has no child views with ids, so the instance holds only the root
 * view. inflate creates the view and passes it to bind, which wraps it without any lookups. The
 * root is typed as plain View, so this binding accepts any kind of root view.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjEverydayDetailWeatherDividerLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A single root field is the whole state; there are no child fields to populate.
   */
  private QjEverydayDetailWeatherDividerLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QjEverydayDetailWeatherDividerLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjEverydayDetailWeatherDividerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_everyday_detail_weather_divider_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjEverydayDetailWeatherDividerLineBinding bind(@NonNull View rootView) {
    // This null check is the only validation bind performs; no cast is made, so any non-null View
    // is accepted.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decodeString(new byte[0], new byte[0]));
    }

    return new QjEverydayDetailWeatherDividerLineBinding(rootView);
  }
}
