/*
 * Holds typed references into the qj_dialog_home_member layout. These are the outer
 * ConstraintLayout returned by getRoot, a FrameLayout adContainer, a RecyclerView and an inner
 * ConstraintLayout whose id is rootView. inflate builds the view tree detached and passes it to
 * bind. bind looks up the three children in order and throws a NullPointerException that names the
 * first one it cannot find.
 */
package com.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjDialogHomeMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The child found by id R.id.rootView beneath the outer root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private QjDialogHomeMemberBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrameLayout adContainer, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.adContainer = adContainer;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static QjDialogHomeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogHomeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout root for bind; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.qj_dialog_home_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogHomeMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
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

      // The local rootView_ is the child view and fills the public rootView field. The method
      // argument, cast to ConstraintLayout, becomes the outer root returned by getRoot, and the
      // cast throws ClassCastException for any other view type.
      return new QjDialogHomeMemberBinding((ConstraintLayout) rootView, adContainer, recyclerView,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
