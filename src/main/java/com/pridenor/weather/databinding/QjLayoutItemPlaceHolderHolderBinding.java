/*
 * Wraps the root view of qj_layout_item_place_holder_holder. No child views are bound, so the
 * binding carries only its root, which may be any View type. The inflate overloads and bind all
 * end in the private constructor.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjLayoutItemPlaceHolderHolderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private QjLayoutItemPlaceHolderHolderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemPlaceHolderHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemPlaceHolderHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated view itself. Attaching to parent is done separately, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_layout_item_place_holder_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemPlaceHolderHolderBinding bind(@NonNull View rootView) {
    // This is the only check in bind. A null root throws here instead of producing a binding whose
    // root is null.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
              new byte[]{}));
    }

    return new QjLayoutItemPlaceHolderHolderBinding(rootView);
  }
}
