/*
 * Holds typed references to the views of one layout: a close image, description, tag and v1 texts,
 * and two payment rows that each have a container, an icon and a label. inflate builds the layout
 * resource and passes its root to bind. bind looks up every child by id in a fixed order and stops
 * at the first one not found. The private constructor is reached only after all ten lookups
 * succeed, so every public field of an instance is non-null. The root must be a RelativeLayout,
 * because bind casts it to that type.
 */
package com.module.core.user.databinding;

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

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjLayoutSafetyVerificationSecondBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind stores it after casting to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView payAlipayIv;

  @NonNull
  public final RelativeLayout payAlipayRlyt;

  @NonNull
  public final TextView payAlipayTv;

  @NonNull
  public final ImageView payWxpayIv;

  @NonNull
  public final RelativeLayout payWxpayRlyt;

  @NonNull
  public final TextView payWxpayTv;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView v1;

  @NonNull
  public final ImageView vClose;

  /**
   * Private, so bind is the only way to obtain an instance, and only once every lookup has
   * succeeded.
   */
  private QjLayoutSafetyVerificationSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView payAlipayIv, @NonNull RelativeLayout payAlipayRlyt,
      @NonNull TextView payAlipayTv, @NonNull ImageView payWxpayIv,
      @NonNull RelativeLayout payWxpayRlyt, @NonNull TextView payWxpayTv,
      @NonNull TextView tvDescription, @NonNull TextView tvTag, @NonNull TextView v1,
      @NonNull ImageView vClose) {
    this.rootView = rootView;
    this.payAlipayIv = payAlipayIv;
    this.payAlipayRlyt = payAlipayRlyt;
    this.payAlipayTv = payAlipayTv;
    this.payWxpayIv = payWxpayIv;
    this.payWxpayRlyt = payWxpayRlyt;
    this.payWxpayTv = payWxpayTv;
    this.tvDescription = tvDescription;
    this.tvTag = tvTag;
    this.v1 = v1;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutSafetyVerificationSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so the root's
    // XML layout attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutSafetyVerificationSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than the
    // parent; the parent is used only to build layout params.
    View root = inflater.inflate(R.layout.qj_layout_safety_verification_second, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, and only when requested; a true flag with a null parent
      // throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutSafetyVerificationSecondBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each lookup sets id before searching. For example, if pay_alipay_iv is found but
    // pay_alipay_rlyt is not, the break leaves id equal to R.id.pay_alipay_rlyt.
    missingId: {
      id = R.id.pay_alipay_iv;
      // findChildViewById searches rootView's descendants for the id and yields null when no view
      // carries it.
      ImageView payAlipayIv = ViewBindings.findChildViewById(rootView, id);
      if (payAlipayIv == null) {
        break missingId;
      }

      id = R.id.pay_alipay_rlyt;
      RelativeLayout payAlipayRlyt = ViewBindings.findChildViewById(rootView, id);
      if (payAlipayRlyt == null) {
        break missingId;
      }

      id = R.id.pay_alipay_tv;
      TextView payAlipayTv = ViewBindings.findChildViewById(rootView, id);
      if (payAlipayTv == null) {
        break missingId;
      }

      id = R.id.pay_wxpay_iv;
      ImageView payWxpayIv = ViewBindings.findChildViewById(rootView, id);
      if (payWxpayIv == null) {
        break missingId;
      }

      id = R.id.pay_wxpay_rlyt;
      RelativeLayout payWxpayRlyt = ViewBindings.findChildViewById(rootView, id);
      if (payWxpayRlyt == null) {
        break missingId;
      }

      id = R.id.pay_wxpay_tv;
      TextView payWxpayTv = ViewBindings.findChildViewById(rootView, id);
      if (payWxpayTv == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.v1;
      TextView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.vClose;
      ImageView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // Reached only when all ten lookups were non-null; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new QjLayoutSafetyVerificationSecondBinding((RelativeLayout) rootView, payAlipayIv,
          payAlipayRlyt, payAlipayTv, payWxpayIv, payWxpayRlyt, payWxpayTv, tvDescription, tvTag, v1,
          vClose);
    }
    // Converts the numeric id into its full resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
