/*
 * Holds typed references to the views of qj_layout_item_home_15_day. Both inflate forms inflate
 * without attaching, add the root to the parent only when asked, and end in bind. bind looks up
 * each view in a fixed order. It either builds the binding or throws NullPointerException naming
 * the first id it could not find.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjLayoutItemHome15DayBinding implements ViewBinding {
  /**
   * The layout's root, which bind casts to LinearLayout; a root of any other class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv15Day;

  /**
   * Declared as a plain View, like bottom, so any view class is accepted for this id.
   */
  @NonNull
  public final View clTrend;

  @NonNull
  public final TextView tvRainTrend;

  @NonNull
  public final TextView tvTempTrend;

  @NonNull
  public final RelativeLayout rl15Day;

  @NonNull
  public final View bottom;

  @NonNull
  public final FrameLayout zanContainer;

  private QjLayoutItemHome15DayBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv15Day, @NonNull View clTrend, @NonNull TextView tvRainTrend, @NonNull TextView tvTempTrend, @NonNull RelativeLayout rl15Day, @NonNull View bottom, @NonNull FrameLayout zanContainer) {
    this.rootView = rootView;
    this.rv15Day = rv15Day;
    this.clTrend = clTrend;
    this.tvRainTrend = tvRainTrend;
    this.tvTempTrend = tvTempTrend;
    this.rl15Day = rl15Day;
    this.bottom = bottom;
    this.zanContainer = zanContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemHome15DayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemHome15DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params even
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.qj_layout_item_home_15_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemHome15DayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv15day;
      // findChildViewById searches the views under rootView, not rootView itself.
      RecyclerView rv15Day = ViewBindings.findChildViewById(rootView, id);
      if (rv15Day == null) {
        // id still holds R.id.rv15day at this point, and the exception below reports it.
        break missingId;
      }

      id = R.id.cl_trend;
      View clTrend = ViewBindings.findChildViewById(rootView, id);
      if (clTrend == null) {
        break missingId;
      }

      id = R.id.tv_rain_trend;
      TextView tvRainTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvRainTrend == null) {
        break missingId;
      }

      id = R.id.tv_temp_trend;
      TextView tvTempTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvTempTrend == null) {
        break missingId;
      }

      id = R.id.rl15day;
      RelativeLayout rl15Day = ViewBindings.findChildViewById(rootView, id);
      if (rl15Day == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.zanContainer;
      FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
      if (zanContainer == null) {
        break missingId;
      }

      return new QjLayoutItemHome15DayBinding((LinearLayout) rootView, rv15Day, clTrend, tvRainTrend, tvTempTrend, rl15Day, bottom, zanContainer);
    }
    // Example: if cl_trend is absent, the block is left with id set to R.id.cl_trend, the later
    // ids are never looked up, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
            .concat(missingId));
  }
}
