/*
 * Binds the views of the qj_item_news_big_pic layout to typed fields. Both inflate methods create
 * the root and hand it to bind, which can also be called on an existing root. bind checks four
 * children in order, takes the root LinearLayout itself as llInfoStreamRoot, then checks tv_title.
 * It throws a NullPointerException carrying the resource name of the first id it cannot find.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjItemNewsBigPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideoLayout;

  @NonNull
  public final ImageView ivAdClose;

  @NonNull
  public final ImageView ivBigImg;

  @NonNull
  public final View line;

  /**
   * The same LinearLayout as rootView; it is not a separate child view.
   */
  @NonNull
  public final LinearLayout llInfoStreamRoot;

  @NonNull
  public final TextView tvTitle;

  private QjItemNewsBigPicBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVideoLayout, @NonNull ImageView ivAdClose,
      @NonNull ImageView ivBigImg, @NonNull View line, @NonNull LinearLayout llInfoStreamRoot,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flVideoLayout = flVideoLayout;
    this.ivAdClose = ivAdClose;
    this.ivBigImg = ivBigImg;
    this.line = line;
    this.llInfoStreamRoot = llInfoStreamRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemNewsBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemNewsBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so that the returned view is this layout's root; attachment follows
    // only if requested.
    View root = inflater.inflate(R.layout.qj_item_news_big_pic, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemNewsBigPicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent. For example, if
      // both iv_big_img and tv_title are missing, only iv_big_img is named, because the block
      // exits there.
      id = R.id.fl_video_layout;
      FrameLayout flVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (flVideoLayout == null) {
        break missingId;
      }

      id = R.id.iv_ad_close;
      ImageView ivAdClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAdClose == null) {
        break missingId;
      }

      id = R.id.iv_big_img;
      ImageView ivBigImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBigImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Casting the root needs no id, so id still holds R.id.line here. That is harmless, because
      // no break can happen before id is set to R.id.tv_title.
      LinearLayout llInfoStreamRoot = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so both fields end up pointing at one object.
      return new QjItemNewsBigPicBinding((LinearLayout) rootView, flVideoLayout, ivAdClose,
          ivBigImg, line, llInfoStreamRoot, tvTitle);
    }
    // The resource name of the failed id is appended to the decoded message, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
