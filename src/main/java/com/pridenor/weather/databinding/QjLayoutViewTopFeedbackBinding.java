/*
 * Wraps a view tree inflated from the qj_layout_view_top_feedback layout, whose root must be a
 * ConstraintLayout, and keeps a typed reference to its iconLogo ImageView. Both inflate overloads
 * end in bind, which looks up the child once and either builds the binding or throws an exception
 * naming the missing id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjLayoutViewTopFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconLogo;

  private QjLayoutViewTopFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconLogo) {
    this.rootView = rootView;
    this.iconLogo = iconLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutViewTopFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutViewTopFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent; when
    // attachToParent is true the root is added by hand, so a null parent then fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.qj_layout_view_top_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutViewTopFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup record its id and break to the shared error path
    // below, while a successful lookup returns from inside the block.
    missingId: {
      ImageView iconLogo = ViewBindings.findChildViewById(rootView, R.id.iconLogo);
      if (iconLogo == null) {
        id = R.id.iconLogo;
        break missingId;
      }
      // The cast assumes the layout root is a ConstraintLayout; any other view passed to bind
      // throws ClassCastException here.
      return new QjLayoutViewTopFeedbackBinding((ConstraintLayout) rootView, iconLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
