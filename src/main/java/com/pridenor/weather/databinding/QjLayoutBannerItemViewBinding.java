/*
 * Binds the banner item layout, a ConstraintLayout root with a cover image and a play image, to
 * final fields. Both inflate overloads end in bind, which finds each image by id and throws when
 * one is missing, so a returned binding never holds a null view.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjLayoutBannerItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imagePlay;

  private QjLayoutBannerItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCover, @NonNull ImageView imagePlay) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.imagePlay = imagePlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutBannerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutBannerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the inflated layout rather than parent, which is what bind must
    // receive; attaching is done below if asked.
    View root = inflater.inflate(R.layout.qj_layout_banner_item_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutBannerItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always holds the view being searched for, so a break reports image_cover if the cover
      // is missing, otherwise image_play.
      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.image_play;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after both images were found.
      return new QjLayoutBannerItemViewBinding((ConstraintLayout) rootView, imageCover, imagePlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
