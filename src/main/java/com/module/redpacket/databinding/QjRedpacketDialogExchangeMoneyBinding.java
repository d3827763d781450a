/*
 * Inflates a dialog layout with a ConstraintLayout root and exposes its two ImageViews, an
 * EditText and a TextView as final fields. Both inflate paths call bind, which looks up
 * add_customer, close, phone_edit and title_text in that order. The first absent id becomes a
 * NullPointerException carrying its resource name. Only when all four are found is the root cast
 * and the binding built.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjRedpacketDialogExchangeMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addCustomer;

  @NonNull
  public final ImageView close;

  /**
   * Typed as EditText, so a view with this id that is not an EditText fails the assignment in bind
   * with a ClassCastException.
   */
  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView titleText;

  private QjRedpacketDialogExchangeMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addCustomer, @NonNull ImageView close, @NonNull EditText phoneEdit,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addCustomer = addCustomer;
    this.close = close;
    this.phoneEdit = phoneEdit;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjRedpacketDialogExchangeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogExchangeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params during inflation; addView attaches it afterwards and needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qj_redpacket_dialog_exchange_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogExchangeMoneyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The order of these four lookups decides which id is reported when several are missing; for
      // example, if both close and title_text are absent, only close is named.
      id = R.id.add_customer;
      ImageView addCustomer = ViewBindings.findChildViewById(rootView, id);
      if (addCustomer == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a missing child is reported before any wrong root
      // type is noticed.
      return new QjRedpacketDialogExchangeMoneyBinding((ConstraintLayout) rootView, addCustomer,
          close, phoneEdit, titleText);
    }
    // Only reached through a break; id is the first unresolved id, and its resource name is
    // appended to the decoder's result as the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
