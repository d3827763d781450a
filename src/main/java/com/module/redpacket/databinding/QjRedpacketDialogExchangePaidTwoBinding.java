/*
 * Holds typed references to the views of the qj_redpacket_dialog_exchange_paid_two layout. The
 * layout contains image toggles, an exchange ratio label, a close icon and an action label, plus
 * three RelativeLayout rows (line1 to line3), each with an icon and one to three TextViews.
 * inflate builds the tree and passes its root to bind. bind resolves every id under that root in
 * declaration order and returns a binding only when all seventeen are present. If any is absent,
 * no binding is returned and the first missing id is reported in a NullPointerException, so
 * callers never see a half-filled binding.
 */
package com.module.redpacket.databinding;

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

import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * Field names follow the layout ids with underscores turned into camel case, for example
 * exchange_money_check becomes exchangeMoneyCheck, while exchangeRatio keeps its id unchanged.
 */
public final class QjRedpacketDialogExchangePaidTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView exchangeCheck;

  @NonNull
  public final ImageView exchangeMoneyCheck;

  @NonNull
  public final TextView exchangeRatio;

  /**
   * line1, line2 and line3 are typed as RelativeLayout, so the layout must declare those ids on
   * RelativeLayout views or the generic lookup's result fails its cast.
   */
  @NonNull
  public final RelativeLayout line1;

  @NonNull
  public final ImageView line1Icon;

  @NonNull
  public final TextView line1Text1;

  @NonNull
  public final RelativeLayout line2;

  @NonNull
  public final ImageView line2Icon;

  @NonNull
  public final TextView line2Text1;

  @NonNull
  public final TextView line2Text2;

  @NonNull
  public final TextView line2Text3;

  @NonNull
  public final RelativeLayout line3;

  @NonNull
  public final ImageView line3Icon;

  @NonNull
  public final TextView line3Text1;

  @NonNull
  public final ImageView shoppingCheck;

  @NonNull
  public final TextView toExchange;

  private QjRedpacketDialogExchangePaidTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView exchangeCheck,
      @NonNull ImageView exchangeMoneyCheck, @NonNull TextView exchangeRatio,
      @NonNull RelativeLayout line1, @NonNull ImageView line1Icon, @NonNull TextView line1Text1,
      @NonNull RelativeLayout line2, @NonNull ImageView line2Icon, @NonNull TextView line2Text1,
      @NonNull TextView line2Text2, @NonNull TextView line2Text3, @NonNull RelativeLayout line3,
      @NonNull ImageView line3Icon, @NonNull TextView line3Text1, @NonNull ImageView shoppingCheck,
      @NonNull TextView toExchange) {
    this.rootView = rootView;
    this.close = close;
    this.exchangeCheck = exchangeCheck;
    this.exchangeMoneyCheck = exchangeMoneyCheck;
    this.exchangeRatio = exchangeRatio;
    this.line1 = line1;
    this.line1Icon = line1Icon;
    this.line1Text1 = line1Text1;
    this.line2 = line2;
    this.line2Icon = line2Icon;
    this.line2Text1 = line2Text1;
    this.line2Text2 = line2Text2;
    this.line2Text3 = line2Text3;
    this.line3 = line3;
    this.line3Icon = line3Icon;
    this.line3Text1 = line3Text1;
    this.shoppingCheck = shoppingCheck;
    this.toExchange = toExchange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, so it is the view to pass to a dialog
    // or container.
    return rootView;
  }

  @NonNull
  public static QjRedpacketDialogExchangePaidTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and the root gets no
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogExchangePaidTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach so that the optional addView below is the single
    // place the root joins the parent.
    View root = inflater.inflate(R.layout.qj_redpacket_dialog_exchange_paid_two, parent, false);
    // A true flag with a null parent throws on addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogExchangePaidTwoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path; the return inside
    // it is reached only when all lookups succeed.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.exchange_check;
      ImageView exchangeCheck = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCheck == null) {
        break missingId;
      }

      id = R.id.exchange_money_check;
      ImageView exchangeMoneyCheck = ViewBindings.findChildViewById(rootView, id);
      if (exchangeMoneyCheck == null) {
        break missingId;
      }

      id = R.id.exchangeRatio;
      TextView exchangeRatio = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRatio == null) {
        break missingId;
      }

      // Lookups happen in a fixed order, so if both line1 and line2 were missing, the exception
      // would name line1 because it is checked first.
      id = R.id.line1;
      RelativeLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line1_icon;
      ImageView line1Icon = ViewBindings.findChildViewById(rootView, id);
      if (line1Icon == null) {
        break missingId;
      }

      id = R.id.line1_text1;
      TextView line1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (line1Text1 == null) {
        break missingId;
      }

      id = R.id.line2;
      RelativeLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line2_icon;
      ImageView line2Icon = ViewBindings.findChildViewById(rootView, id);
      if (line2Icon == null) {
        break missingId;
      }

      id = R.id.line2_text1;
      TextView line2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (line2Text1 == null) {
        break missingId;
      }

      id = R.id.line2_text2;
      TextView line2Text2 = ViewBindings.findChildViewById(rootView, id);
      if (line2Text2 == null) {
        break missingId;
      }

      id = R.id.line2_text3;
      TextView line2Text3 = ViewBindings.findChildViewById(rootView, id);
      if (line2Text3 == null) {
        break missingId;
      }

      id = R.id.line3;
      RelativeLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line3_icon;
      ImageView line3Icon = ViewBindings.findChildViewById(rootView, id);
      if (line3Icon == null) {
        break missingId;
      }

      id = R.id.line3_text1;
      TextView line3Text1 = ViewBindings.findChildViewById(rootView, id);
      if (line3Text1 == null) {
        break missingId;
      }

      id = R.id.shopping_check;
      ImageView shoppingCheck = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCheck == null) {
        break missingId;
      }

      id = R.id.to_exchange;
      TextView toExchange = ViewBindings.findChildViewById(rootView, id);
      if (toExchange == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly; many parameters
      // share a type, so swapping two ImageViews or TextViews would still compile but bind the
      // wrong views.
      return new QjRedpacketDialogExchangePaidTwoBinding((ConstraintLayout) rootView, close,
          exchangeCheck, exchangeMoneyCheck, exchangeRatio, line1, line1Icon, line1Text1, line2,
          line2Icon, line2Text1, line2Text2, line2Text3, line3, line3Icon, line3Text1, shoppingCheck,
          toExchange);
    }
    // id still holds the last id tried, which is the one whose lookup returned null;
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
