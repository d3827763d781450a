/*
 * Gives typed access to the views of the qj_layout_paycenter_item_price2 layout, so callers don't
 * have to look each one up by id. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each required child by id and creates the binding only when all eight are present.
 * The root has to be a ConstraintLayout, and the binding keeps it for getRoot. This class holds a
 * vParent1 child where the other price item binding holds paycenter_price_item_root.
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
 * Instances come only from bind, so every public field is non-null once a caller holds a binding.
 */
public final class QjLayoutPaycenterItemPrice2Binding implements ViewBinding {
  /**
   * This is the inflated top-level view returned by getRoot. bind casts the root to this type, so
   * a layout whose root is another view class fails there with ClassCastException.
   */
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

  @NonNull
  public final TextView paycenterPriceItemTicketPrice;

  /**
   * This is a nested ConstraintLayout found below the root. findChildViewById searches only the
   * root's children, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout vParent1;

  /**
   * The constructor is private, so bind is the only way in, and bind has already checked each
   * argument against null.
   */
  private QjLayoutPaycenterItemPrice2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paycenterPriceItemDescription,
      @NonNull ImageView paycenterPriceItemLimitedTime,
      @NonNull TsFontTextView paycenterPriceItemPrice,
      @NonNull TsFontTextView paycenterPriceItemPriceLeft,
      @NonNull TsFontTextView paycenterPriceItemPriceTips,
      @NonNull RelativeLayout paycenterPriceItemRlyt,
      @NonNull TextView paycenterPriceItemTicketPrice,
      @NonNull ConstraintLayout vParent1) {
    this.rootView = rootView;
    this.paycenterPriceItemDescription = paycenterPriceItemDescription;
    this.paycenterPriceItemLimitedTime = paycenterPriceItemLimitedTime;
    this.paycenterPriceItemPrice = paycenterPriceItemPrice;
    this.paycenterPriceItemPriceLeft = paycenterPriceItemPriceLeft;
    this.paycenterPriceItemPriceTips = paycenterPriceItemPriceTips;
    this.paycenterPriceItemRlyt = paycenterPriceItemRlyt;
    this.paycenterPriceItemTicketPrice = paycenterPriceItemTicketPrice;
    this.vParent1 = vParent1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutPaycenterItemPrice2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutPaycenterItemPrice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself. A non-null parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.qj_layout_paycenter_item_price2, parent, false);
    // Attaching is done here instead. A null parent together with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown while the root
    // stays added to the parent.
    return bind(root);
  }

  @NonNull
  public static QjLayoutPaycenterItemPrice2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step sets id before testing the lookup, so after a break id still names the view that
    // was not found. For example, if description and limited_time exist but
    // paycenter_price_item_price does not, the third check breaks with id equal to
    // R.id.paycenter_price_item_price.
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

      id = R.id.paycenter_price_item_ticket_price;
      TextView paycenterPriceItemTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (paycenterPriceItemTicketPrice == null) {
        break missingId;
      }

      id = R.id.vParent1;
      ConstraintLayout vParent1 = ViewBindings.findChildViewById(rootView, id);
      if (vParent1 == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null.
      return new QjLayoutPaycenterItemPrice2Binding((ConstraintLayout) rootView,
          paycenterPriceItemDescription, paycenterPriceItemLimitedTime, paycenterPriceItemPrice,
          paycenterPriceItemPriceLeft, paycenterPriceItemPriceTips, paycenterPriceItemRlyt,
          paycenterPriceItemTicketPrice, vParent1);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException message ends with that resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
