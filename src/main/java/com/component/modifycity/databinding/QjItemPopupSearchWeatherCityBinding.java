/*
 * Wraps the qj_item_popup_search_weather_city layout. inflate creates the RelativeLayout tree and
 * hands it to bind, which finds the city TextView and the vLine view and passes them with the root
 * to the private constructor. Bind fails with an exception naming the first id it cannot find.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjItemPopupSearchWeatherCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final View vLine;

  private QjItemPopupSearchWeatherCityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCity, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemPopupSearchWeatherCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemPopupSearchWeatherCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout params without attaching. Attachment
    // happens only below, and then parent must not be null.
    View root = inflater.inflate(R.layout.qj_item_popup_search_weather_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemPopupSearchWeatherCityBinding bind(@NonNull View rootView) {
    int id;
    // tvCity is looked up before vLine, so if both are absent the error names tvCity.
    missingId: {
      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout fails here with
      // ClassCastException.
      return new QjItemPopupSearchWeatherCityBinding((RelativeLayout) rootView, tvCity, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
