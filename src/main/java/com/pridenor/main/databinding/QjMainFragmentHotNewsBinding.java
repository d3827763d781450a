/*
 * Inflates or wraps the hot-news fragment layout, whose root is a FrameLayout holding one child
 * FrameLayout found by id. Both inflate overloads pass the inflated root to bind, and bind is the
 * only caller of the private constructor. So a returned binding always holds a non-null container,
 * and otherwise bind has thrown.
 */
package com.pridenor.main.databinding;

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

public final class QjMainFragmentHotNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Private, so the only way to get an instance is through bind after the container lookup has
   * succeeded.
   */
  private QjMainFragmentHotNewsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjMainFragmentHotNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the layout_ attributes of the root element, because there
    // is no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjMainFragmentHotNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build matching layout params
    // without adding the view; the view is attached by hand below. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.qj_main_fragment_hot_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjMainFragmentHotNewsBinding bind(@NonNull View rootView) {
    FrameLayout fragmentContainer =
        (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_container);
    // If the layout lacks this id, it fails here rather than at first use, and the message ends
    // with the id's full resource name.
    if (fragmentContainer == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.fragment_container);
      throw new NullPointerException(
          StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }

    // Throws ClassCastException if the layout's root element is not a FrameLayout.
    return new QjMainFragmentHotNewsBinding((FrameLayout) rootView, fragmentContainer);
  }
}
