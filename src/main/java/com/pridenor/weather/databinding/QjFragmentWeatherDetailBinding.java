/*
 * Binds the qj_fragment_weather_detail layout, whose root is a FrameLayout, to typed fields
 * holding a FloatAdLayout, a QjDay45AdView and a ParentRecyclerView. inflate inflates the layout
 * and hands the root to bind. bind looks up the three children by id in order and reuses the root
 * as layoutRootView. The first id not found stops the lookups and is named in a
 * NullPointerException.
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

import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.ideal.element.R;
import com.pridenor.weather.widget.QjDay45AdView;

import unnamed.StringDecoder;

/**
 * Root element: FrameLayout.
 */
public final class QjFragmentWeatherDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatAdLayout floatingRightLlyt;

  /**
   * Filled with the root view itself rather than by an id lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final FrameLayout layoutRootView;

  @NonNull
  public final QjDay45AdView layoutWeatherMock;

  @NonNull
  public final ParentRecyclerView weatherDetailRecyclerView;

  private QjFragmentWeatherDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FloatAdLayout floatingRightLlyt, @NonNull FrameLayout layoutRootView,
      @NonNull QjDay45AdView layoutWeatherMock, @NonNull ParentRecyclerView weatherDetailRecyclerView) {
    this.rootView = rootView;
    this.floatingRightLlyt = floatingRightLlyt;
    this.layoutRootView = layoutRootView;
    this.layoutWeatherMock = layoutWeatherMock;
    this.weatherDetailRecyclerView = weatherDetailRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFragmentWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_fragment_weather_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentWeatherDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order floating_right_llyt, layout_weather_mock,
      // weather_detail_recycler_view; if both floating_right_llyt and weather_detail_recycler_view
      // are missing, only floating_right_llyt is reported.
      id = R.id.floating_right_llyt;
      FloatAdLayout floatingRightLlyt = ViewBindings.findChildViewById(rootView, id);
      if (floatingRightLlyt == null) {
        break missingId;
      }

      // Cast of the given view; it throws ClassCastException when the root is not a FrameLayout.
      FrameLayout layoutRootView = (FrameLayout) rootView;

      id = R.id.layout_weather_mock;
      QjDay45AdView layoutWeatherMock = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeatherMock == null) {
        break missingId;
      }

      id = R.id.weather_detail_recycler_view;
      ParentRecyclerView weatherDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weatherDetailRecyclerView == null) {
        break missingId;
      }

      return new QjFragmentWeatherDetailBinding((FrameLayout) rootView, floatingRightLlyt,
          layoutRootView, layoutWeatherMock, weatherDetailRecyclerView);
    }
    // Reached only by a break, with id left at the failed lookup; its resource name is appended to
    // the decoded prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
      new byte[]{}).concat(missingId));
  }
}
