/*
 * Binds an inflated three-day item whose root is a FrameLayout and exposes its content row,
 * description, icon, temperature, time, air-quality label and divider as non-null fields. Both
 * inflate overloads lead into bind, which resolves the children one by one in a fixed order and
 * builds the binding only after every child is found. The first missing id stops the lookups and
 * is reported by its resource name. A layout edit that drops or renames a child therefore fails as
 * soon as the item is bound.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.ideal.element.R;
import com.pridenor.weather.main.view.QjMarqueeTextView;
import com.pridenor.weather.widget.QjFontTextView;
import com.pridenor.weather.widget.radius.QjRadiusTextView;

import unnamed.StringDecoder;

public final class QjItemHome3daysViewBinding implements ViewBinding {
  /**
   * The same object as itemViewRoot; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final QjMarqueeTextView itemHoursDesc;

  @NonNull
  public final ImageView itemHoursIcon;

  @NonNull
  public final QjFontTextView itemHoursTempe;

  @NonNull
  public final FontSizeTextView itemHoursTime;

  @NonNull
  public final FrameLayout itemViewRoot;

  @NonNull
  public final QjRadiusTextView textAirQuality;

  @NonNull
  public final View viewDivider;

  private QjItemHome3daysViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout itemContent, @NonNull QjMarqueeTextView itemHoursDesc,
      @NonNull ImageView itemHoursIcon, @NonNull QjFontTextView itemHoursTempe,
      @NonNull FontSizeTextView itemHoursTime, @NonNull FrameLayout itemViewRoot,
      @NonNull QjRadiusTextView textAirQuality, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemHoursDesc = itemHoursDesc;
    this.itemHoursIcon = itemHoursIcon;
    this.itemHoursTempe = itemHoursTempe;
    this.itemHoursTime = itemHoursTime;
    this.itemViewRoot = itemViewRoot;
    this.textAirQuality = textAirQuality;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemHome3daysViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The resulting root carries no parent-derived layout params
    // until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemHome3daysViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to produce layout params. Adding the view is left to the next
    // step, so a container that attaches its own children can pass false. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_item_home_3days_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemHome3daysViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.item_content;
      LinearLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_hours_desc;
      QjMarqueeTextView itemHoursDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursDesc == null) {
        break missingId;
      }

      id = R.id.item_hours_icon;
      ImageView itemHoursIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursIcon == null) {
        break missingId;
      }

      id = R.id.item_hours_tempe;
      QjFontTextView itemHoursTempe = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursTempe == null) {
        break missingId;
      }

      id = R.id.item_hours_time;
      FontSizeTextView itemHoursTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursTime == null) {
        break missingId;
      }

      // The root is cast and reused here, not looked up, so id keeps the previous value. A wrong
      // root type throws ClassCastException rather than the missing-view error.
      FrameLayout itemViewRoot = (FrameLayout) rootView;

      id = R.id.textAirQuality;
      QjRadiusTextView textAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (textAirQuality == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new QjItemHome3daysViewBinding((FrameLayout) rootView, itemContent, itemHoursDesc,
          itemHoursIcon, itemHoursTempe, itemHoursTime, itemViewRoot, textAirQuality, viewDivider);
    }
    // Only the break paths reach this line. getResourceName turns the saved id into its full
    // resource name, and the message appends that name to a decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
