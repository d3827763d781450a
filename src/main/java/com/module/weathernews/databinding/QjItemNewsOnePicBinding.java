/*
 * Binds the views of the qj_item_news_one_pic layout to typed fields. The inflate methods create
 * the root and pass it to bind. bind looks up six children in a fixed order and stores the root
 * LinearLayout itself as llInfoStreamRoot. At the first absent id, bind throws a
 * NullPointerException naming that id's resource, and no instance is created.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjItemNewsOnePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOne;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final View line;

  /**
   * The same object as rootView, because bind fills it with the cast root.
   */
  @NonNull
  public final LinearLayout llInfoStreamRoot;

  @NonNull
  public final TextView tvGtime;

  @NonNull
  public final TextView tvSourceTime;

  @NonNull
  public final TextView tvTitle;

  private QjItemNewsOnePicBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOne,
      @NonNull ImageView ivDelete, @NonNull View line, @NonNull LinearLayout llInfoStreamRoot,
      @NonNull TextView tvGtime, @NonNull TextView tvSourceTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgOne = imgOne;
    this.ivDelete = ivDelete;
    this.line = line;
    this.llInfoStreamRoot = llInfoStreamRoot;
    this.tvGtime = tvGtime;
    this.tvSourceTime = tvSourceTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemNewsOnePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemNewsOnePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.qj_item_news_one_pic, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemNewsOnePicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // Order matters for reporting. For example, if img_one is present and iv_delete is absent,
      // the exception names iv_delete and line is never searched.
      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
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

      // The root is reused with no lookup. id still holds R.id.line here, which is harmless,
      // because id is reassigned before the next check.
      LinearLayout llInfoStreamRoot = (LinearLayout) rootView;

      id = R.id.tv_gtime;
      TextView tvGtime = ViewBindings.findChildViewById(rootView, id);
      if (tvGtime == null) {
        break missingId;
      }

      id = R.id.tv_source_time;
      TextView tvSourceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceTime == null) {
        break missingId;
      }

      // tv_title is checked last, so it is reported only when all five earlier ids were found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new QjItemNewsOnePicBinding((LinearLayout) rootView, imgOne, ivDelete, line,
          llInfoStreamRoot, tvGtime, tvSourceTime, tvTitle);
    }
    // Builds the exception message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
