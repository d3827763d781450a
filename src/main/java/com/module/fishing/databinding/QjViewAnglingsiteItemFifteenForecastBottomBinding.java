/*
 * Binds the views of the qj_view_anglingsite_item_fifteen_forecast_bottom layout to typed fields.
 * The inflate overloads load the layout and hand its root to bind, which looks up each of the four
 * child views by id and builds the binding only when all of them are found. The LinearLayout root
 * is kept for getRoot. A missing child stops the lookup at that view and throws, naming the id
 * that failed.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjViewAnglingsiteItemFifteenForecastBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TsFontTextView agricultureIndexChartDate;

  @NonNull
  public final TextView anglingSiteDyIndex;

  @NonNull
  public final ImageView anglingSiteImage;

  @NonNull
  public final TextView anglingSiteIndex;

  private QjViewAnglingsiteItemFifteenForecastBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TsFontTextView agricultureIndexChartDate, @NonNull TextView anglingSiteDyIndex,
      @NonNull ImageView anglingSiteImage, @NonNull TextView anglingSiteIndex) {
    this.rootView = rootView;
    this.agricultureIndexChartDate = agricultureIndexChartDate;
    this.anglingSiteDyIndex = anglingSiteDyIndex;
    this.anglingSiteImage = anglingSiteImage;
    this.anglingSiteIndex = anglingSiteIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewAnglingsiteItemFifteenForecastBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewAnglingsiteItemFifteenForecastBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the parent only supplies layout parameters; attaching is done
    // by the explicit addView below, and only when requested.
    View root = inflater.inflate(R.layout.qj_view_anglingsite_item_fifteen_forecast_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewAnglingsiteItemFifteenForecastBottomBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Each null lookup breaks out of this labeled block and skips the constructor; the lookups run
    // in order, so only the first missing view is reported.
    missingId: {
      id = R.id.agriculture_index_chart_date;
      TsFontTextView agricultureIndexChartDate = ViewBindings.findChildViewById(rootView, id);
      if (agricultureIndexChartDate == null) {
        break missingId;
      }

      id = R.id.angling_site_dy_index;
      TextView anglingSiteDyIndex = ViewBindings.findChildViewById(rootView, id);
      if (anglingSiteDyIndex == null) {
        break missingId;
      }

      id = R.id.angling_site_image;
      ImageView anglingSiteImage = ViewBindings.findChildViewById(rootView, id);
      if (anglingSiteImage == null) {
        break missingId;
      }

      id = R.id.angling_site_index;
      TextView anglingSiteIndex = ViewBindings.findChildViewById(rootView, id);
      if (anglingSiteIndex == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise a ClassCastException
      // is thrown.
      return new QjViewAnglingsiteItemFifteenForecastBottomBinding((LinearLayout) rootView,
          agricultureIndexChartDate, anglingSiteDyIndex, anglingSiteImage, anglingSiteIndex);
    }
    // Reached only after a break; the resource name of the missing id is appended to the decoded
    // text to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
