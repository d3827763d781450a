/*
 * Binds the qj_gotosettins_dialog layout, a LinearLayout root with three TextViews, to typed final
 * fields. inflate inflates the layout, optionally adds it to a parent, and passes the root to
 * bind. bind looks up tv_cancel, tv_goto and tv_tips in that order and throws a
 * NullPointerException naming the first one not found.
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

/**
 * Root element: LinearLayout.
 */
public final class QjGotosettinsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoto;

  @NonNull
  public final TextView tvTips;

  private QjGotosettinsDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvGoto, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvGoto = tvGoto;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjGotosettinsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjGotosettinsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done by addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.qj_gotosettins_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjGotosettinsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block on failure, leaving id at the missing view; for
    // example, a layout lacking tv_goto stops with id equal to R.id.tv_goto, and tv_tips is never
    // searched.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_goto;
      TextView tvGoto = ViewBindings.findChildViewById(rootView, id);
      if (tvGoto == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Cast of the root; a view that is not a LinearLayout throws ClassCastException here, after
      // all three lookups have passed.
      return new QjGotosettinsDialogBinding((LinearLayout) rootView, tvCancel, tvGoto, tvTips);
    }
    // Resource name of the failed id, appended to the decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
      new byte[]{}).concat(missingId));
  }
}
