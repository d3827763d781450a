/*
 * Wraps the views of the qj_redpacket_dialog_exchange_paid_one layout so callers can reach them
 * through typed fields. The view tree can be built with inflate, which then hands the root to
 * bind. An existing tree can also go straight to bind. bind looks up all five TextViews by id
 * under the root and only builds the binding if every one is found; otherwise it throws naming the
 * missing id.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjRedpacketDialogExchangePaidOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView paidmulti;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  /**
   * Private, so bind is the only way an instance is made, and that only happens after every
   * field's view was found non-null.
   */
  private QjRedpacketDialogExchangePaidOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull TextView ok, @NonNull TextView paidmulti,
      @NonNull TextView textLeft, @NonNull TextView textRight) {
    this.rootView = rootView;
    this.content = content;
    this.ok = ok;
    this.paidmulti = paidmulti;
    this.textLeft = textLeft;
    this.textRight = textRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjRedpacketDialogExchangePaidOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that builds a detached tree: the caller gets the root from getRoot and adds it to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogExchangePaidOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false still lets the parent produce layout
    // params for the root; adding the view is done separately below.
    View root = inflater.inflate(R.layout.qj_redpacket_dialog_exchange_paid_one, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogExchangePaidOneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in the outer variable before searching, so a break out of this
    // block leaves id holding the first id that was not found.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.paidmulti;
      TextView paidmulti = ViewBindings.findChildViewById(rootView, id);
      if (paidmulti == null) {
        break missingId;
      }

      id = R.id.text_left;
      TextView textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      // The cast needs the layout's root view to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-id error.
      return new QjRedpacketDialogExchangePaidOneBinding((ConstraintLayout) rootView, content, ok,
          paidmulti, textLeft, textRight);
    }
    // Runs only after a break, turning the failed id into its full resource name so the exception
    // message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
