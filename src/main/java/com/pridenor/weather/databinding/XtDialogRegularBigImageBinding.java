/*
 * Binds the xt_dialog_regular_big_image layout to two ImageViews and two TextViews under a
 * ConstraintLayout root. The inflate overloads inflate the layout and hand the result to bind.
 * bind checks every id before it calls the private constructor, so a binding never exists with a
 * view missing. The first id found absent ends the lookup with an exception.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class XtDialogRegularBigImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogTips;

  @NonNull
  public final ImageView ivDialogTop;

  @NonNull
  public final TextView tvDialogHighTips;

  @NonNull
  public final TextView tvDialogTitle;

  private XtDialogRegularBigImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogTips, @NonNull ImageView ivDialogTop,
      @NonNull TextView tvDialogHighTips, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivDialogTips = ivDialogTips;
    this.ivDialogTop = ivDialogTop;
    this.tvDialogHighTips = tvDialogHighTips;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XtDialogRegularBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XtDialogRegularBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but false keeps the inflater from attaching. The explicit
    // addView below does the attaching, and root stays the layout's own root. Passing true with a
    // null parent is not allowed.
    View root = inflater.inflate(R.layout.xt_dialog_regular_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XtDialogRegularBigImageBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early skips the return and falls through to the throw, while id
    // still holds the lookup that failed.
    missingId: {
      id = R.id.iv_dialog_tips;
      ImageView ivDialogTips = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogTips == null) {
        break missingId;
      }

      id = R.id.iv_dialog_top;
      ImageView ivDialogTop = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogTop == null) {
        break missingId;
      }

      id = R.id.tv_dialog_high_tips;
      TextView tvDialogHighTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHighTips == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast assumes the inflated root
      // is a ConstraintLayout.
      return new XtDialogRegularBigImageBinding((ConstraintLayout) rootView, ivDialogTips,
          ivDialogTop, tvDialogHighTips, tvDialogTitle);
    }
    // The message gets the resource name rather than the raw int so that the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
