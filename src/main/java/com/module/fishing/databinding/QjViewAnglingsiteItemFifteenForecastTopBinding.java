/*
 * Binds the qj_view_anglingsite_item_fifteen_forecast_top layout, whose only bound child is a
 * TsFontTextView, to a binding object that also keeps the LinearLayout root. inflate loads the
 * layout without attaching, optionally adds it to the parent, and then calls bind. bind finds the
 * child by id or throws, naming the missing id.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjViewAnglingsiteItemFifteenForecastTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TsFontTextView agricultureIndexChartMax;

  private QjViewAnglingsiteItemFifteenForecastTopBinding(@NonNull LinearLayout rootView,
      @NonNull TsFontTextView agricultureIndexChartMax) {
    this.rootView = rootView;
    this.agricultureIndexChartMax = agricultureIndexChartMax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewAnglingsiteItemFifteenForecastTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewAnglingsiteItemFifteenForecastTopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately lets the parent supply layout parameters while
    // attaching stays under the caller's control.
    View root = inflater.inflate(R.layout.qj_view_anglingsite_item_fifteen_forecast_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewAnglingsiteItemFifteenForecastTopBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block has one exit to the error path; id is set before the
    // lookup so the message can name it.
    missingId: {
      id = R.id.agriculture_index_chart_max;
      TsFontTextView agricultureIndexChartMax = ViewBindings.findChildViewById(rootView, id);
      if (agricultureIndexChartMax == null) {
        break missingId;
      }

      return new QjViewAnglingsiteItemFifteenForecastTopBinding((LinearLayout) rootView,
          agricultureIndexChartMax);
    }
    // The resource name, such as the package-qualified name of agriculture_index_chart_max, ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
