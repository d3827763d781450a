/*
 * Binds the ts_common_empty_layout_black layout to final fields. That layout has the same ids and
 * view types as the other empty layout: a LinearLayout root with an icon, a retry TextView and a
 * tip TextView. Both inflate overloads pass the inflated root to bind. bind looks up the three
 * children by id and throws with the resource name of the first one missing.
 */
package com.comm.widget.databinding;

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

import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * 通用界面空的默认界面 黑背景
 */
public final class TsCommonEmptyLayoutBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView svEmptyIcon;

  @NonNull
  public final TextView svEmptyRetry;

  @NonNull
  public final TextView svEmptyTip;

  private TsCommonEmptyLayoutBlackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView svEmptyIcon, @NonNull TextView svEmptyRetry, @NonNull TextView svEmptyTip) {
    this.rootView = rootView;
    this.svEmptyIcon = svEmptyIcon;
    this.svEmptyRetry = svEmptyRetry;
    this.svEmptyTip = svEmptyTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsCommonEmptyLayoutBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsCommonEmptyLayoutBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root parent's layout params, and keeps the root
    // as the returned view that bind receives.
    View root = inflater.inflate(R.layout.ts_common_empty_layout_black, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsCommonEmptyLayoutBlackBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its id.
    int id;
    // A break jumps past the return with id still set to the lookup that failed. Because the icon
    // is checked first, a layout missing every child reports sv_empty_icon.
    missingId: {
      id = R.id.sv_empty_icon;
      ImageView svEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (svEmptyIcon == null) {
        break missingId;
      }

      id = R.id.sv_empty_retry;
      TextView svEmptyRetry = ViewBindings.findChildViewById(rootView, id);
      if (svEmptyRetry == null) {
        break missingId;
      }

      id = R.id.sv_empty_tip;
      TextView svEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (svEmptyTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new TsCommonEmptyLayoutBlackBinding((LinearLayout) rootView, svEmptyIcon, svEmptyRetry,
          svEmptyTip);
    }
    // Converts the failed id to its package:type/entry name, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
