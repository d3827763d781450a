/*
 * Binds the item_home_24_hour_warn layout, whose root is a single ImageView with no child lookups.
 * inflate builds it and bind wraps that root, so the binding holds one view under two names.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class ItemHome24HourWarnBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivIcon;

  private ItemHome24HourWarnBinding(@NonNull ImageView rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome24HourWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome24HourWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_24_hour_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome24HourWarnBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException here. There are no child ids, so no resource name is
    // added to the message.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // ivIcon is the root cast to ImageView, so it and getRoot return the same object. A root of
    // any other type throws ClassCastException.
    ImageView ivIcon = (ImageView) rootView;

    return new ItemHome24HourWarnBinding((ImageView) rootView, ivIcon);
  }
}
