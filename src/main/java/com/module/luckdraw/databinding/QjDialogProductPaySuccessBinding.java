/*
 * Binds the views of the product-pay-success dialog layout to typed fields, so callers reach the
 * container, the alarm text, the content text and the close image without repeated lookups. Both
 * inflate overloads end in bind, and bind can also be given a root that was inflated elsewhere.
 * bind looks up each child in turn and builds the object only when all four are found. The root
 * itself must be a RelativeLayout, because it is cast and later returned by getRoot.
 */
package com.module.luckdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjDialogProductPaySuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TsFontTextView tvContext;

  @NonNull
  public final ImageView vClose;

  private QjDialogProductPaySuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rl1, @NonNull TextView tvAlarm, @NonNull TsFontTextView tvContext,
      @NonNull ImageView vClose) {
    this.rootView = rootView;
    this.rl1 = rl1;
    this.tvAlarm = tvAlarm;
    this.tvContext = tvContext;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogProductPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogProductPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the inflated root as the returned
    // view; inflating with true would return the parent, which bind would then search. When
    // attachToParent is true the caller must supply a parent.
    View root = inflater.inflate(R.layout.qj_dialog_product_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogProductPaySuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed. For
    // example, if rl1 and tvAlarm are found but tvContext is not, id is R.id.tvContext on exit.
    missingId: {
      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.tvAlarm;
      TextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tvContext;
      TsFontTextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.vClose;
      ImageView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast needs the layout's root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new QjDialogProductPaySuccessBinding((RelativeLayout) rootView, rl1, tvAlarm,
          tvContext, vClose);
    }
    // The message ends with the full resource name of the missing id, looked up through the root's
    // Resources. The NullPointerException makes a layout that lacks a required view fail at bind
    // time rather than at first use.
    String missingId = StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
