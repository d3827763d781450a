/*
 * Gives typed access to the five descendant views of the qj_layout_item_price_test layout, using
 * the same inflate-then-bind flow as the other view bindings. bind expects the view's root to be a
 * ConstraintLayout. It throws a NullPointerException naming the first id it cannot find, so a
 * returned binding always has every field set.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjLayoutItemPriceTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button priceItemButton;

  @NonNull
  public final TextView priceItemLeft;

  @NonNull
  public final TextView priceItemMiddle;

  @NonNull
  public final TextView priceItemRight;

  @NonNull
  public final ConstraintLayout priceItemRoot;

  private QjLayoutItemPriceTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button priceItemButton, @NonNull TextView priceItemLeft,
      @NonNull TextView priceItemMiddle, @NonNull TextView priceItemRight,
      @NonNull ConstraintLayout priceItemRoot) {
    this.rootView = rootView;
    this.priceItemButton = priceItemButton;
    this.priceItemLeft = priceItemLeft;
    this.priceItemMiddle = priceItemMiddle;
    this.priceItemRight = priceItemRight;
    this.priceItemRoot = priceItemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemPriceTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemPriceTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are generated; attaching is done separately so it
    // can follow attachToParent.
    View root = inflater.inflate(R.layout.qj_layout_item_price_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemPriceTestBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in order button, left, middle, right, root; the first null breaks out with id
    // still set to that view's id.
    missingId: {
      id = R.id.price_item_button;
      Button priceItemButton = ViewBindings.findChildViewById(rootView, id);
      if (priceItemButton == null) {
        break missingId;
      }

      id = R.id.price_item_left;
      TextView priceItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (priceItemLeft == null) {
        break missingId;
      }

      id = R.id.price_item_middle;
      TextView priceItemMiddle = ViewBindings.findChildViewById(rootView, id);
      if (priceItemMiddle == null) {
        break missingId;
      }

      id = R.id.price_item_right;
      TextView priceItemRight = ViewBindings.findChildViewById(rootView, id);
      if (priceItemRight == null) {
        break missingId;
      }

      // Found among the root's descendants, so this is a different view from rootView even though
      // both are ConstraintLayouts.
      id = R.id.price_item_root;
      ConstraintLayout priceItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (priceItemRoot == null) {
        break missingId;
      }

      // Only reached when all five views exist; the cast fails if the inflated root is not a
      // ConstraintLayout.
      return new QjLayoutItemPriceTestBinding((ConstraintLayout) rootView, priceItemButton,
          priceItemLeft, priceItemMiddle, priceItemRight, priceItemRoot);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which is appended
    // to a StringDecoder prefix for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
