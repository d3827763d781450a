/*
 * Binds a feedback-list row: content, status and time texts, an icon, a right-side image, a
 * divider line, and the RelativeLayout root, which is also exposed as itemFeedbackRoot. bind runs
 * six child lookups in a fixed order, with the root cast placed between the fourth and fifth. The
 * first missing child stops the search, and bind throws NullPointerException naming that id. Each
 * inflate overload ends in bind, so a binding always has all seven views set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * Every public field is final and non-null once built. Callers such as list adapters can update
 * the texts and images without any checks.
 */
public final class QjViewItemFeedbackListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemFeedbackContent;

  @NonNull
  public final ImageView itemFeedbackIcon;

  /**
   * Typed as a plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View itemFeedbackLine;

  @NonNull
  public final ImageView itemFeedbackRight;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout itemFeedbackRoot;

  @NonNull
  public final TextView itemFeedbackStatus;

  @NonNull
  public final TextView itemFeedbackTime;

  /**
   * Private and called only from bind, after all six lookups and the root cast have succeeded.
   */
  private QjViewItemFeedbackListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemFeedbackContent, @NonNull ImageView itemFeedbackIcon,
      @NonNull View itemFeedbackLine, @NonNull ImageView itemFeedbackRight,
      @NonNull RelativeLayout itemFeedbackRoot, @NonNull TextView itemFeedbackStatus,
      @NonNull TextView itemFeedbackTime) {
    this.rootView = rootView;
    this.itemFeedbackContent = itemFeedbackContent;
    this.itemFeedbackIcon = itemFeedbackIcon;
    this.itemFeedbackLine = itemFeedbackLine;
    this.itemFeedbackRight = itemFeedbackRight;
    this.itemFeedbackRoot = itemFeedbackRoot;
    this.itemFeedbackStatus = itemFeedbackStatus;
    this.itemFeedbackTime = itemFeedbackTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater builds layout params for it without attaching the view.
    // This is the usual way to create rows for a RecyclerView, which adds the view itself.
    View root = inflater.inflate(R.layout.qj_view_item_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewItemFeedbackListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookup order decides which missing id is reported. For example, with both item_feedback_icon
    // and item_feedback_time absent, only the icon is reported.
    missingId: {
      id = R.id.item_feedback_content;
      TextView itemFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackContent == null) {
        break missingId;
      }

      id = R.id.item_feedback_icon;
      ImageView itemFeedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackIcon == null) {
        break missingId;
      }

      id = R.id.item_feedback_line;
      View itemFeedbackLine = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackLine == null) {
        break missingId;
      }

      id = R.id.item_feedback_right;
      ImageView itemFeedbackRight = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackRight == null) {
        break missingId;
      }

      // The cast follows the first four lookups, so any of those views missing is reported before
      // a wrong root type would raise ClassCastException.
      RelativeLayout itemFeedbackRoot = (RelativeLayout) rootView;

      id = R.id.item_feedback_status;
      TextView itemFeedbackStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackStatus == null) {
        break missingId;
      }

      id = R.id.item_feedback_time;
      TextView itemFeedbackTime = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedbackTime == null) {
        break missingId;
      }

      // Reached only once all six children are found. rootView and itemFeedbackRoot refer to the
      // same view.
      return new QjViewItemFeedbackListBinding((RelativeLayout) rootView, itemFeedbackContent,
          itemFeedbackIcon, itemFeedbackLine, itemFeedbackRight, itemFeedbackRoot,
          itemFeedbackStatus, itemFeedbackTime);
    }
    // The resource name of the last id tried is appended to the message. An id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
