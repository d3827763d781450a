/*
 * Binds the qj_item_forty_five_days_calendar layout, whose root is itself a RecyclerView, so bind
 * makes no child lookups. bind checks for a null view, casts it, and stores the same RecyclerView
 * as both rootView and calendarRecyclerView. Callers work with that one list through either field.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjItemFortyFiveDaysCalendarBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView; no separate child exists in this layout.
   */
  @NonNull
  public final RecyclerView calendarRecyclerView;

  private QjItemFortyFiveDaysCalendarBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView calendarRecyclerView) {
    this.rootView = rootView;
    this.calendarRecyclerView = calendarRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemFortyFiveDaysCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemFortyFiveDaysCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind gets the RecyclerView root and not the parent.
    View root = inflater.inflate(R.layout.qj_item_forty_five_days_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemFortyFiveDaysCalendarBinding bind(@NonNull View rootView) {
    // A null rootView throws a NullPointerException carrying the StringDecoder.decode message;
    // unlike the lookup-based bindings, no resource name is appended.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(
              new byte[]{},
              new byte[]{}));
    }
    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView calendarRecyclerView = (RecyclerView) rootView;

    return new QjItemFortyFiveDaysCalendarBinding((RecyclerView) rootView, calendarRecyclerView);
  }
}
