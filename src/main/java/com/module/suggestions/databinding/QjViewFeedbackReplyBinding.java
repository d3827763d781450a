/*
 * Binds a small reply view whose root RelativeLayout is also exposed as feedbackReplyRoot, with
 * one required title TextView. bind casts the root first and then looks up the title by id. If the
 * title is missing, bind throws NullPointerException naming its resource.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjViewFeedbackReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout feedbackReplyRoot;

  @NonNull
  public final TextView feedbackReplyTitle;

  /**
   * rootView and feedbackReplyRoot receive the same object from bind.
   */
  private QjViewFeedbackReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout feedbackReplyRoot, @NonNull TextView feedbackReplyTitle) {
    this.rootView = rootView;
    this.feedbackReplyRoot = feedbackReplyRoot;
    this.feedbackReplyTitle = feedbackReplyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.qj_view_feedback_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewFeedbackReplyBinding bind(@NonNull View rootView) {
    // The root is taken by cast, not by lookup, because findChildViewById searches only below the
    // root. A root of another type fails here, before the title check.
    RelativeLayout feedbackReplyRoot = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.feedback_reply_title;
      TextView feedbackReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackReplyTitle == null) {
        break missingId;
      }

      // Both root arguments are the same view, cast twice.
      return new QjViewFeedbackReplyBinding((RelativeLayout) rootView, feedbackReplyRoot,
          feedbackReplyTitle);
    }
    // Runs only when the title lookup fails, so id always holds feedback_reply_title here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
