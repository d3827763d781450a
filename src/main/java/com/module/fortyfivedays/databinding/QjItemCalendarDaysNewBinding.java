/*
 * Holds typed references to the views of the qj_item_calendar_days_new layout: an icon, a date
 * text and a water text, under a RelativeLayout root. inflate builds the tree unattached, adds it
 * to parent only on request, then calls bind. bind checks the three children in order and throws a
 * NullPointerException naming the first missing one. The root is exposed both through getRoot and
 * as layoutItemCalendar.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;

import unnamed.StringDecoder;

public final class QjItemCalendarDaysNewBinding implements ViewBinding {
  /**
   * The layout root must be a RelativeLayout; bind casts to it twice.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageIconWeather;

  @NonNull
  public final RelativeLayout layoutItemCalendar;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textWater;

  private QjItemCalendarDaysNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageIconWeather, @NonNull RelativeLayout layoutItemCalendar,
      @NonNull TextView textDate, @NonNull TextView textWater) {
    this.rootView = rootView;
    this.imageIconWeather = imageIconWeather;
    this.layoutItemCalendar = layoutItemCalendar;
    this.textDate = textDate;
    this.textWater = textWater;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemCalendarDaysNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemCalendarDaysNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the step below.
    View root = inflater.inflate(R.layout.qj_item_calendar_days_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemCalendarDaysNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_icon_weather;
      ImageView imageIconWeather = ViewBindings.findChildViewById(rootView, id);
      if (imageIconWeather == null) {
        break missingId;
      }

      // layoutItemCalendar is the root itself and is not looked up; a root of another type throws
      // ClassCastException here rather than the NullPointerException used for missing children.
      RelativeLayout layoutItemCalendar = (RelativeLayout) rootView;

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      // This is the last of three lookups, so reaching the return means the icon, date and water
      // views were all found.
      id = R.id.text_water;
      TextView textWater = ViewBindings.findChildViewById(rootView, id);
      if (textWater == null) {
        break missingId;
      }

      return new QjItemCalendarDaysNewBinding((RelativeLayout) rootView, imageIconWeather,
          layoutItemCalendar, textDate, textWater);
    }
    // Reached only through a break; id still holds the failing lookup, which getResourceName turns
    // into the name appended to the StringDecoder.decode message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
            new byte[]{},
            new byte[]{})
        .concat(missingId));
  }
}
