/*
 * Holds the views of the qj_dialog_29new_phone layout: a RelativeLayout root containing a
 * PhoneLimitEditText, two inner containers, a close image and a confirm text. inflate builds the
 * tree and passes it to bind, which resolves each child by id in a fixed order. bind then either
 * returns a filled holder or throws, naming the first view that is absent. The root is kept twice,
 * as the private rootView that getRoot returns and as the public rlRootLayout, and both refer to
 * the same object.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_sdk.widget.PhoneLimitEditText;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjDialog29newPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhoneLimitEditText etPhone;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * The same object as rootView. bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final ImageView vClose;

  @NonNull
  public final TextView vConfirm;

  private QjDialog29newPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull PhoneLimitEditText etPhone, @NonNull LinearLayout ll1, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlRootLayout, @NonNull ImageView vClose,
      @NonNull TextView vConfirm) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ll1 = ll1;
    this.rl1 = rl1;
    this.rlRootLayout = rlRootLayout;
    this.vClose = vClose;
    this.vConfirm = vConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialog29newPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialog29newPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the caller a choice without
    // double attachment. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.qj_dialog_29new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialog29newPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id always names the view being looked up when a break happens, so the code after the block
    // reports exactly that view. Lookups run etPhone, ll1, rl1, vClose, vConfirm.
    missingId: {
      id = R.id.etPhone;
      PhoneLimitEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the view it is given, so the root itself is taken
      // by a cast. id is not updated because no lookup happens here.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.vClose;
      ImageView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.vConfirm;
      TextView vConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vConfirm == null) {
        break missingId;
      }

      // rootView is passed twice: once as the value getRoot returns and once as rlRootLayout.
      return new QjDialog29newPhoneBinding((RelativeLayout) rootView, etPhone, ll1, rl1,
          rlRootLayout, vClose, vConfirm);
    }
    // The resource name of the first missing id is appended to the decoded prefix to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
