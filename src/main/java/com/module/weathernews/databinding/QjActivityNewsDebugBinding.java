/*
 * Binds the debug news layout to typed view fields. inflate builds the view tree from
 * qj_activity_news_debug and passes it to bind. bind looks up each required child by id and either
 * builds the binding or throws a NullPointerException that names the first view it could not find.
 */
package com.module.weathernews.databinding;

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

public final class QjActivityNewsDebugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView hint;

  @NonNull
  public final FrameLayout test;

  private QjActivityNewsDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView hint,
      @NonNull FrameLayout test) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.hint = hint;
    this.test = test;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityNewsDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityNewsDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view.
    // The view is added below only when asked, so passing attachToParent as true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.qj_activity_news_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityNewsDebugBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first null lookup breaks out of this block with id still set to that view's id. For
    // example, if fragment_container is found but hint is not, id is R.id.hint when the throw
    // below runs.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.test;
      FrameLayout test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException, not the NullPointerException below, if the
      // layout's root is not a ConstraintLayout.
      return new QjActivityNewsDebugBinding((ConstraintLayout) rootView, fragmentContainer, hint,
          test);
    }
    // Reached only through a break. The exception message ends with the full resource name of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
