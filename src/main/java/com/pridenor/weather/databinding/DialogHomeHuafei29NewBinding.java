/*
 * Binds the views of the dialog_home_huafei_29_new layout: a RelativeLayout root plus six views
 * found by id beneath it, including an ad container, a phone input, a Lottie animation view, a
 * scroll view and a detail TextView. inflate creates the tree and passes it to bind. bind looks up
 * each view in a fixed order and returns a holder whose fields all point into that tree. If a view
 * is missing, it throws NullPointerException naming the first id it could not find.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.common_sdk.widget.PhoneLimitEditText;
import com.ideal.element.R;

import unnamed.StringDecoder;

public final class DialogHomeHuafei29NewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final PhoneLimitEditText etPhone;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final NestedScrollView rl1;

  /**
   * Same object as rootView, obtained by casting the root rather than by lookup.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final TextView tvDetail;

  private DialogHomeHuafei29NewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull PhoneLimitEditText etPhone,
      @NonNull LinearLayout llPhone, @NonNull LottieAnimationView lottieView,
      @NonNull NestedScrollView rl1, @NonNull RelativeLayout rlRootLayout,
      @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.etPhone = etPhone;
    this.llPhone = llPhone;
    this.lottieView = lottieView;
    this.rl1 = rl1;
    this.rlRootLayout = rlRootLayout;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeHuafei29NewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeHuafei29NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens in the next step, so the view is
    // never added twice.
    View root = inflater.inflate(R.layout.dialog_home_huafei_29_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeHuafei29NewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // For example, if lottieView is absent, the block exits with id = R.id.lottieView, and rl1 and
    // tvDetail are never searched.
    missingId: {
      id = R.id.adContainer;
      // The result is cast to the declared type on assignment, so a view with this id but a
      // different class throws ClassCastException instead of leaving the block.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.etPhone;
      PhoneLimitEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.rl1;
      NestedScrollView rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      // findChildViewById looks only below the root, so the root is cast instead; a root of any
      // other class throws ClassCastException here.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      return new DialogHomeHuafei29NewBinding((RelativeLayout) rootView, adContainer, etPhone,
          llPhone, lottieView, rl1, rlRootLayout, tvDetail);
    }
    // The message is a decoded prefix followed by the full resource name of id, such as
    // package:id/tvDetail, so the missing view can be identified from the exception.
    String missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
