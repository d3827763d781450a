/*
 * Binds the qj_redpacket_dialog_multi layout and exposes twelve child views of mixed types,
 * including a nested ConstraintLayout and a Guideline. The inflate overloads delegate to bind,
 * which resolves each id in a fixed order and constructs the binding only after every lookup
 * succeeds. A missing id raises an exception carrying that id's resource name, and a root that is
 * not a ConstraintLayout fails at the cast.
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

public final class QjRedpacketDialogMultiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * afterMoney and beforeMoney are TsFontTextView, while their companion afterYuan and beforeYuan
   * fields are plain TextView. Each lookup is assigned to the type declared here, so changing a
   * view's class in the layout means changing this field type too, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TsFontTextView afterMoney;

  @NonNull
  public final TextView afterYuan;

  @NonNull
  public final TsFontTextView beforeMoney;

  @NonNull
  public final TextView beforeYuan;

  @NonNull
  public final TextView cancel;

  /**
   * A ConstraintLayout nested inside the root. It is still found by id from the root, not from its
   * own parent.
   */
  @NonNull
  public final ConstraintLayout leftView;

  /**
   * A Guideline is a View subclass, so it is bound like the visible views even though it only
   * positions others.
   */
  @NonNull
  public final Guideline middle;

  /**
   * Unlike the keep and login bindings, ok and cancel here are both TextView.
   */
  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView paidFree;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final ImageView top;

  private QjRedpacketDialogMultiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TsFontTextView afterMoney, @NonNull TextView afterYuan,
      @NonNull TsFontTextView beforeMoney, @NonNull TextView beforeYuan, @NonNull TextView cancel,
      @NonNull ConstraintLayout leftView, @NonNull Guideline middle, @NonNull TextView ok,
      @NonNull TextView paidFree, @NonNull TextView textLeft, @NonNull TextView textRight,
      @NonNull ImageView top) {
    this.rootView = rootView;
    this.afterMoney = afterMoney;
    this.afterYuan = afterYuan;
    this.beforeMoney = beforeMoney;
    this.beforeYuan = beforeYuan;
    this.cancel = cancel;
    this.leftView = leftView;
    this.middle = middle;
    this.ok = ok;
    this.paidFree = paidFree;
    this.textLeft = textLeft;
    this.textRight = textRight;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjRedpacketDialogMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by hand when attachToParent is true. The parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.qj_redpacket_dialog_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogMultiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // id is updated before each lookup. If, for example, after_money through cancel are found but
    // left_view is not, the break leaves id at R.id.left_view and the remaining six lookups are
    // skipped.
    missingId: {
      id = R.id.after_money;
      TsFontTextView afterMoney = ViewBindings.findChildViewById(rootView, id);
      if (afterMoney == null) {
        break missingId;
      }

      id = R.id.after_yuan;
      TextView afterYuan = ViewBindings.findChildViewById(rootView, id);
      if (afterYuan == null) {
        break missingId;
      }

      id = R.id.before_money;
      TsFontTextView beforeMoney = ViewBindings.findChildViewById(rootView, id);
      if (beforeMoney == null) {
        break missingId;
      }

      id = R.id.before_yuan;
      TextView beforeYuan = ViewBindings.findChildViewById(rootView, id);
      if (beforeYuan == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.left_view;
      ConstraintLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.middle;
      Guideline middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.paidFree;
      TextView paidFree = ViewBindings.findChildViewById(rootView, id);
      if (paidFree == null) {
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

      id = R.id.top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views, so no constructor argument is null.
      return new QjRedpacketDialogMultiBinding((ConstraintLayout) rootView, afterMoney, afterYuan,
          beforeMoney, beforeYuan, cancel, leftView, middle, ok, paidFree, textLeft, textRight,
          top);
    }
    // getResourceName gives the full name of the missing id. It is appended to the StringDecoder
    // text as the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
