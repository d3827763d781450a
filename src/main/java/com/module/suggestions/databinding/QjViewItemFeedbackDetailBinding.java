/*
 * Binds a feedback-detail list item whose LinearLayout root holds two included layouts, one for
 * the admin and one for the user. bind finds each include by id and wraps it right away with that
 * layout's own binding. A failure can therefore come from this method's missing-id check or from
 * inside a nested bind. The root is exposed both as rootView and as feedbackDetailRoot.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjViewItemFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view. Its own fields reach the views inside the admin include.
   */
  @NonNull
  public final QjViewLayoutFeedbackDetailAdminBinding feedbackDetailAdmin;

  @NonNull
  public final LinearLayout feedbackDetailRoot;

  @NonNull
  public final QjViewLayoutFeedbackDetailUserBinding feedbackDetailUser;

  /**
   * Receives two fully built nested bindings, so this class never creates them itself.
   */
  private QjViewItemFeedbackDetailBinding(@NonNull LinearLayout rootView,
      @NonNull QjViewLayoutFeedbackDetailAdminBinding feedbackDetailAdmin,
      @NonNull LinearLayout feedbackDetailRoot,
      @NonNull QjViewLayoutFeedbackDetailUserBinding feedbackDetailUser) {
    this.rootView = rootView;
    this.feedbackDetailAdmin = feedbackDetailAdmin;
    this.feedbackDetailRoot = feedbackDetailRoot;
    this.feedbackDetailUser = feedbackDetailUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewItemFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewItemFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating this layout also inflates both includes. Their roots must carry the ids that bind
    // searches for.
    View root = inflater.inflate(R.layout.qj_view_item_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewItemFeedbackDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.feedback_detail_admin;
      // Looked up as a plain View, since the include's root type is checked by the nested binding,
      // not here.
      View feedbackDetailAdmin = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailAdmin == null) {
        break missingId;
      }
      // The nested bind runs before the user include is looked up. If the admin include lacks a
      // child, its own exception escapes from here, and the label below is never reached.
      QjViewLayoutFeedbackDetailAdminBinding binding_feedbackDetailAdmin = QjViewLayoutFeedbackDetailAdminBinding.bind(feedbackDetailAdmin);

      // The root is taken by cast, because findChildViewById does not match the root itself.
      LinearLayout feedbackDetailRoot = (LinearLayout) rootView;

      id = R.id.feedback_detail_user;
      View feedbackDetailUser = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDetailUser == null) {
        break missingId;
      }
      // Same as for the admin include: any failure inside this nested bind propagates as its own
      // exception.
      QjViewLayoutFeedbackDetailUserBinding binding_feedbackDetailUser = QjViewLayoutFeedbackDetailUserBinding.bind(feedbackDetailUser);

      return new QjViewItemFeedbackDetailBinding((LinearLayout) rootView,
          binding_feedbackDetailAdmin, feedbackDetailRoot, binding_feedbackDetailUser);
    }
    // Reached only when an include itself is missing, so id is either feedback_detail_admin or
    // feedback_detail_user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
