/*
 * Binds the feedback-list screen layout to typed view references. Either inflate overload builds
 * the view tree and passes it to bind, which finds five children by id in a fixed order and builds
 * the binding only when every one is present. If a child is missing, the lookup stops at its id
 * and a NullPointerException naming that id is thrown, so a binding is either complete or never
 * created. The root is cast to RelativeLayout, so the layout's top view must be one.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.title.CommonTitleLayout;
import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * Each public field points to one child view of the inflated layout and is set once in the
 * constructor, so callers can use the fields without null checks.
 */
public final class QjActivityFeedbackListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout feedbackListNodata;

  @NonNull
  public final RecyclerView feedbackListRecyclerview;

  @NonNull
  public final CommonTitleLayout feedbackListTitle;

  @NonNull
  public final ImageView svEmptyIcon;

  @NonNull
  public final TextView svEmptyTip;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private QjActivityFeedbackListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout feedbackListNodata, @NonNull RecyclerView feedbackListRecyclerview,
      @NonNull CommonTitleLayout feedbackListTitle, @NonNull ImageView svEmptyIcon,
      @NonNull TextView svEmptyTip) {
    this.rootView = rootView;
    this.feedbackListNodata = feedbackListNodata;
    this.feedbackListRecyclerview = feedbackListRecyclerview;
    this.feedbackListTitle = feedbackListTitle;
    this.svEmptyIcon = svEmptyIcon;
    this.svEmptyTip = svEmptyTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params that suit
    // the parent without adding the view. Adding happens below only on request, and then parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.qj_activity_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityFeedbackListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.feedback_list_nodata;
      LinearLayout feedbackListNodata = ViewBindings.findChildViewById(rootView, id);
      if (feedbackListNodata == null) {
        break missingId;
      }

      id = R.id.feedback_list_recyclerview;
      RecyclerView feedbackListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (feedbackListRecyclerview == null) {
        break missingId;
      }

      id = R.id.feedback_list_title;
      CommonTitleLayout feedbackListTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackListTitle == null) {
        break missingId;
      }

      id = R.id.sv_empty_icon;
      ImageView svEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (svEmptyIcon == null) {
        break missingId;
      }

      id = R.id.sv_empty_tip;
      TextView svEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (svEmptyTip == null) {
        break missingId;
      }

      // Reached only if all five lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a RelativeLayout.
      return new QjActivityFeedbackListBinding((RelativeLayout) rootView, feedbackListNodata,
          feedbackListRecyclerview, feedbackListTitle, svEmptyIcon, svEmptyTip);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception shows
    // which view is missing. For an id these resources don't know, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
