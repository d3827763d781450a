/*
 * Holds typed references into the qj_dialog_home_nonmember layout. These are a FrameLayout
 * adContainer, a Guideline gl2, a RecyclerView, an inner ConstraintLayout with id rootView and an
 * ImageView vChange, plus the outer ConstraintLayout that getRoot returns. inflate produces the
 * view tree detached and passes it to bind. bind resolves the five children one by one and then
 * either returns the binding or throws.
 */
package com.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjDialogHomeNonmemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView vChange;

  private QjDialogHomeNonmemberBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrameLayout adContainer, @NonNull Guideline gl2, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootView, @NonNull ImageView vChange) {
    this.rootView_ = rootView_;
    this.adContainer = adContainer;
    this.gl2 = gl2;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.vChange = vChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static QjDialogHomeNonmemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogHomeNonmemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind requires; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.qj_dialog_home_nonmember, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogHomeNonmemberBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup, so when a lookup returns null the labelled break
    // leaves id naming that view. For example, if gl2 is absent the lookups stop there and the
    // message reports gl2's resource name; recyclerView, rootView and vChange are never searched.
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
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

      id = R.id.vChange;
      ImageView vChange = ViewBindings.findChildViewById(rootView, id);
      if (vChange == null) {
        break missingId;
      }

      // The outer root is the argument cast to ConstraintLayout, which throws ClassCastException
      // for any other type. The looked-up child goes into the public rootView field.
      return new QjDialogHomeNonmemberBinding((ConstraintLayout) rootView, adContainer, gl2,
          recyclerView, rootView_, vChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
