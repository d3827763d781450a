/*
 * Binds the qj_angling_bannr_item layout, a FrameLayout root with one ImageView, ivBarTop, so the
 * image can be set without repeated lookups. inflate builds the tree and bind checks that the
 * ImageView exists. bind then wraps root and image in an immutable binding, or throws an exception
 * that carries the resource name of the missing id.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjAnglingBannrItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBarTop;

  private QjAnglingBannrItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBarTop) {
    this.rootView = rootView;
    this.ivBarTop = ivBarTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAnglingBannrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAnglingBannrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToRoot false the inflater returns
    // the FrameLayout root itself, which bind casts below.
    View root = inflater.inflate(R.layout.qj_angling_bannr_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAnglingBannrItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ivBarTop cannot be found, id keeps this value through the break and the thrown message
      // ends with this view's resource name.
      id = R.id.ivBarTop;
      ImageView ivBarTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBarTop == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout, or a ClassCastException is thrown.
      return new QjAnglingBannrItemBinding((FrameLayout) rootView, ivBarTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
