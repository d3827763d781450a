/*
 * Wraps the qj_new_item_home_hour24_view layout, whose root is itself a RecyclerView. inflate
 * expands the layout and passes the root to bind, which does no child lookups and only checks and
 * casts the given view.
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

public final class QjNewItemHomeHour24ViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same object as rootView, because bind sets both from the one cast view.
   */
  @NonNull
  public final RecyclerView itemRectView;

  private QjNewItemHomeHour24ViewBinding(@NonNull RecyclerView rootView,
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
  public static QjNewItemHomeHour24ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjNewItemHomeHour24ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_new_item_home_hour24_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjNewItemHomeHour24ViewBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message carries no resource name,
    // since there is no id to report.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // A root that is not a RecyclerView throws ClassCastException at this cast.
    RecyclerView itemRectView = (RecyclerView) rootView;

    return new QjNewItemHomeHour24ViewBinding((RecyclerView) rootView, itemRectView);
  }
}
