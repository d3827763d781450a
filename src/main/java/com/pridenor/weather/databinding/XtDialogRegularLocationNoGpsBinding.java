/*
 * Binds the xt_dialog_regular_location_no_gps layout to one ImageView and four TextViews under a
 * ConstraintLayout root. Callers either inflate through one of the overloads or pass an existing
 * view to bind. bind finds each child by id in declaration order and fails fast on the first
 * absent one. The private constructor then stores the found views in final fields, and getRoot
 * exposes the root.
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

public final class XtDialogRegularLocationNoGpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogTop;

  @NonNull
  public final TextView tvDialogDesc;

  @NonNull
  public final TextView tvDialogOk;

  @NonNull
  public final TextView tvDialogTips;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Only bind calls this, and only after every view has been found. The NonNull marks on the
   * fields rely on that.
   */
  private XtDialogRegularLocationNoGpsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogTop, @NonNull TextView tvDialogDesc, @NonNull TextView tvDialogOk,
      @NonNull TextView tvDialogTips, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.ivDialogTop = ivDialogTop;
    this.tvDialogDesc = tvDialogDesc;
    this.tvDialogOk = tvDialogOk;
    this.tvDialogTips = tvDialogTips;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XtDialogRegularLocationNoGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is inflated without parent
    // layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XtDialogRegularLocationNoGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means the returned root is always the layout's
    // root, whatever attachToParent is. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.xt_dialog_regular_location_no_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XtDialogRegularLocationNoGpsBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried in the order below. If several are absent, only the first one in this
    // order is reported.
    missingId: {
      id = R.id.iv_dialog_top;
      ImageView ivDialogTop = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogTop == null) {
        break missingId;
      }

      id = R.id.tv_dialog_desc;
      TextView tvDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_ok;
      TextView tvDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogOk == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips;
      TextView tvDialogTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTips == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new XtDialogRegularLocationNoGpsBinding((ConstraintLayout) rootView, ivDialogTop,
          tvDialogDesc, tvDialogOk, tvDialogTips, tvDialogTitle);
    }
    // Looks up the resource name of the id that failed and appends it to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
