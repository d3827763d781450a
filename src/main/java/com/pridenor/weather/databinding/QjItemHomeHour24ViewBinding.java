/*
 * Binds the views of the qj_item_home_hour24_view layout, one hourly forecast cell with time,
 * icon, description, temperature and wind views, to typed final fields. inflate builds the tree
 * with a FrameLayout root and hands it to bind. bind fetches nine child views by id in declaration
 * order, fills itemHoursRootview from the root itself, and passes everything to the private
 * constructor. If any lookup fails, bind throws instead of returning a partly filled binding.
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

import com.ideal.element.R;
import com.pridenor.weather.main.view.QjMarqueeTextView;
import com.pridenor.weather.widget.QjDashLineView;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjItemHomeHour24ViewBinding implements ViewBinding {
  /**
   * Same object as itemHoursRootview; both come from the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QjDashLineView dashLine;

  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final QjMarqueeTextView itemHoursDesc;

  @NonNull
  public final ImageView itemHoursIcon;

  /**
   * Not a separate child view: bind sets this to the root, so it and getRoot() return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout itemHoursRootview;

  @NonNull
  public final QjFontTextView itemHoursTempe;

  @NonNull
  public final QjFontTextView itemHoursTime;

  @NonNull
  public final QjMarqueeTextView itemHoursWindDirection;

  @NonNull
  public final QjFontTextView itemHoursWindLevel;

  @NonNull
  public final View view;

  private QjItemHomeHour24ViewBinding(@NonNull FrameLayout rootView,
      @NonNull QjDashLineView dashLine, @NonNull LinearLayout itemContent,
      @NonNull QjMarqueeTextView itemHoursDesc, @NonNull ImageView itemHoursIcon,
      @NonNull FrameLayout itemHoursRootview, @NonNull QjFontTextView itemHoursTempe,
      @NonNull QjFontTextView itemHoursTime, @NonNull QjMarqueeTextView itemHoursWindDirection,
      @NonNull QjFontTextView itemHoursWindLevel, @NonNull View view) {
    this.rootView = rootView;
    this.dashLine = dashLine;
    this.itemContent = itemContent;
    this.itemHoursDesc = itemHoursDesc;
    this.itemHoursIcon = itemHoursIcon;
    this.itemHoursRootview = itemHoursRootview;
    this.itemHoursTempe = itemHoursTempe;
    this.itemHoursTime = itemHoursTime;
    this.itemHoursWindDirection = itemHoursWindDirection;
    this.itemHoursWindLevel = itemHoursWindLevel;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemHomeHour24ViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemHomeHour24ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the root rather than the parent.
    View root = inflater.inflate(R.layout.qj_item_home_hour24_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemHomeHour24ViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and reaches the throw below, with id holding
    // the id of the lookup that failed.
    missingId: {
      id = R.id.dash_line;
      QjDashLineView dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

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

      // No lookup and no change to id here: the root is cast directly. If the root is not a
      // FrameLayout this throws ClassCastException, not the missing-view exception.
      FrameLayout itemHoursRootview = (FrameLayout) rootView;

      id = R.id.item_hours_tempe;
      QjFontTextView itemHoursTempe = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursTempe == null) {
        break missingId;
      }

      id = R.id.item_hours_time;
      QjFontTextView itemHoursTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursTime == null) {
        break missingId;
      }

      id = R.id.item_hours_wind_direction;
      QjMarqueeTextView itemHoursWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursWindDirection == null) {
        break missingId;
      }

      id = R.id.item_hours_wind_level;
      QjFontTextView itemHoursWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursWindLevel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new QjItemHomeHour24ViewBinding((FrameLayout) rootView, dashLine, itemContent,
          itemHoursDesc, itemHoursIcon, itemHoursRootview, itemHoursTempe, itemHoursTime,
          itemHoursWindDirection, itemHoursWindLevel, view);
    }
    // Turns the failed numeric id into its resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
