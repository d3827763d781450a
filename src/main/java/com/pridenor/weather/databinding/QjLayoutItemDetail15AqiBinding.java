/*
 * Binds a 15-day detail item layout with a FrameLayout root, a guide RelativeLayout and a custom
 * air quality item view. The root is exposed both privately through getRoot and publicly as
 * layoutRootView, and both come from the same cast rather than a lookup. bind resolves the two
 * children in order and throws a NullPointerException naming the first missing id. inflate builds
 * the tree and delegates to bind.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.ui.view.QjAirQualityItemView;

import unnamed.StringDecoder;

public final class QjLayoutItemDetail15AqiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutRootView;

  @NonNull
  public final RelativeLayout rlFirstGuideLayout;

  /**
   * Typed as the weather detail package's air quality item view, so callers reach it directly
   * without casting.
   */
  @NonNull
  public final QjAirQualityItemView viewAirQuality;

  private QjLayoutItemDetail15AqiBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutRootView, @NonNull RelativeLayout rlFirstGuideLayout,
      @NonNull QjAirQualityItemView viewAirQuality) {
    this.rootView = rootView;
    this.layoutRootView = layoutRootView;
    this.rlFirstGuideLayout = rlFirstGuideLayout;
    this.viewAirQuality = viewAirQuality;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemDetail15AqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemDetail15AqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_layout_item_detail15_aqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemDetail15AqiBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by its resource name.
    FrameLayout layoutRootView = (FrameLayout) rootView;

    int id;
    missingId: {
      // rl_first_guide_layout is tried first, so a layout missing both children reports that id.
      id = R.id.rl_first_guide_layout;
      RelativeLayout rlFirstGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstGuideLayout == null) {
        break missingId;
      }

      id = R.id.view_air_quality;
      QjAirQualityItemView viewAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (viewAirQuality == null) {
        break missingId;
      }

      // rootView and layoutRootView are the same object. getRoot and the public field therefore
      // always return the same view.
      return new QjLayoutItemDetail15AqiBinding((FrameLayout) rootView, layoutRootView,
          rlFirstGuideLayout, viewAirQuality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
