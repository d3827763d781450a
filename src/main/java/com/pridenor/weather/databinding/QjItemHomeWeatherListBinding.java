/*
 * Binds the views of the qj_item_home_weather_list layout to typed final fields. inflate builds
 * the tree and hands its root to bind, which fetches five child views by id in a fixed order and
 * builds the binding only when all are present. A missing view ends the lookups and raises
 * NullPointerException naming it; otherwise the private constructor stores each view once.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjItemHomeWeatherListBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; bind casts the given view to RelativeLayout when it builds
   * the instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final ConstraintLayout clytWeather;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout zanContainer;

  private QjItemHomeWeatherListBinding(@NonNull RelativeLayout rootView, @NonNull View bottom,
      @NonNull ConstraintLayout clytWeather, @NonNull FrameLayout container,
      @NonNull TextView title, @NonNull FrameLayout zanContainer) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.clytWeather = clytWeather;
    this.container = container;
    this.title = title;
    this.zanContainer = zanContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemHomeWeatherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemHomeWeatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.qj_item_home_weather_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemHomeWeatherListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it naming the missing view; for example
    // a missing title stops before zanContainer is checked.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.clyt_weather;
      ConstraintLayout clytWeather = ViewBindings.findChildViewById(rootView, id);
      if (clytWeather == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zanContainer;
      FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
      if (zanContainer == null) {
        break missingId;
      }

      return new QjItemHomeWeatherListBinding((RelativeLayout) rootView, bottom, clytWeather,
          container, title, zanContainer);
    }
    // Reached only by break; converts id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
