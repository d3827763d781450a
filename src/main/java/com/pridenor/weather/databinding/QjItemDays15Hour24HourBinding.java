/*
 * Holds references to the four views of the qj_item_days15_hour24_hour layout: two plain text
 * views, an icon and a QjFontTextView. Both inflate overloads end in bind, which looks the
 * children up in a fixed order and builds the holder only when all four exist. The first absent id
 * stops bind with a NullPointerException naming it. The root must be a LinearLayout because of the
 * cast.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjItemDays15Hour24HourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHoursAqi;

  @NonNull
  public final ImageView itemHoursIcon;

  @NonNull
  public final TextView itemHoursTime;

  @NonNull
  public final QjFontTextView textCurrentValue;

  private QjItemDays15Hour24HourBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHoursAqi, @NonNull ImageView itemHoursIcon,
      @NonNull TextView itemHoursTime, @NonNull QjFontTextView textCurrentValue) {
    this.rootView = rootView;
    this.itemHoursAqi = itemHoursAqi;
    this.itemHoursIcon = itemHoursIcon;
    this.itemHoursTime = itemHoursTime;
    this.textCurrentValue = textCurrentValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemDays15Hour24HourBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the LinearLayout root has no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemDays15Hour24HourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added below; a null parent then fails at addView.
    View root = inflater.inflate(R.layout.qj_item_days15_hour24_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemDays15Hour24HourBinding bind(@NonNull View rootView) {
    // id holds the first child id that could not be found, for the error message.
    int id;
    // The order item_hours_aqi, item_hours_icon, item_hours_time, text_current_value decides which
    // id is reported. If the first three are present and text_current_value is absent, id ends as
    // R.id.text_current_value.
    missingId: {
      id = R.id.item_hours_aqi;
      TextView itemHoursAqi = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursAqi == null) {
        break missingId;
      }

      id = R.id.item_hours_icon;
      ImageView itemHoursIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursIcon == null) {
        break missingId;
      }

      id = R.id.item_hours_time;
      TextView itemHoursTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursTime == null) {
        break missingId;
      }

      id = R.id.text_current_value;
      // The assignment casts to QjFontTextView. A plain TextView with this id would throw a
      // ClassCastException rather than take the missing-id path.
      QjFontTextView textCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentValue == null) {
        break missingId;
      }

      // The four children are passed in the same order as the constructor's parameters. Reordering
      // either side would mix up the fields, because three of them share the TextView supertype.
      return new QjItemDays15Hour24HourBinding((LinearLayout) rootView, itemHoursAqi, itemHoursIcon,
          itemHoursTime, textCurrentValue);
    }
    // Only a break reaches here, so id names the child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
