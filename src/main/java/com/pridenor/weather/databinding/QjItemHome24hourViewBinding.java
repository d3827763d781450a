/*
 * Wraps an inflated hourly item layout whose root is a LinearLayout and keeps direct references to
 * its ad frame, its list, its sunrise and sunset labels and its title. Callers either inflate the
 * layout through one of the two inflate methods or pass an existing view to bind. Both routes end
 * in bind, which looks up each child by id and only then calls the private constructor. A finished
 * binding therefore never holds a null view, and a layout that lacks an expected child fails when
 * it is bound rather than later when the view is used.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.ideal.element.R;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjItemHome24hourViewBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot to meet the ViewBinding contract; the same object is
   * also exposed as itemHomeHour24Root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTextlineAd;

  @NonNull
  public final RecyclerViewAtViewPager2 itemHomeHour24Recyclerview;

  @NonNull
  public final LinearLayout itemHomeHour24Root;

  @NonNull
  public final QjFontTextView itemHomeHour24Sunrise;

  @NonNull
  public final QjFontTextView itemHomeHour24Sunset;

  @NonNull
  public final TextView itemHomeHour24Title;

  private QjItemHome24hourViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTextlineAd, @NonNull RecyclerViewAtViewPager2 itemHomeHour24Recyclerview,
      @NonNull LinearLayout itemHomeHour24Root, @NonNull QjFontTextView itemHomeHour24Sunrise,
      @NonNull QjFontTextView itemHomeHour24Sunset, @NonNull TextView itemHomeHour24Title) {
    this.rootView = rootView;
    this.flTextlineAd = flTextlineAd;
    this.itemHomeHour24Recyclerview = itemHomeHour24Recyclerview;
    this.itemHomeHour24Root = itemHomeHour24Root;
    this.itemHomeHour24Sunrise = itemHomeHour24Sunrise;
    this.itemHomeHour24Sunset = itemHomeHour24Sunset;
    this.itemHomeHour24Title = itemHomeHour24Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemHome24hourViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemHome24hourViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view. The view is then added by hand only when attachToParent asks
    // for it, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.qj_item_home_24hour_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemHome24hourViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.fl_textline_ad;
      FrameLayout flTextlineAd = ViewBindings.findChildViewById(rootView, id);
      if (flTextlineAd == null) {
        break missingId;
      }

      id = R.id.item_home_hour24_recyclerview;
      RecyclerViewAtViewPager2 itemHomeHour24Recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHour24Recyclerview == null) {
        break missingId;
      }

      // The root itself serves as this field, so no lookup is done and id is not changed. A root
      // that is not a LinearLayout throws ClassCastException here instead of the missing-view
      // error.
      LinearLayout itemHomeHour24Root = (LinearLayout) rootView;

      id = R.id.item_home_hour24_sunrise;
      QjFontTextView itemHomeHour24Sunrise = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHour24Sunrise == null) {
        break missingId;
      }

      id = R.id.item_home_hour24_sunset;
      QjFontTextView itemHomeHour24Sunset = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHour24Sunset == null) {
        break missingId;
      }

      id = R.id.item_home_hour24_title;
      TextView itemHomeHour24Title = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHour24Title == null) {
        break missingId;
      }

      return new QjItemHome24hourViewBinding((LinearLayout) rootView, flTextlineAd,
          itemHomeHour24Recyclerview, itemHomeHour24Root, itemHomeHour24Sunrise, itemHomeHour24Sunset,
          itemHomeHour24Title);
    }
    // Reached only through a break, so id holds the first child that was not found, in lookup
    // order. The message appends that full resource name to a decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
