/*
 * Binds the bottom variant of the guide popup layout, a RelativeLayout root with an arrow image, a
 * shown image, a title text and a close view, to final fields. inflate inflates without attaching,
 * adds the root to parent only on request, then calls bind. bind searches children by id in the
 * order arrow, image, title, close and throws on the first missing one; layoutRootView is the root
 * itself.
 */
package com.pridenor.weather.databinding;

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

public final class QjLayoutGuidePopupwindowBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageShow;

  @NonNull
  public final RelativeLayout layoutRootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewClose;

  private QjLayoutGuidePopupwindowBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageArrow, @NonNull ImageView imageShow,
      @NonNull RelativeLayout layoutRootView, @NonNull TextView tvTitle, @NonNull View viewClose) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.imageShow = imageShow;
    this.layoutRootView = layoutRootView;
    this.tvTitle = tvTitle;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutGuidePopupwindowBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutGuidePopupwindowBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the inflated popup rather than parent, so bind receives the
    // RelativeLayout root.
    View root = inflater.inflate(R.layout.qj_layout_guide_popupwindow_bottom, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutGuidePopupwindowBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each search, so after a break it names the first child missing in
      // this order, e.g. view_close when the other three exist.
      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_show;
      ImageView imageShow = ViewBindings.findChildViewById(rootView, id);
      if (imageShow == null) {
        break missingId;
      }

      // Casts rather than searches and leaves id alone; a non-RelativeLayout root throws
      // ClassCastException here.
      RelativeLayout layoutRootView = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_close;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      return new QjLayoutGuidePopupwindowBottomBinding((RelativeLayout) rootView, imageArrow,
          imageShow, layoutRootView, tvTitle, viewClose);
    }
    // Resolves the missing id to its resource name and appends it to the decoded prefix of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
