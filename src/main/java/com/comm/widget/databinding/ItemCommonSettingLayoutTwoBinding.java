/*
 * Binds the views of the item_common_setting_layout_two layout to final fields, so callers reach
 * them without repeated lookups. The root is a ConstraintLayout holding a divider, a left-side
 * image, a SwitchButton and three FontSizeTextView labels. Both inflate overloads produce the root
 * view and pass it to bind. bind looks up each child by id and builds the instance through the
 * private constructor. Code that already holds an inflated view can call bind directly. After
 * construction the instance only holds fixed references.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.ideal.element.R;
import com.kyleduo.switchbutton.SwitchButton;

import unnamed.StringDecoder;

/**
 * 通用开关
 */
public final class ItemCommonSettingLayoutTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivLeftRemind;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final FontSizeTextView tvCityName;

  @NonNull
  public final FontSizeTextView tvItemDes;

  @NonNull
  public final FontSizeTextView tvItemText;

  /**
   * Private, so instances come only from bind, which passes a view for every argument only after
   * finding all of them.
   */
  private ItemCommonSettingLayoutTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView ivLeftRemind,
      @NonNull SwitchButton switchButton, @NonNull FontSizeTextView tvCityName,
      @NonNull FontSizeTextView tvItemDes, @NonNull FontSizeTextView tvItemText) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivLeftRemind = ivLeftRemind;
    this.switchButton = switchButton;
    this.tvCityName = tvCityName;
    this.tvItemDes = tvItemDes;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonSettingLayoutTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonSettingLayoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never letting the inflater attach gives the root layout params from
    // parent, and the returned view is the root itself rather than the parent; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.item_common_setting_layout_two, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonSettingLayoutTwoBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its id.
    int id;
    // Each break leaves id holding the id that failed, so the code after the block names the right
    // view. Reaching the return means all six views were found.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_left_remind;
      ImageView ivLeftRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftRemind == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      FontSizeTextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_item_des;
      FontSizeTextView tvItemDes = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDes == null) {
        break missingId;
      }

      id = R.id.tv_item_text;
      FontSizeTextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCommonSettingLayoutTwoBinding((ConstraintLayout) rootView, bottomLine,
          ivLeftRemind, switchButton, tvCityName, tvItemDes, tvItemText);
    }
    // For example, if tv_city_name is absent, id still equals R.id.tv_city_name; getResourceName
    // yields its package:type/entry name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
