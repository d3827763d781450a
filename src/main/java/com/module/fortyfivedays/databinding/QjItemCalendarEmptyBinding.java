/*
 * Binds the qj_item_calendar_empty layout, which has a FrameLayout root and one required child, a
 * LinearLayout with id layout_item_calendar. inflate builds the tree and hands its root to bind.
 * bind either returns the binding or throws a NullPointerException naming the missing child.
 */
package com.module.fortyfivedays.databinding;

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

public final class QjItemCalendarEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike the calendar-day bindings, this is a child found by id, not the root itself.
   */
  @NonNull
  public final LinearLayout layoutItemCalendar;

  private QjItemCalendarEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutItemCalendar) {
    this.rootView = rootView;
    this.layoutItemCalendar = layoutItemCalendar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemCalendarEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemCalendarEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind receives the FrameLayout root itself.
    View root = inflater.inflate(R.layout.qj_item_calendar_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemCalendarEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so the error path can report only layout_item_calendar.
      id = R.id.layout_item_calendar;
      LinearLayout layoutItemCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemCalendar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new QjItemCalendarEmptyBinding((FrameLayout) rootView, layoutItemCalendar);
    }
    // Reached only when the lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
            new byte[]{},
            new byte[]{})
        .concat(missingId));
  }
}
