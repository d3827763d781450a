/*
 * Holds typed references into the qj_dialog_home_retain layout, whose outer view is a
 * RelativeLayout. Its children are an ad FrameLayout, four Guidelines, a background ImageView, a
 * RecyclerView, an inner ConstraintLayout with id rootView, and two TextViews, vCancel and
 * vConfirm. inflate builds the tree detached and calls bind, which resolves all ten children in a
 * fixed order. The binding is returned only if every child is present; the first missing view ends
 * the search with a NullPointerException naming it.
 */
package com.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjDialogHomeRetainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl3;

  @NonNull
  public final Guideline gl4;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Inner ConstraintLayout found by id R.id.rootView under the outer root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView vCancel;

  @NonNull
  public final TextView vConfirm;

  private QjDialogHomeRetainBinding(@NonNull RelativeLayout rootView_,
      @NonNull FrameLayout adContainer, @NonNull Guideline gl1, @NonNull Guideline gl2,
      @NonNull Guideline gl3, @NonNull Guideline gl4, @NonNull ImageView ivBg,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootView,
      @NonNull TextView vCancel, @NonNull TextView vConfirm) {
    this.rootView_ = rootView_;
    this.adContainer = adContainer;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.ivBg = ivBg;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.vCancel = vCancel;
    this.vConfirm = vConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static QjDialogHomeRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogHomeRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout's root for bind. When
    // attachToParent is true the root is added manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_dialog_home_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogHomeRetainBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so a break leaves it on the missing view. The error therefore
    // names the first absent child in the order adContainer, gl1 to gl4, ivBg, recyclerView,
    // rootView, vCancel, vConfirm.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.gl3;
      Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
      if (gl3 == null) {
        break missingId;
      }

      id = R.id.gl4;
      Guideline gl4 = ViewBindings.findChildViewById(rootView, id);
      if (gl4 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rootView;
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.vCancel;
      TextView vCancel = ViewBindings.findChildViewById(rootView, id);
      if (vCancel == null) {
        break missingId;
      }

      id = R.id.vConfirm;
      TextView vConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vConfirm == null) {
        break missingId;
      }

      // Argument order matters here. The cast method argument becomes the private outer root, and
      // the local rootView_ becomes the public inner rootView field.
      return new QjDialogHomeRetainBinding((RelativeLayout) rootView, adContainer, gl1, gl2, gl3,
          gl4, ivBg, recyclerView, rootView_, vCancel, vConfirm);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
