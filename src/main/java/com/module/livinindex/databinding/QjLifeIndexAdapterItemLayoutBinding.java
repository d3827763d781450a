/*
 * Binds the qj_life_index_adapter_item_layout item view to final fields: a ConstraintLayout
 * header, two ImageViews and three TextViews, under a LinearLayout root. Callers inflate a fresh
 * item, usually with a parent so that layout params fit it, or pass an existing item view to bind.
 * bind checks the six looked-up children in order and builds the binding only when all six are
 * present. liRootLl is the root itself, so the binding holds seven public views, and one of them
 * is the same object as getRoot().
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjLifeIndexAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout liCslTop;

  @NonNull
  public final ImageView liIvTop;

  @NonNull
  public final ImageView liIvVideoBtn;

  @NonNull
  public final LinearLayout liRootLl;

  @NonNull
  public final TextView liTvSource;

  @NonNull
  public final TextView litvName;

  @NonNull
  public final TextView litvTitle;

  private QjLifeIndexAdapterItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout liCslTop, @NonNull ImageView liIvTop,
      @NonNull ImageView liIvVideoBtn, @NonNull LinearLayout liRootLl, @NonNull TextView liTvSource,
      @NonNull TextView litvName, @NonNull TextView litvTitle) {
    this.rootView = rootView;
    this.liCslTop = liCslTop;
    this.liIvTop = liIvTop;
    this.liIvVideoBtn = liIvVideoBtn;
    this.liRootLl = liRootLl;
    this.liTvSource = liTvSource;
    this.litvName = litvName;
    this.litvTitle = litvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLifeIndexAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLifeIndexAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params while
    // leaving attachment to the caller's flag. An item adapter would pass false and let its list
    // attach the view.
    View root = inflater.inflate(R.layout.qj_life_index_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLifeIndexAdapterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and each one overwrites id. The first null result leaves
    // this block with id naming that view, and the later lookups are skipped.
    missingId: {
      id = R.id.li_csl_top;
      ConstraintLayout liCslTop = ViewBindings.findChildViewById(rootView, id);
      if (liCslTop == null) {
        break missingId;
      }

      id = R.id.li_iv_top;
      ImageView liIvTop = ViewBindings.findChildViewById(rootView, id);
      if (liIvTop == null) {
        break missingId;
      }

      id = R.id.li_iv_video_btn;
      ImageView liIvVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (liIvVideoBtn == null) {
        break missingId;
      }

      // liRootLl needs no lookup because it is the root view, cast to LinearLayout. A root of any
      // other type throws ClassCastException here, before the remaining TextViews are searched.
      LinearLayout liRootLl = (LinearLayout) rootView;

      id = R.id.li_tv_source;
      TextView liTvSource = ViewBindings.findChildViewById(rootView, id);
      if (liTvSource == null) {
        break missingId;
      }

      id = R.id.litv_name;
      TextView litvName = ViewBindings.findChildViewById(rootView, id);
      if (litvName == null) {
        break missingId;
      }

      id = R.id.litv_title;
      TextView litvTitle = ViewBindings.findChildViewById(rootView, id);
      if (litvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as liRootLl, so getRoot() and liRootLl
      // refer to the same LinearLayout.
      return new QjLifeIndexAdapterItemLayoutBinding((LinearLayout) rootView, liCslTop, liIvTop,
          liIvVideoBtn, liRootLl, liTvSource, litvName, litvTitle);
    }
    // The exception message ends with the full resource name of the first id that
    // findChildViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
