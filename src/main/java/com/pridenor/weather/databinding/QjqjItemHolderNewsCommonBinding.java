/*
 * Wraps the common news item holder layout: a FrameLayout root holding a single FrameLayout child
 * with id layoutContainer. bind finds that container, and if it is absent, throws an exception
 * naming the id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjqjItemHolderNewsCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Inner container found by id below the root; it is a separate view from rootView.
   */
  @NonNull
  public final FrameLayout layoutContainer;

  private QjqjItemHolderNewsCommonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutContainer) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjqjItemHolderNewsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjqjItemHolderNewsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply; attaching, if asked, is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.qjqj_item_holder_news_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjqjItemHolderNewsCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutContainer;
      // The search covers only the root's descendants, so the root FrameLayout can't satisfy this
      // lookup itself.
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      return new QjqjItemHolderNewsCommonBinding((FrameLayout) rootView, layoutContainer);
    }
    // Reached only after the break; id then names layoutContainer, the single view this method
    // checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
