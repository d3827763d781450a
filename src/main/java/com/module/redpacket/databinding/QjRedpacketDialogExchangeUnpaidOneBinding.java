/*
 * Binds the views of the qj_redpacket_dialog_exchange_unpaid_one layout to typed fields. The
 * layout holds two ConstraintLayout groups, paidView and unpaidView, each with TsFontTextView and
 * TextView labels, plus a close icon, an ok label and a Guideline. inflate creates the view tree
 * and calls bind on its root. bind checks all twelve ids one by one and either returns a complete
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjRedpacketDialogExchangeUnpaidOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Guideline is a ConstraintLayout helper view; it is still looked up and checked like any other
   * view, so the layout must keep its guideline id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView ok;

  /**
   * Declared as TsFontTextView; the generic lookup infers this type, so the view with id paidMulti
   * must be that class or one of its subclasses.
   */
  @NonNull
  public final TsFontTextView paidMulti;

  @NonNull
  public final TextView paidText1;

  @NonNull
  public final TextView paidText2;

  @NonNull
  public final TextView paidText3;

  /**
   * paidView and unpaidView are nested ConstraintLayouts, distinct from the root even though they
   * share its type.
   */
  @NonNull
  public final ConstraintLayout paidView;

  @NonNull
  public final TsFontTextView unpaidMulti;

  @NonNull
  public final TextView unpaidText1;

  @NonNull
  public final TextView unpaidText2;

  @NonNull
  public final ConstraintLayout unpaidView;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private QjRedpacketDialogExchangeUnpaidOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull Guideline guideline, @NonNull TextView ok,
      @NonNull TsFontTextView paidMulti, @NonNull TextView paidText1, @NonNull TextView paidText2,
      @NonNull TextView paidText3, @NonNull ConstraintLayout paidView,
      @NonNull TsFontTextView unpaidMulti, @NonNull TextView unpaidText1,
      @NonNull TextView unpaidText2, @NonNull ConstraintLayout unpaidView) {
    this.rootView = rootView;
    this.close = close;
    this.guideline = guideline;
    this.ok = ok;
    this.paidMulti = paidMulti;
    this.paidText1 = paidText1;
    this.paidText2 = paidText2;
    this.paidText3 = paidText3;
    this.paidView = paidView;
    this.unpaidMulti = unpaidMulti;
    this.unpaidText1 = unpaidText1;
    this.unpaidText2 = unpaidText2;
    this.unpaidView = unpaidView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjRedpacketDialogExchangeUnpaidOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation; the caller is responsible for placing getRoot into a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogExchangeUnpaidOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false gives the root the parent's layout params without
    // attaching it yet.
    View root = inflater.inflate(R.layout.qj_redpacket_dialog_exchange_unpaid_one, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogExchangeUnpaidOneBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, control breaks to the code after this block with id set to the id that
    // failed.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.guideline;
      // findChildViewById searches the root's children and their descendants, so ids must sit
      // below the root, not on the root itself.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.paidMulti;
      TsFontTextView paidMulti = ViewBindings.findChildViewById(rootView, id);
      if (paidMulti == null) {
        break missingId;
      }

      id = R.id.paid_text1;
      TextView paidText1 = ViewBindings.findChildViewById(rootView, id);
      if (paidText1 == null) {
        break missingId;
      }

      id = R.id.paid_text2;
      TextView paidText2 = ViewBindings.findChildViewById(rootView, id);
      if (paidText2 == null) {
        break missingId;
      }

      id = R.id.paid_text3;
      TextView paidText3 = ViewBindings.findChildViewById(rootView, id);
      if (paidText3 == null) {
        break missingId;
      }

      id = R.id.paid_view;
      ConstraintLayout paidView = ViewBindings.findChildViewById(rootView, id);
      if (paidView == null) {
        break missingId;
      }

      id = R.id.unpaidMulti;
      TsFontTextView unpaidMulti = ViewBindings.findChildViewById(rootView, id);
      if (unpaidMulti == null) {
        break missingId;
      }

      id = R.id.unpaid_text1;
      TextView unpaidText1 = ViewBindings.findChildViewById(rootView, id);
      if (unpaidText1 == null) {
        break missingId;
      }

      id = R.id.unpaid_text2;
      TextView unpaidText2 = ViewBindings.findChildViewById(rootView, id);
      if (unpaidText2 == null) {
        break missingId;
      }

      id = R.id.unpaid_view;
      ConstraintLayout unpaidView = ViewBindings.findChildViewById(rootView, id);
      if (unpaidView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top-level element must be one;
      // otherwise ClassCastException is thrown after all lookups have succeeded.
      return new QjRedpacketDialogExchangeUnpaidOneBinding((ConstraintLayout) rootView, close,
          guideline, ok, paidMulti, paidText1, paidText2, paidText3, paidView, unpaidMulti,
          unpaidText1, unpaidText2, unpaidView);
    }
    // Reached only through a break; the resource name of the failed id is added to the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
