/*
 * Binds the qj_activity_main layout: a LinearLayout root with one required FrameLayout child,
 * layoutTopItem. inflate creates the view tree and hands its root to bind. bind resolves the child
 * by id and returns a binding whose getRoot is the LinearLayout, or throws when the child is
 * absent.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutTopItem;

  private QjActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutTopItem) {
    this.rootView = rootView;
    this.layoutTopItem = layoutTopItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the layout root
    // rather than the parent; attaching happens separately through addView.
    View root = inflater.inflate(R.layout.qj_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is required, so when the block is left by break, id can only be
      // R.id.layout_top_item and the exception always names that view.
      id = R.id.layout_top_item;
      FrameLayout layoutTopItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopItem == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new QjActivityMainBinding((LinearLayout) rootView, layoutTopItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
