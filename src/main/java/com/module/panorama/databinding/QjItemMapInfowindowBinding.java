/*
 * Binds the map info-window item layout: a FrameLayout root plus an ImageView and a TextView found
 * by id. The root is exposed a second time as vParent. inflate builds the view tree and hands it
 * to bind. bind checks both children in order and throws on the first that is missing.
 */
package com.module.panorama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjItemMapInfowindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FrameLayout vParent;

  private QjItemMapInfowindowBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvName, @NonNull FrameLayout vParent) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvName = tvName;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemMapInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemMapInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_item_map_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemMapInfowindowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it on the missing view. If iv_img is absent,
    // tv_name is never searched.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // vParent is the root itself, so it needs no lookup and cannot be missing; vParent and
      // rootView are the same object.
      FrameLayout vParent = (FrameLayout) rootView;

      return new QjItemMapInfowindowBinding((FrameLayout) rootView, ivImg, tvName, vParent);
    }
    // getResourceName gives the package:type/entry name of the missing id, which ends the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
