/*
 * Wraps the 45-day normal item layout, whose root view is itself a RecyclerView. Because of that,
 * the root and the recyclerView field both refer to that same list view. inflate always goes
 * through bind.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjWeatherItemDays45NormalBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private QjWeatherItemDays45NormalBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjWeatherItemDays45NormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjWeatherItemDays45NormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent's layout params still apply; attaching, when
    // asked, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_weather_item_days45_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjWeatherItemDays45NormalBinding bind(@NonNull View rootView) {
    // A null root fails fast with a NullPointerException instead of failing later on the cast.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    // No lookup is needed, because the list view is the root; a root of another type throws
    // ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new QjWeatherItemDays45NormalBinding((RecyclerView) rootView, recyclerView);
  }
}
