/*
 * Wraps the qj_layout_paycenter_item_ticket layout, whose ConstraintLayout root must contain one
 * ImageView with id paycenter_ticket_item. The inflate overloads pass the new tree to bind, which
 * returns a binding or throws if that child is absent.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * Instances exist only through bind, so paycenterTicketItem is never null.
 */
public final class QjLayoutPaycenterItemTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView paycenterTicketItem;

  private QjLayoutPaycenterItemTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView paycenterTicketItem) {
    this.rootView = rootView;
    this.paycenterTicketItem = paycenterTicketItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutPaycenterItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutPaycenterItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and keeps the parent only for layout params.
    View root = inflater.inflate(R.layout.qj_layout_paycenter_item_ticket, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutPaycenterItemTicketBinding bind(@NonNull View rootView) {
    // Reports the resource name of the child view if it is missing.
    int id;
    // With a single lookup, a break always leaves id as R.id.paycenter_ticket_item.
    missingId: {
      id = R.id.paycenter_ticket_item;
      ImageView paycenterTicketItem = ViewBindings.findChildViewById(rootView, id);
      if (paycenterTicketItem == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new QjLayoutPaycenterItemTicketBinding((ConstraintLayout) rootView,
          paycenterTicketItem);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
