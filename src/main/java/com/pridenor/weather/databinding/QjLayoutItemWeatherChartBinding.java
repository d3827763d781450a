/*
 * Binds qj_layout_item_weather_chart, a FrameLayout root with one child FrameLayout,
 * item_chart_fragment_container. The inflate overloads lead to bind, which looks up the container,
 * casts the root and builds the instance. layoutContainer and rootView refer to the same
 * FrameLayout.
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

/**
 * 当前类注释:天气图表
 *
 */
public final class QjLayoutItemWeatherChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * 图表内容容器
   */
  @NonNull
  public final FrameLayout itemChartFragmentContainer;

  /**
   * 容器布局，根View 无其他作用
   */
  @NonNull
  public final FrameLayout layoutContainer;

  private QjLayoutItemWeatherChartBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemChartFragmentContainer, @NonNull FrameLayout layoutContainer) {
    this.rootView = rootView;
    this.itemChartFragmentContainer = itemChartFragmentContainer;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemWeatherChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemWeatherChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated view and not the parent. The manual addView below gives
    // the same attachment.
    View root = inflater.inflate(R.layout.qj_layout_item_weather_chart, parent, false);
    // Only a non-null parent works here; a null parent with attachToParent true throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemWeatherChartBinding bind(@NonNull View rootView) {
    // Looks up the child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      // This is the only lookup in bind, so a missing item_chart_fragment_container is the only
      // reason it can break.
      id = R.id.item_chart_fragment_container;
      FrameLayout itemChartFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemChartFragmentContainer == null) {
        break missingId;
      }

      // No lookup is done here because the root itself is the layout container. The cast cannot
      // miss, but it throws ClassCastException if the root is not a FrameLayout.
      FrameLayout layoutContainer = (FrameLayout) rootView;

      return new QjLayoutItemWeatherChartBinding((FrameLayout) rootView,
          itemChartFragmentContainer, layoutContainer);
    }
    // id always holds R.id.item_chart_fragment_container at this point, because there is only one
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
