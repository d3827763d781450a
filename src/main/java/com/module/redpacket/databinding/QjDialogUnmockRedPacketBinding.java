/*
 * Inflates a dialog layout with a RelativeLayout root and binds six children as final fields:
 * three TsFontTextView views and three plain TextViews. The two inflate overloads both end in
 * bind, which checks the children in declaration order. It either builds a fully populated binding
 * or throws a NullPointerException carrying the resource name of the first absent id. rlRootLayout
 * and the private root are the same view.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjDialogUnmockRedPacketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRootLayout;

  /**
   * Assigned from a lookup typed as TsFontTextView, so a view with this id of an unrelated class
   * fails the assignment in bind with a ClassCastException; the same holds for tvMinute and
   * tvSecond.
   */
  @NonNull
  public final TsFontTextView tvHour;

  @NonNull
  public final TsFontTextView tvMinute;

  @NonNull
  public final TextView tvPaidFree;

  @NonNull
  public final TsFontTextView tvSecond;

  @NonNull
  public final TextView vCancel;

  @NonNull
  public final TextView vConfirm;

  private QjDialogUnmockRedPacketBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRootLayout, @NonNull TsFontTextView tvHour,
      @NonNull TsFontTextView tvMinute, @NonNull TextView tvPaidFree,
      @NonNull TsFontTextView tvSecond, @NonNull TextView vCancel, @NonNull TextView vConfirm) {
    this.rootView = rootView;
    this.rlRootLayout = rlRootLayout;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvPaidFree = tvPaidFree;
    this.tvSecond = tvSecond;
    this.vCancel = vCancel;
    this.vConfirm = vConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogUnmockRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogUnmockRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater derive layout params from it;
    // addView then attaches, and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qj_dialog_unmock_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogUnmockRedPacketBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Casting first means a root of any other type fails with a ClassCastException before any
      // child is searched for.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      // Lookups run in field order, so when several children are missing only the first in this
      // sequence is reported.
      id = R.id.tvHour;
      TsFontTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TsFontTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvPaidFree;
      TextView tvPaidFree = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidFree == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TsFontTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.vCancel;
      TextView vCancel = ViewBindings.findChildViewById(rootView, id);
      if (vCancel == null) {
        break missingId;
      }

      id = R.id.vConfirm;
      TextView vConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vConfirm == null) {
        break missingId;
      }

      return new QjDialogUnmockRedPacketBinding((RelativeLayout) rootView, rlRootLayout, tvHour,
          tvMinute, tvPaidFree, tvSecond, vCancel, vConfirm);
    }
    // For example, a layout lacking both tvSecond and vConfirm stops at tvSecond, so only that
    // name reaches the message, and vCancel and vConfirm are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
