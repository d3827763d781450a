/*
 * Gives typed access to the views of the qj_layout_item_price layout through a ViewBinding. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up nine descendant views
 * by id and stores them, with the root, in an immutable holder. It expects the given view to be
 * the layout's ConstraintLayout root. If any id is not found it throws a NullPointerException
 * naming that id, so a caller gets either a fully populated binding or none.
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

import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;
import com.module.core.pay.widget.QjDrawLineTextView;

import unnamed.StringDecoder;

public final class QjLayoutItemPriceBinding implements ViewBinding {
  /**
   * The view handed to bind and returned by getRoot; it is separate from priceItemRoot, which
   * findChildViewById found among the root's descendants and never the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QjDrawLineTextView priceItemCommodityPrice;

  @NonNull
  public final TextView priceItemDescription;

  @NonNull
  public final TextView priceItemEmpty;

  @NonNull
  public final ImageView priceItemLimitedTime;

  @NonNull
  public final TsFontTextView priceItemPrice;

  @NonNull
  public final TsFontTextView priceItemPriceTips;

  @NonNull
  public final ConstraintLayout priceItemRoot;

  @NonNull
  public final ImageView priceItemSaveMoney;

  @NonNull
  public final TextView priceItemTitle;

  private QjLayoutItemPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull QjDrawLineTextView priceItemCommodityPrice, @NonNull TextView priceItemDescription,
      @NonNull TextView priceItemEmpty, @NonNull ImageView priceItemLimitedTime,
      @NonNull TsFontTextView priceItemPrice, @NonNull TsFontTextView priceItemPriceTips,
      @NonNull ConstraintLayout priceItemRoot, @NonNull ImageView priceItemSaveMoney,
      @NonNull TextView priceItemTitle) {
    this.rootView = rootView;
    this.priceItemCommodityPrice = priceItemCommodityPrice;
    this.priceItemDescription = priceItemDescription;
    this.priceItemEmpty = priceItemEmpty;
    this.priceItemLimitedTime = priceItemLimitedTime;
    this.priceItemPrice = priceItemPrice;
    this.priceItemPriceTips = priceItemPriceTips;
    this.priceItemRoot = priceItemRoot;
    this.priceItemSaveMoney = priceItemSaveMoney;
    this.priceItemTitle = priceItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_* attributes are dropped and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params for the root; the attach then happens explicitly below.
    View root = inflater.inflate(R.layout.qj_layout_item_price, parent, false);
    // When attachToParent is true, parent has to be non-null for addView to be reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemPriceBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup leaves this labeled block on its first null; because the checks run in field
    // order, only the first missing id is reported.
    missingId: {
      id = R.id.price_item_commodity_price;
      QjDrawLineTextView priceItemCommodityPrice = ViewBindings.findChildViewById(rootView, id);
      if (priceItemCommodityPrice == null) {
        break missingId;
      }

      id = R.id.price_item_description;
      TextView priceItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (priceItemDescription == null) {
        break missingId;
      }

      id = R.id.price_item_empty;
      TextView priceItemEmpty = ViewBindings.findChildViewById(rootView, id);
      if (priceItemEmpty == null) {
        break missingId;
      }

      id = R.id.price_item_limited_time;
      ImageView priceItemLimitedTime = ViewBindings.findChildViewById(rootView, id);
      if (priceItemLimitedTime == null) {
        break missingId;
      }

      id = R.id.price_item_price;
      TsFontTextView priceItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (priceItemPrice == null) {
        break missingId;
      }

      id = R.id.price_item_price_tips;
      TsFontTextView priceItemPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (priceItemPriceTips == null) {
        break missingId;
      }

      id = R.id.price_item_root;
      ConstraintLayout priceItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (priceItemRoot == null) {
        break missingId;
      }

      id = R.id.price_item_save_money;
      ImageView priceItemSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (priceItemSaveMoney == null) {
        break missingId;
      }

      id = R.id.price_item_title;
      TextView priceItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceItemTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast requires the passed root to be
      // a ConstraintLayout.
      return new QjLayoutItemPriceBinding((ConstraintLayout) rootView, priceItemCommodityPrice,
          priceItemDescription, priceItemEmpty, priceItemLimitedTime, priceItemPrice,
          priceItemPriceTips, priceItemRoot, priceItemSaveMoney, priceItemTitle);
    }
    // Turns the numeric id into its full resource name (package:type/entry) for the message;
    // getResourceName throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix from StringDecoder followed by that resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
