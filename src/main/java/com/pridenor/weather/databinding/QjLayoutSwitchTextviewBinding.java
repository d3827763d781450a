/*
 * Holds typed references to qj_layout_switch_textview: a RelativeLayout root with two TextViews,
 * buttonChart and buttonList, and a switch_textview_tips ImageView. The inflate overloads lead to
 * bind, which finds the three children by id and then casts the root to RelativeLayout.
 * buttonChart and buttonList use the same id resources as the qj_layout_switch_view binding, but
 * they are looked up in this layout's own tree.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjLayoutSwitchTextviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * 提示
   */
  @NonNull
  public final ImageView switchTextviewTips;

  private QjLayoutSwitchTextviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonChart, @NonNull TextView buttonList,
      @NonNull ImageView switchTextviewTips) {
    this.rootView = rootView;
    this.buttonChart = buttonChart;
    this.buttonList = buttonList;
    this.switchTextviewTips = switchTextviewTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutSwitchTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutSwitchTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated view. The parent, if given, supplies layout
    // params only until the addView below.
    View root = inflater.inflate(R.layout.qj_layout_switch_textview, parent, false);
    // A null parent with attachToParent true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutSwitchTextviewBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookups run in the order buttonChart, buttonList, then switch_textview_tips. When
      // several are missing, only the first is reported.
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

      // This child is what sets this binding apart from QjLayoutSwitchViewBinding, which binds
      // only the two buttons.
      id = R.id.switch_textview_tips;
      ImageView switchTextviewTips = ViewBindings.findChildViewById(rootView, id);
      if (switchTextviewTips == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a wrong root type fails only after all three lookups
      // succeed.
      return new QjLayoutSwitchTextviewBinding((RelativeLayout) rootView, buttonChart, buttonList,
          switchTextviewTips);
    }
    // id is the value from the failed lookup, for example "<package>:id/switch_textview_tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
