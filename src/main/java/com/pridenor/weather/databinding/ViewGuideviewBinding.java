/*
 * Binds a layout whose only named element is its own ConstraintLayout root, so no child lookups
 * take place. bind casts the given view and stores the same instance twice: once behind getRoot
 * and once in the public rootView field.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class ViewGuideviewBinding implements ViewBinding {
  /**
   * Differs from rootView only in name, since both fields refer to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout rootView;

  private ViewGuideviewBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewGuideviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_guideview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideviewBinding bind(@NonNull View rootView) {
    // A null argument fails here with a NullPointerException before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(
	    new byte[] {},
	    new byte[] {}
	));
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout rootView_ = (ConstraintLayout) rootView;

    return new ViewGuideviewBinding(rootView_, rootView_);
  }
}
