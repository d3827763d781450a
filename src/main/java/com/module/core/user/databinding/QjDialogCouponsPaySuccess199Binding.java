/*
 * Binds the qj_dialog_coupons_pay_success_199 layout to typed fields: a ConstraintLayout root with
 * a commit button text, a close icon and a description text. Callers either inflate the layout,
 * which then runs bind, or bind a view they already inflated. bind checks the three children in
 * order and throws at the first one absent, naming its resource. A returned binding therefore has
 * every field set.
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

public final class QjDialogCouponsPaySuccess199Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView tvDescription;

  private QjDialogCouponsPaySuccess199Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commitButton, @NonNull ImageView iconClose,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.iconClose = iconClose;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogCouponsPaySuccess199Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that neither uses a parent nor attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogCouponsPaySuccess199Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then adds the root to parent only when attachToParent is true.
    // In that case parent must not be null.
    View root = inflater.inflate(R.layout.qj_dialog_coupons_pay_success_199, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogCouponsPaySuccess199Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The id is assigned before each lookup so a break leaves it pointing at the missing child.
    // Order is commit_button, icon_close, tvDescription.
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

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new QjDialogCouponsPaySuccess199Binding((ConstraintLayout) rootView, commitButton,
          iconClose, tvDescription);
    }
    // Builds the message from the resource name of the id recorded at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
