/*
 * Holds typed references into the view_amount layout. inflate creates the layout, attaching it to
 * a parent only on request, and hands the root to bind. bind looks up btnDecrease, btnIncrease,
 * etAmount, l1 and l2 in a fixed order and keeps them with the RelativeLayout root. If any one is
 * absent, bind throws a NullPointerException and returns no binding.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class ViewAmountBinding implements ViewBinding {
  /**
   * The layout root given to bind, kept as a RelativeLayout and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDecrease;

  @NonNull
  public final ImageView btnIncrease;

  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final TextView l1;

  @NonNull
  public final TextView l2;

  private ViewAmountBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDecrease,
      @NonNull ImageView btnIncrease, @NonNull AppCompatEditText etAmount, @NonNull TextView l1,
      @NonNull TextView l2) {
    this.rootView = rootView;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.etAmount = etAmount;
    this.l1 = l1;
    this.l2 = l2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false at this call so the parent only supplies layout params. The explicit
    // addView below attaches the root, and only when asked.
    View root = inflater.inflate(R.layout.view_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmountBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path can name the child that stopped the chain.
    int id;
    missingId: {
      id = R.id.btnDecrease;
      TextView btnDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btnIncrease;
      ImageView btnIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.etAmount;
      AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.l1;
      TextView l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      TextView l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      // All children were found. The cast requires the layout root to be a RelativeLayout.
      return new ViewAmountBinding((RelativeLayout) rootView, btnDecrease, btnIncrease, etAmount,
          l1, l2);
    }
    // The break exits the labeled block with id still set to the missing child. Its resource name
    // is appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
