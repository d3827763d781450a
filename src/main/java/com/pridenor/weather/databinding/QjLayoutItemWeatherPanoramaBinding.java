/*
 * Binds qj_layout_item_weather_panorama, a FrameLayout root with one child FrameLayout,
 * item_panorama_fragment_container. Both inflate overloads end in bind, which finds the container,
 * reuses the root as layoutContainer and builds the instance. It has the same shape as the weather
 * chart binding, with a different layout and child id.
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

public final class QjLayoutItemWeatherPanoramaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemPanoramaFragmentContainer;

  /**
   * 容器布局，根View 无其他作用
   */
  @NonNull
  public final FrameLayout layoutContainer;

  private QjLayoutItemWeatherPanoramaBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemPanoramaFragmentContainer, @NonNull FrameLayout layoutContainer) {
    this.rootView = rootView;
    this.itemPanoramaFragmentContainer = itemPanoramaFragmentContainer;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemWeatherPanoramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemWeatherPanoramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated view. Attaching to parent is done separately below.
    View root = inflater.inflate(R.layout.qj_layout_item_weather_panorama, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemWeatherPanoramaBinding bind(@NonNull View rootView) {
    // Looks up the child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      // This is the only child lookup, so it is the only way bind can break.
      id = R.id.item_panorama_fragment_container;
      FrameLayout itemPanoramaFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemPanoramaFragmentContainer == null) {
        break missingId;
      }

      // The root doubles as layoutContainer, and it throws ClassCastException if it is not a
      // FrameLayout.
      FrameLayout layoutContainer = (FrameLayout) rootView;

      return new QjLayoutItemWeatherPanoramaBinding((FrameLayout) rootView,
          itemPanoramaFragmentContainer, layoutContainer);
    }
    // id can only be R.id.item_panorama_fragment_container here, so the message always names that
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
