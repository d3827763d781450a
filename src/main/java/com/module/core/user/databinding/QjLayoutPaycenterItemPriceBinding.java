/*
 * Gives typed access to the views of the qj_layout_paycenter_item_price layout. Either inflate
 * overload creates the tree and passes it to bind. bind checks eight children by id in a fixed
 * order and builds the binding only if all are found. The top-level view must be a
 * ConstraintLayout. Unlike the price2 binding, this one holds a paycenter_price_item_root child
 * instead of vParent1.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * bind is the only source of instances, so each public field refers to a view that existed when
 * the binding was made.
 */
public final class QjLayoutPaycenterItemPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paycenterPriceItemDescription;

  @NonNull
  public final ImageView paycenterPriceItemLimitedTime;

  @NonNull
  public final TsFontTextView paycenterPriceItemPrice;

  @NonNull
  public final TsFontTextView paycenterPriceItemPriceLeft;

  @NonNull
  public final TsFontTextView paycenterPriceItemPriceTips;

  @NonNull
  public final RelativeLayout paycenterPriceItemRlyt;

  /**
   * This ConstraintLayout is found by id among the root's children. It is not the object returned
   * by getRoot, even though its name suggests a root.
   */
  @NonNull
  public final ConstraintLayout paycenterPriceItemRoot;

  @NonNull
  public final TextView paycenterPriceItemTicketPrice;

  /**
   * Private constructor. Its arguments arrive from bind already null-checked, in the same order as
   * the fields.
   */
  private QjLayoutPaycenterItemPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paycenterPriceItemDescription,
      @NonNull ImageView paycenterPriceItemLimitedTime,
      @NonNull TsFontTextView paycenterPriceItemPrice,
      @NonNull TsFontTextView paycenterPriceItemPriceLeft,
      @NonNull TsFontTextView paycenterPriceItemPriceTips,
      @NonNull RelativeLayout paycenterPriceItemRlyt,
      @NonNull ConstraintLayout paycenterPriceItemRoot,
      @NonNull TextView paycenterPriceItemTicketPrice) {
    this.rootView = rootView;
    this.paycenterPriceItemDescription = paycenterPriceItemDescription;
    this.paycenterPriceItemLimitedTime = paycenterPriceItemLimitedTime;
    this.paycenterPriceItemPrice = paycenterPriceItemPrice;
    this.paycenterPriceItemPriceLeft = paycenterPriceItemPriceLeft;
    this.paycenterPriceItemPriceTips = paycenterPriceItemPriceTips;
    this.paycenterPriceItemRlyt = paycenterPriceItemRlyt;
    this.paycenterPriceItemRoot = paycenterPriceItemRoot;
    this.paycenterPriceItemTicketPrice = paycenterPriceItemTicketPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutPaycenterItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached and lacks
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutPaycenterItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the inflater only borrows the parent for layout params.
    View root = inflater.inflate(R.layout.qj_layout_paycenter_item_price, parent, false);
    // Attaches manually. The caller must supply a non-null parent when attachToParent is true, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a missing child throws after the view has
    // joined the parent.
    return bind(root);
  }

  @NonNull
  public static QjLayoutPaycenterItemPriceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump to the error path while id still holds the id
    // being searched. For instance, a layout lacking paycenter_price_item_root breaks at the
    // seventh check with that id.
    missingId: {
      id = R.id.paycenter_price_item_description;
      TextView paycenterPriceItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (paycenterPriceItemDescription == null) {
        break missingId;
      }

      id = R.id.paycenter_price_item_limited_time;
      ImageView paycenterPriceItemLimitedTime = ViewBindings.findChildViewById(rootView, id);
      if (paycenterPriceItemLimitedTime == null) {
        break missingId;
      }

      id = R.id.paycenter_price_item_price;
      TsFontTextView paycenterPriceItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (paycenterPriceItemPrice == null) {
        break missingId;
      }

      id = R.id.paycenter_price_item_price_left;
      TsFontTextView paycenterPriceItemPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (paycenterPriceItemPriceLeft == null) {
        break missingId;
      }

      id = R.id.paycenter_price_item_price_tips;
      TsFontTextView paycenterPriceItemPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (paycenterPriceItemPriceTips == null) {
        break missingId;
      }

      id = R.id.paycenter_price_item_rlyt;
      RelativeLayout paycenterPriceItemRlyt = ViewBindings.findChildViewById(rootView, id);
      if (paycenterPriceItemRlyt == null) {
        break missingId;
      }

      // The view is looked up by id as a child of the root, so the root view itself is not matched
      // here.
      id = R.id.paycenter_price_item_root;
      ConstraintLayout paycenterPriceItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (paycenterPriceItemRoot == null) {
        break missingId;
      }

      id = R.id.paycenter_price_item_ticket_price;
      TextView paycenterPriceItemTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (paycenterPriceItemTicketPrice == null) {
        break missingId;
      }

      // Only runs after all eight children were found. The cast requires the layout's root element
      // to be a ConstraintLayout.
      return new QjLayoutPaycenterItemPriceBinding((ConstraintLayout) rootView,
          paycenterPriceItemDescription, paycenterPriceItemLimitedTime, paycenterPriceItemPrice,
          paycenterPriceItemPriceLeft, paycenterPriceItemPriceTips, paycenterPriceItemRlyt,
          paycenterPriceItemRoot, paycenterPriceItemTicketPrice);
    }
    // Converts the failing id into its package:type/entry resource name. An id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException message ends with the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
