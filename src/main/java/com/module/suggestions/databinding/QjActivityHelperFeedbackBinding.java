/*
 * Binds the helper-feedback screen layout (title bar, "more" text, list, status view and frame
 * container) to typed fields. bind finds six children in a fixed order and keeps the last id it
 * tried. The first null result ends the search, and the exception names that id. Both inflate
 * overloads end in bind, so views inflated here and views inflated elsewhere follow the same
 * checks. The root must be a RelativeLayout.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.empty.StatusView;
import com.comm.widget.title.CommonTitleLayout;
import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * The public fields are final and set only by the private constructor, so a binding shares the
 * view references it found for the life of its view tree.
 */
public final class QjActivityHelperFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout feedbackHelperTitleView;

  @NonNull
  public final TextView feedbackMore;

  @NonNull
  public final RecyclerView feedbackRecyclerview;

  @NonNull
  public final StatusView feedbackStatusview;

  @NonNull
  public final CommonTitleLayout feedbackTitle;

  @NonNull
  public final FrameLayout feedbackView;

  /**
   * Called only from bind, after all six children have been found, so no argument is null.
   */
  private QjActivityHelperFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout feedbackHelperTitleView, @NonNull TextView feedbackMore,
      @NonNull RecyclerView feedbackRecyclerview, @NonNull StatusView feedbackStatusview,
      @NonNull CommonTitleLayout feedbackTitle, @NonNull FrameLayout feedbackView) {
    this.rootView = rootView;
    this.feedbackHelperTitleView = feedbackHelperTitleView;
    this.feedbackMore = feedbackMore;
    this.feedbackRecyclerview = feedbackRecyclerview;
    this.feedbackStatusview = feedbackStatusview;
    this.feedbackTitle = feedbackTitle;
    this.feedbackView = feedbackView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityHelperFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root then has no layout params until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityHelperFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching is done separately, and a
    // true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.qj_activity_helper_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityHelperFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookups run in the order below. If, for example, both feedback_more and feedback_view
    // were absent, only feedback_more would be reported, because the block is left at the first
    // failure.
    missingId: {
      id = R.id.feedback_helper_title_view;
      RelativeLayout feedbackHelperTitleView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHelperTitleView == null) {
        break missingId;
      }

      id = R.id.feedback_more;
      TextView feedbackMore = ViewBindings.findChildViewById(rootView, id);
      if (feedbackMore == null) {
        break missingId;
      }

      id = R.id.feedback_recyclerview;
      RecyclerView feedbackRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRecyclerview == null) {
        break missingId;
      }

      // StatusView comes from a shared widget package. findChildViewById returns it as this type,
      // so a view with this id but a different class would fail with ClassCastException, not with
      // the missing-view exception.
      id = R.id.feedback_statusview;
      StatusView feedbackStatusview = ViewBindings.findChildViewById(rootView, id);
      if (feedbackStatusview == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      CommonTitleLayout feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.feedback_view;
      FrameLayout feedbackView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackView == null) {
        break missingId;
      }

      // The root is cast here, after all lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new QjActivityHelperFeedbackBinding((RelativeLayout) rootView,
          feedbackHelperTitleView, feedbackMore, feedbackRecyclerview, feedbackStatusview,
          feedbackTitle, feedbackView);
    }
    // The resource name of the failing id is appended to the message. If the id is unknown to
    // these resources, getResourceName throws Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
