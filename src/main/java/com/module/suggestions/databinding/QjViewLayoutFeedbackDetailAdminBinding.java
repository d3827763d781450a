/*
 * Gives typed access to the five child views of the admin feedback-detail layout. Both inflate
 * methods end in bind, which looks up each child by id and builds the object only when all five
 * are found. A layout missing any of those ids therefore fails in the same way whether it was
 * inflated here or elsewhere. The root must be a RelativeLayout, because bind casts it before
 * storing it.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjViewLayoutFeedbackDetailAdminBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot so callers can attach or reuse the whole
   * layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView feedbackDetailAdminContent;

  @NonNull
  public final ImageView feedbackDetailAdminIcon;

  @NonNull
  public final RecyclerView feedbackDetailAdminImgs;

  @NonNull
  public final TextView feedbackDetailAdminName;

  @NonNull
  public final TextView feedbackDetailAdminTime;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private QjViewLayoutFeedbackDetailAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView feedbackDetailAdminContent, @NonNull ImageView feedbackDetailAdminIcon,
      @NonNull RecyclerView feedbackDetailAdminImgs, @NonNull TextView feedbackDetailAdminName,
      @NonNull TextView feedbackDetailAdminTime) {
    this.rootView = rootView;
    this.feedbackDetailAdminContent = feedbackDetailAdminContent;
    this.feedbackDetailAdminIcon = feedbackDetailAdminIcon;
    this.feedbackDetailAdminImgs = feedbackDetailAdminImgs;
    this.feedbackDetailAdminName = feedbackDetailAdminName;
    this.feedbackDetailAdminTime = feedbackDetailAdminTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewLayoutFeedbackDetailAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewLayoutFeedbackDetailAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching is
    // done below instead, so root stays the layout's own root rather than the parent that inflate
    // returns when attaching.
    View root = inflater.inflate(R.layout.qj_view_layout_feedback_detail_admin, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewLayoutFeedbackDetailAdminBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first view not found, in the order content, icon, imgs, name, time.
    missingId: {
      id = R.id.feedback_detail_admin_content;
      TextView feedbackDetailAdminContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailAdminContent == null) {
        break missingId;
      }

      id = R.id.feedback_detail_admin_icon;
      ImageView feedbackDetailAdminIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailAdminIcon == null) {
        break missingId;
      }

      id = R.id.feedback_detail_admin_imgs;
      RecyclerView feedbackDetailAdminImgs = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailAdminImgs == null) {
        break missingId;
      }

      id = R.id.feedback_detail_admin_name;
      TextView feedbackDetailAdminName = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailAdminName == null) {
        break missingId;
      }

      id = R.id.feedback_detail_admin_time;
      TextView feedbackDetailAdminTime = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailAdminTime == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new QjViewLayoutFeedbackDetailAdminBinding((RelativeLayout) rootView,
          feedbackDetailAdminContent, feedbackDetailAdminIcon, feedbackDetailAdminImgs,
          feedbackDetailAdminName, feedbackDetailAdminTime);
    }
    // Turns the numeric id into its resource name, so the exception message (a decoded prefix plus
    // that name) shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
