/*
 * Gives typed access to the qj_dialog_protocal_big_image1 layout, a ConstraintLayout root holding
 * a Space, a top ImageView and four TextViews. inflate creates the tree and passes it to bind,
 * which finds the six children by id in declaration order and throws for the first one missing.
 * The holder keeps every view in a public final field set once by the private constructor.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjDialogProtocalBigImage1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Space found by id like the others, so the layout must still define dialog_space for bind to
   * succeed even though a Space draws nothing.
   */
  @NonNull
  public final Space dialogSpace;

  @NonNull
  public final ImageView ivDialogTop;

  @NonNull
  public final TextView tvDialogDescribe;

  @NonNull
  public final TextView tvDialogNegative;

  @NonNull
  public final TextView tvDialogPositive;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Reached only from bind, once all six children are found.
   */
  private QjDialogProtocalBigImage1Binding(@NonNull ConstraintLayout rootView,
      @NonNull Space dialogSpace, @NonNull ImageView ivDialogTop,
      @NonNull TextView tvDialogDescribe, @NonNull TextView tvDialogNegative,
      @NonNull TextView tvDialogPositive, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.dialogSpace = dialogSpace;
    this.ivDialogTop = ivDialogTop;
    this.tvDialogDescribe = tvDialogDescribe;
    this.tvDialogNegative = tvDialogNegative;
    this.tvDialogPositive = tvDialogPositive;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogProtocalBigImage1Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller attaches the root itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogProtocalBigImage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here so inflate returns the layout root; when attachToParent is true
    // the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.qj_dialog_protocal_big_image1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogProtocalBigImage1Binding bind(@NonNull View rootView) {
    int id;
    // Lookup order is dialog_space, iv_dialog_top, tv_dialog_describe, tv_dialog_negative,
    // tv_dialog_positive, tv_dialog_title; if, for example, both tv_dialog_negative and
    // tv_dialog_title are missing, id stops at tv_dialog_negative and only that name appears in
    // the error.
    missingId: {
      id = R.id.dialog_space;
      Space dialogSpace = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpace == null) {
        break missingId;
      }

      id = R.id.iv_dialog_top;
      ImageView ivDialogTop = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogTop == null) {
        break missingId;
      }

      id = R.id.tv_dialog_describe;
      TextView tvDialogDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDescribe == null) {
        break missingId;
      }

      id = R.id.tv_dialog_negative;
      TextView tvDialogNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNegative == null) {
        break missingId;
      }

      id = R.id.tv_dialog_positive;
      TextView tvDialogPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPositive == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-id exception.
      return new QjDialogProtocalBigImage1Binding((ConstraintLayout) rootView, dialogSpace,
          ivDialogTop, tvDialogDescribe, tvDialogNegative, tvDialogPositive, tvDialogTitle);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
