/*
 * Holds typed references to qj_layout_switch_view: a LinearLayout root with two TextViews,
 * buttonChart and buttonList. Both inflate overloads end in bind, which finds the two children by
 * id, casts the root and builds the instance. It uses the same two button ids as
 * QjLayoutSwitchTextviewBinding but has no tips icon.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjLayoutSwitchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 折线图
   */
  @NonNull
  public final TextView buttonChart;

  /**
   * 列表
   */
  @NonNull
  public final TextView buttonList;

  private QjLayoutSwitchViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonChart, @NonNull TextView buttonList) {
    this.rootView = rootView;
    this.buttonChart = buttonChart;
    this.buttonList = buttonList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated view and not the parent. Attaching happens below only
    // when requested.
    View root = inflater.inflate(R.layout.qj_layout_switch_view, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutSwitchViewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // buttonChart is checked first, so if both buttons are missing the message names
      // buttonChart.
      id = R.id.buttonChart;
      TextView buttonChart = ViewBindings.findChildViewById(rootView, id);
      if (buttonChart == null) {
        break missingId;
      }

      id = R.id.buttonList;
      TextView buttonList = ViewBindings.findChildViewById(rootView, id);
      if (buttonList == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, and it throws
      // ClassCastException for any other root type.
      return new QjLayoutSwitchViewBinding((LinearLayout) rootView, buttonChart, buttonList);
    }
    // id is the failed lookup's value, for example "<package>:id/buttonList" when only that button
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
