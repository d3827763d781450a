/*
 * Binds the views of the qj_item_ad_baidu_big_pic layout to typed fields, so callers can reach
 * them without looking up ids again. Callers either call one of the two inflate methods, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up seven
 * children by id in a fixed order and reuses the root LinearLayout itself as vParent. At the first
 * child that is absent it throws a NullPointerException naming that id's resource. A built
 * instance holds only final view references and has no other state.
 */
package com.module.weathernews.databinding;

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

public final class QjItemAdBaiduBigPicBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; vParent refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoVideoBtomAuthor;

  @NonNull
  public final ImageView infoVideoImage;

  @NonNull
  public final ConstraintLayout infoVideoRlyt;

  @NonNull
  public final TextView infoVideoTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvGtime;

  /**
   * Always the same LinearLayout as rootView, because bind casts the root instead of looking up a
   * child for it.
   */
  @NonNull
  public final LinearLayout vParent;

  private QjItemAdBaiduBigPicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoVideoBtomAuthor, @NonNull ImageView infoVideoImage,
      @NonNull ConstraintLayout infoVideoRlyt, @NonNull TextView infoVideoTitle,
      @NonNull ImageView ivDelete, @NonNull View line, @NonNull TextView tvGtime,
      @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.infoVideoBtomAuthor = infoVideoBtomAuthor;
    this.infoVideoImage = infoVideoImage;
    this.infoVideoRlyt = infoVideoRlyt;
    this.infoVideoTitle = infoVideoTitle;
    this.ivDelete = ivDelete;
    this.line = line;
    this.tvGtime = tvGtime;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemAdBaiduBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view is created without a parent and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemAdBaiduBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent, which bind needs; any attaching is done separately just below.
    View root = inflater.inflate(R.layout.qj_item_ad_baidu_big_pic, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the casts below throw ClassCastException, and every listed
   * id must be found under it. Each field's declared type must also match the view found for that
   * id.
   */
  @NonNull
  public static QjItemAdBaiduBigPicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it holds the id that failed. For
      // example, if iv_delete is absent, id equals R.id.iv_delete, the first four lookups
      // succeeded, and line and tv_gtime are never searched.
      id = R.id.info_video_btom_author;
      TextView infoVideoBtomAuthor = ViewBindings.findChildViewById(rootView, id);
      if (infoVideoBtomAuthor == null) {
        break missingId;
      }

      id = R.id.info_video_image;
      ImageView infoVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoVideoImage == null) {
        break missingId;
      }

      id = R.id.info_video_rlyt;
      ConstraintLayout infoVideoRlyt = ViewBindings.findChildViewById(rootView, id);
      if (infoVideoRlyt == null) {
        break missingId;
      }

      id = R.id.info_video_title;
      TextView infoVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoVideoTitle == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_gtime;
      TextView tvGtime = ViewBindings.findChildViewById(rootView, id);
      if (tvGtime == null) {
        break missingId;
      }

      // No lookup and no null check here; the root fills this field directly.
      LinearLayout vParent = (LinearLayout) rootView;

      return new QjItemAdBaiduBigPicBinding((LinearLayout) rootView, infoVideoBtomAuthor,
          infoVideoImage, infoVideoRlyt, infoVideoTitle, ivDelete, line, tvGtime, vParent);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // id/tv_gtime, so the exception names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
