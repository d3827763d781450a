/*
 * Gives typed access to three descendant views of the qj_layout_paycenter_item_99 layout through a
 * ViewBinding. The inflate overloads build the tree and hand it to bind. bind resolves each id in
 * turn, and on the first one missing it throws a NullPointerException that includes the id's
 * resource name.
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

import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjLayoutPaycenterItem99Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView paycenterPriceItemLimitedTime;

  @NonNull
  public final TsFontTextView tvCenter;

  @NonNull
  public final ConstraintLayout vParent2;

  private QjLayoutPaycenterItem99Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView paycenterPriceItemLimitedTime, @NonNull TsFontTextView tvCenter,
      @NonNull ConstraintLayout vParent2) {
    this.rootView = rootView;
    this.paycenterPriceItemLimitedTime = paycenterPriceItemLimitedTime;
    this.tvCenter = tvCenter;
    this.vParent2 = vParent2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutPaycenterItem99Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutPaycenterItem99Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; the attach
    // happens below when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_layout_paycenter_item_99, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutPaycenterItem99Binding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip straight to the error path with id still naming the
    // view that was not found.
    missingId: {
      id = R.id.paycenter_price_item_limited_time;
      ImageView paycenterPriceItemLimitedTime = ViewBindings.findChildViewById(rootView, id);
      if (paycenterPriceItemLimitedTime == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TsFontTextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      // vParent2 is searched only among the root's descendants, so it never refers to rootView
      // itself.
      id = R.id.vParent2;
      ConstraintLayout vParent2 = ViewBindings.findChildViewById(rootView, id);
      if (vParent2 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a ConstraintLayout for
      // this cast.
      return new QjLayoutPaycenterItem99Binding((ConstraintLayout) rootView,
          paycenterPriceItemLimitedTime, tvCenter, vParent2);
    }
    // The full resource name is resolved here, and the next line appends it to a StringDecoder
    // prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
