/*
 * Binds the qj_air_quality_hour24_view layout, whose root is a HorizontalScrollView, to typed
 * references for the root and three child views. The two inflate methods build the view tree and
 * hand it to bind. bind looks up each child by id in a fixed order and fails with a
 * NullPointerException naming the first id it cannot find. Code that already holds an inflated
 * root may call bind directly.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjAirQualityHour24ViewBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than looking up a
   * child for it.
   */
  @NonNull
  public final HorizontalScrollView homeHour24Rootview;

  @NonNull
  public final LinearLayout llHomeHour24Layout;

  @NonNull
  public final LinearLayout llHourClickView;

  @NonNull
  public final RelativeLayout rlHomeHour24Layout;

  private QjAirQualityHour24ViewBinding(@NonNull HorizontalScrollView rootView,
      @NonNull HorizontalScrollView homeHour24Rootview, @NonNull LinearLayout llHomeHour24Layout,
      @NonNull LinearLayout llHourClickView, @NonNull RelativeLayout rlHomeHour24Layout) {
    this.rootView = rootView;
    this.homeHour24Rootview = homeHour24Rootview;
    this.llHomeHour24Layout = llHomeHour24Layout;
    this.llHourClickView = llHourClickView;
    this.rlHomeHour24Layout = rlHomeHour24Layout;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAirQualityHour24ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAirQualityHour24ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag false keeps the layout's own root as the return value while
    // still letting parent supply layout parameters. When attachToParent is true, parent must be
    // non-null, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.qj_air_quality_hour24_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAirQualityHour24ViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another view type throws ClassCastException
      // rather than the missing-id error.
      HorizontalScrollView homeHour24Rootview = (HorizontalScrollView) rootView;

      id = R.id.ll_home_hour24_layout;
      LinearLayout llHomeHour24Layout = ViewBindings.findChildViewById(rootView, id);
      if (llHomeHour24Layout == null) {
        break missingId;
      }

      id = R.id.ll_hour_click_view;
      LinearLayout llHourClickView = ViewBindings.findChildViewById(rootView, id);
      if (llHourClickView == null) {
        break missingId;
      }

      id = R.id.rl_home_hour24_layout;
      RelativeLayout rlHomeHour24Layout = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeHour24Layout == null) {
        break missingId;
      }

      return new QjAirQualityHour24ViewBinding((HorizontalScrollView) rootView,
          homeHour24Rootview, llHomeHour24Layout, llHourClickView, rlHomeHour24Layout);
    }
    // Reached only through a break, so id holds the lookup that returned null. getResourceName
    // turns it into its full resource name, which is appended to the decoded message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
