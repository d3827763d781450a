/*
 * Binds the qj_layout_item_search_nearby layout. bind finds the container FrameLayout and the
 * title TextView under a ConstraintLayout root and passes them to the private constructor. The
 * root is stored twice, in the private rootView_ returned by getRoot and in the public rootView
 * field, so both refer to the same view. Binding fails with an exception naming the first missing
 * child id.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjLayoutItemSearchNearbyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout container;

  /**
   * This public field holds the root layout itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  private QjLayoutItemSearchNearbyBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrameLayout container, @NonNull ConstraintLayout rootView,
      @NonNull TextView title) {
    this.rootView_ = rootView_;
    this.container = container;
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static QjLayoutItemSearchNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemSearchNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives layout params here. The view is attached by addView below, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.qj_layout_item_search_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemSearchNearbyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The local named rootView_ feeds the public rootView field, and the cast parameter feeds
      // rootView_; both are the same root object.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // title is searched after container, so when both are missing the error names container.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new QjLayoutItemSearchNearbyBinding((ConstraintLayout) rootView, container, rootView_,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
