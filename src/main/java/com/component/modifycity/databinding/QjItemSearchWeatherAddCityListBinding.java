/*
 * Binds the qj_item_search_weather_add_city_list layout, whose root is a single MarqueeTextView
 * with no children to look up. bind casts that root and uses it both as the root and as
 * tvItemAreaName, so both references point to one view.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.marquee.MarqueeTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjItemSearchWeatherAddCityListBinding implements ViewBinding {
  @NonNull
  private final MarqueeTextView rootView;

  @NonNull
  public final MarqueeTextView tvItemAreaName;

  private QjItemSearchWeatherAddCityListBinding(@NonNull MarqueeTextView rootView,
      @NonNull MarqueeTextView tvItemAreaName) {
    this.rootView = rootView;
    this.tvItemAreaName = tvItemAreaName;
  }

  @Override
  @NonNull
  public MarqueeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemSearchWeatherAddCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemSearchWeatherAddCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if it is given. Attaching is done separately below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_item_search_weather_add_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemSearchWeatherAddCityListBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException here, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // A root that is not a MarqueeTextView makes this cast throw ClassCastException.
    MarqueeTextView tvItemAreaName = (MarqueeTextView) rootView;

    return new QjItemSearchWeatherAddCityListBinding((MarqueeTextView) rootView, tvItemAreaName);
  }
}
