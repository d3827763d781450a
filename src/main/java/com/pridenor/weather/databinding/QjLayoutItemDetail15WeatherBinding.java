/*
 * Binds a 15-day weather item whose FrameLayout root holds two included sub-layouts. Each include
 * is exposed as its own generated binding rather than as a raw view. bind finds each include's
 * root by id and hands it to that binding's bind. A missing include root surfaces here as a
 * NullPointerException naming its id; anything the nested bind rejects surfaces from that nested
 * call.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjLayoutItemDetail15WeatherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding; reach the included views through this object instead of doing id lookups on
   * the root.
   */
  @NonNull
  public final QjNewWeatherDetailTop2Binding layoutWeatherTop;

  @NonNull
  public final QjItemDetailDays15WeatherDetailsViewBinding weathDetailDetailsview;

  private QjLayoutItemDetail15WeatherBinding(@NonNull FrameLayout rootView,
      @NonNull QjNewWeatherDetailTop2Binding layoutWeatherTop,
      @NonNull QjItemDetailDays15WeatherDetailsViewBinding weathDetailDetailsview) {
    this.rootView = rootView;
    this.layoutWeatherTop = layoutWeatherTop;
    this.weathDetailDetailsview = weathDetailDetailsview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemDetail15WeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemDetail15WeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_layout_item_detail15_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemDetail15WeatherBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.layout_weather_top;
      View layoutWeatherTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeatherTop == null) {
        break missingId;
      }
      // The nested bind runs before the next id is checked. If it throws, it does so even when
      // weath_detail_detailsview is also missing, so that id is never reported.
      QjNewWeatherDetailTop2Binding binding_layoutWeatherTop = QjNewWeatherDetailTop2Binding.bind(layoutWeatherTop);

      id = R.id.weath_detail_detailsview;
      View weathDetailDetailsview = ViewBindings.findChildViewById(rootView, id);
      if (weathDetailDetailsview == null) {
        break missingId;
      }
      QjItemDetailDays15WeatherDetailsViewBinding binding_weathDetailDetailsview = QjItemDetailDays15WeatherDetailsViewBinding.bind(weathDetailDetailsview);

      // Only the nested bindings are stored; the raw include views found above are not kept as
      // fields.
      return new QjLayoutItemDetail15WeatherBinding((FrameLayout) rootView,
          binding_layoutWeatherTop, binding_weathDetailDetailsview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
