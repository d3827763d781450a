/*
 * Wraps an older chart card layout whose LinearLayout root is also exposed as one of its own
 * fields. It also exposes a chart container, two side icons, two nested LinearLayouts and four
 * text views. Both inflate overloads inflate the layout and then call bind. bind looks the
 * children up by id in declaration order and throws with the first absent id's resource name. The
 * root field is taken from the root itself instead of being looked up.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjItemFifteenWeatherChartOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFifteenChart;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final LinearLayout llHomeFifteenRoot;

  @NonNull
  public final LinearLayout llyBottom;

  @NonNull
  public final LinearLayout llyRight;

  @NonNull
  public final TextView tvFifteenTitle;

  @NonNull
  public final TextView tvJyInfo;

  @NonNull
  public final TextView tvMaxWd;

  @NonNull
  public final TextView tvMinWd;

  private QjItemFifteenWeatherChartOldBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFifteenChart, @NonNull ImageView iconLeft,
      @NonNull ImageView iconRight, @NonNull LinearLayout llHomeFifteenRoot,
      @NonNull LinearLayout llyBottom, @NonNull LinearLayout llyRight,
      @NonNull TextView tvFifteenTitle, @NonNull TextView tvJyInfo, @NonNull TextView tvMaxWd,
      @NonNull TextView tvMinWd) {
    this.rootView = rootView;
    this.flFifteenChart = flFifteenChart;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.llHomeFifteenRoot = llHomeFifteenRoot;
    this.llyBottom = llyBottom;
    this.llyRight = llyRight;
    this.tvFifteenTitle = tvFifteenTitle;
    this.tvJyInfo = tvJyInfo;
    this.tvMaxWd = tvMaxWd;
    this.tvMinWd = tvMinWd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemFifteenWeatherChartOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemFifteenWeatherChartOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this card's root, not the parent, which bind
    // expects. When a parent is given, it still shapes the root's layout params.
    View root = inflater.inflate(R.layout.qj_item_fifteen_weather_chart_old, parent, false);
    // A true flag needs a non-null parent; the one-argument overload passes null with false and
    // never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemFifteenWeatherChartOldBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.fl_fifteen_chart;
      FrameLayout flFifteenChart = ViewBindings.findChildViewById(rootView, id);
      if (flFifteenChart == null) {
        break missingId;
      }

      id = R.id.iconLeft;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.iconRight;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      // No lookup happens here and id is not updated, so this field and getRoot() hold the same
      // object. A root that is not a LinearLayout throws ClassCastException at this line, before
      // the remaining lookups run.
      LinearLayout llHomeFifteenRoot = (LinearLayout) rootView;

      id = R.id.llyBottom;
      LinearLayout llyBottom = ViewBindings.findChildViewById(rootView, id);
      if (llyBottom == null) {
        break missingId;
      }

      id = R.id.llyRight;
      LinearLayout llyRight = ViewBindings.findChildViewById(rootView, id);
      if (llyRight == null) {
        break missingId;
      }

      id = R.id.tv_fifteen_title;
      TextView tvFifteenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFifteenTitle == null) {
        break missingId;
      }

      id = R.id.tv_jy_info;
      TextView tvJyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvJyInfo == null) {
        break missingId;
      }

      id = R.id.tv_max_wd;
      TextView tvMaxWd = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxWd == null) {
        break missingId;
      }

      id = R.id.tv_min_wd;
      TextView tvMinWd = ViewBindings.findChildViewById(rootView, id);
      if (tvMinWd == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, so rootView and llHomeFifteenRoot
      // refer to the same LinearLayout.
      return new QjItemFifteenWeatherChartOldBinding((LinearLayout) rootView, flFifteenChart,
          iconLeft, iconRight, llHomeFifteenRoot, llyBottom, llyRight, tvFifteenTitle, tvJyInfo,
          tvMaxWd, tvMinWd);
    }
    // id holds the last id assigned before the break. For example, if the two icons and the two
    // nested layouts were found but tv_fifteen_title was not, the message ends with that resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
