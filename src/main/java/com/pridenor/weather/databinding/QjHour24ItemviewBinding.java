/*
 * Binds a layout that is nothing but a RecyclerView, so the root is also the only exposed view.
 * inflate loads the layout unattached, optionally attaches it, and calls bind. bind does no child
 * lookups; it only checks for null and casts.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjHour24ItemviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView itemRectView;

  private QjHour24ItemviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView itemRectView) {
    this.rootView = rootView;
    this.itemRectView = itemRectView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHour24ItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHour24ItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps attachment under the attachToParent
    // check, so bind always receives the RecyclerView root.
    View root = inflater.inflate(R.layout.qj_hour24_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHour24ItemviewBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so this null check is the only explicit
    // failure. It throws a NullPointerException whose message names no id.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }

    // A root that is not a RecyclerView fails here with a ClassCastException.
    RecyclerView itemRectView = (RecyclerView) rootView;

    return new QjHour24ItemviewBinding((RecyclerView) rootView, itemRectView);
  }
}
