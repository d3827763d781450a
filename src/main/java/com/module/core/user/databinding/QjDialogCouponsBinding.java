/*
 * Binds the qj_dialog_coupons layout: a ConstraintLayout root holding a commit button text, a
 * close icon and a nested ConstraintLayout with id root_view. inflate creates the tree and calls
 * bind, which resolves the three children in order. bind stops with an exception naming the first
 * child it cannot find. getRoot returns the outer root, not the public rootView field.
 */
package com.module.core.user.databinding;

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

public final class QjDialogCouponsBinding implements ViewBinding {
  /**
   * Outer root returned by getRoot. The public rootView field is a different, nested view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final ImageView iconClose;

  /**
   * Nested ConstraintLayout looked up by id root_view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private QjDialogCouponsBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView commitButton, @NonNull ImageView iconClose,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.commitButton = commitButton;
    this.iconClose = iconClose;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static QjDialogCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_dialog_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogCouponsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run commit_button, icon_close, root_view. On any null, id still holds that view's id
    // when control leaves the block.
    missingId: {
      id = R.id.commit_button;
      TextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The local rootView_ is the nested child, while the parameter rootView is the outer root.
      // The constructor receives them in those swapped roles.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      return new QjDialogCouponsBinding((ConstraintLayout) rootView, commitButton, iconClose,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the missing view, such as the entry for
    // icon_close when that child is absent.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
