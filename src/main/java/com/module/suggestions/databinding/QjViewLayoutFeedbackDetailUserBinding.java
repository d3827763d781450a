/*
 * Binds the user-side feedback-detail layout to its five child views: content, icon, image list,
 * name and time. Both inflate methods delegate to bind, which finds each child by id and builds
 * the object only if none is missing. Otherwise it throws an exception naming the missing view's
 * resource. The root view is stored as a RelativeLayout and returned by getRoot.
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

public final class QjViewLayoutFeedbackDetailUserBinding implements ViewBinding {
  /**
   * Top of the inflated layout, exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView feedbackDetailUserContent;

  @NonNull
  public final ImageView feedbackDetailUserIcon;

  @NonNull
  public final RecyclerView feedbackDetailUserImgs;

  @NonNull
  public final TextView feedbackDetailUserName;

  @NonNull
  public final TextView feedbackDetailUserTime;

  /**
   * Only bind calls this, once all five children are known to exist.
   */
  private QjViewLayoutFeedbackDetailUserBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView feedbackDetailUserContent, @NonNull ImageView feedbackDetailUserIcon,
      @NonNull RecyclerView feedbackDetailUserImgs, @NonNull TextView feedbackDetailUserName,
      @NonNull TextView feedbackDetailUserTime) {
    this.rootView = rootView;
    this.feedbackDetailUserContent = feedbackDetailUserContent;
    this.feedbackDetailUserIcon = feedbackDetailUserIcon;
    this.feedbackDetailUserImgs = feedbackDetailUserImgs;
    this.feedbackDetailUserName = feedbackDetailUserName;
    this.feedbackDetailUserTime = feedbackDetailUserTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewLayoutFeedbackDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout params are applied to the root and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewLayoutFeedbackDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root itself; any attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.qj_view_layout_feedback_detail_user, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewLayoutFeedbackDetailUserBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // id is updated before every lookup, so a break leaves it holding the id of the first missing
    // child; lookups stop at the first failure.
    missingId: {
      id = R.id.feedback_detail_user_content;
      TextView feedbackDetailUserContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailUserContent == null) {
        break missingId;
      }

      id = R.id.feedback_detail_user_icon;
      ImageView feedbackDetailUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailUserIcon == null) {
        break missingId;
      }

      id = R.id.feedback_detail_user_imgs;
      RecyclerView feedbackDetailUserImgs = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailUserImgs == null) {
        break missingId;
      }

      id = R.id.feedback_detail_user_name;
      TextView feedbackDetailUserName = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailUserName == null) {
        break missingId;
      }

      id = R.id.feedback_detail_user_time;
      TextView feedbackDetailUserTime = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailUserTime == null) {
        break missingId;
      }

      // Only reached after all lookups succeed; the cast requires the root to be a RelativeLayout.
      return new QjViewLayoutFeedbackDetailUserBinding((RelativeLayout) rootView,
          feedbackDetailUserContent, feedbackDetailUserIcon, feedbackDetailUserImgs,
          feedbackDetailUserName, feedbackDetailUserTime);
    }
    // Maps the failing id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
