/*
 * Binds the views of the calendar holder item layout to typed final fields, so callers reach each
 * child without doing their own lookups. A caller gets an instance in one of two ways: inflate
 * builds R.layout.qj_fortyfive_holder_item_calendar and hands its root to bind, or the caller
 * passes an already inflated root straight to bind. bind looks up each required child by id in a
 * fixed order and builds the instance only when every lookup succeeds. Otherwise it throws, naming
 * the first id it could not find. An instance holds no other state and never changes after
 * construction.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * Every public field is non-null once constructed, because the private constructor is called only
 * from bind, and bind rejects any lookup that returns null.
 */
public final class QjFortyfiveHolderItemCalendarBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot. bind casts the root to
   * RelativeLayout before building, so a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout calendarItemWeekLlyt;

  @NonNull
  public final ViewPager2 calendarSelectPager;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both. A change made
   * through either field affects the one view.
   */
  @NonNull
  public final RelativeLayout calendarSelectRoot;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final ConstraintLayout fortyFiveDaysDetail;

  @NonNull
  public final TextView ivLeftTips;

  @NonNull
  public final TextView ivRightTips;

  @NonNull
  public final ImageView ivWeatherDay;

  @NonNull
  public final ImageView ivWeatherNight;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final TextView textDirectionWind;

  @NonNull
  public final TextView textGoToDetail;

  @NonNull
  public final TextView textPressureUnit;

  @NonNull
  public final TextView textTopHumidity;

  @NonNull
  public final ImageView textTopHumidityTips;

  @NonNull
  public final TextView textTopPressure;

  @NonNull
  public final ImageView textTopPressureTips;

  @NonNull
  public final ImageView textTopWindLeve1Tips;

  @NonNull
  public final TextView textTopWindLevel;

  @NonNull
  public final TextView tvTempMax;

  @NonNull
  public final TextView tvTempMin;

  @NonNull
  public final TextView tvWeatherDay;

  @NonNull
  public final TextView tvWeatherNight;

  @NonNull
  public final LinearLayout txtPressureView;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * It only stores the references.
   */
  private QjFortyfiveHolderItemCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout calendarItemWeekLlyt, @NonNull ViewPager2 calendarSelectPager,
      @NonNull RelativeLayout calendarSelectRoot, @NonNull ConstraintLayout clCalendar,
      @NonNull ConstraintLayout fortyFiveDaysDetail, @NonNull TextView ivLeftTips,
      @NonNull TextView ivRightTips, @NonNull ImageView ivWeatherDay,
      @NonNull ImageView ivWeatherNight, @NonNull RelativeLayout layoutIndicator,
      @NonNull LinearLayout layoutMiddle, @NonNull TextView textDirectionWind,
      @NonNull TextView textGoToDetail, @NonNull TextView textPressureUnit,
      @NonNull TextView textTopHumidity, @NonNull ImageView textTopHumidityTips,
      @NonNull TextView textTopPressure, @NonNull ImageView textTopPressureTips,
      @NonNull ImageView textTopWindLeve1Tips, @NonNull TextView textTopWindLevel,
      @NonNull TextView tvTempMax, @NonNull TextView tvTempMin, @NonNull TextView tvWeatherDay,
      @NonNull TextView tvWeatherNight, @NonNull LinearLayout txtPressureView) {
    this.rootView = rootView;
    this.calendarItemWeekLlyt = calendarItemWeekLlyt;
    this.calendarSelectPager = calendarSelectPager;
    this.calendarSelectRoot = calendarSelectRoot;
    this.clCalendar = clCalendar;
    this.fortyFiveDaysDetail = fortyFiveDaysDetail;
    this.ivLeftTips = ivLeftTips;
    this.ivRightTips = ivRightTips;
    this.ivWeatherDay = ivWeatherDay;
    this.ivWeatherNight = ivWeatherNight;
    this.layoutIndicator = layoutIndicator;
    this.layoutMiddle = layoutMiddle;
    this.textDirectionWind = textDirectionWind;
    this.textGoToDetail = textGoToDetail;
    this.textPressureUnit = textPressureUnit;
    this.textTopHumidity = textTopHumidity;
    this.textTopHumidityTips = textTopHumidityTips;
    this.textTopPressure = textTopPressure;
    this.textTopPressureTips = textTopPressureTips;
    this.textTopWindLeve1Tips = textTopWindLeve1Tips;
    this.textTopWindLevel = textTopWindLevel;
    this.tvTempMax = tvTempMax;
    this.tvTempMin = tvTempMin;
    this.tvWeatherDay = tvWeatherDay;
    this.tvWeatherNight = tvWeatherNight;
    this.txtPressureView = txtPressureView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, the root gets no layout params
   * from a parent and stays detached.
   */
  @NonNull
  public static QjFortyfiveHolderItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent is used for layout params during inflation and the
   * root is then added to it here. The returned binding's root is therefore already a child of
   * parent in that case.
   */
  @NonNull
  public static QjFortyfiveHolderItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself. Attachment happens only
    // through the explicit addView below, so the root is never added twice.
    View root = inflater.inflate(R.layout.qj_fortyfive_holder_item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required children in the listed order. The first lookup that returns null leaves
   * the labelled block, and id still holds that child's id for the error after the block. Example:
   * if only the view pager is missing, the week layout is found, id becomes
   * R.id.calendarSelectPager, its null check breaks out, and the message names that id. Only the
   * earliest missing view is ever reported, even when several are absent.
   */
  @NonNull
  public static QjFortyfiveHolderItemCalendarBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last assigned value survives the break and
    // identifies which view was missing.
    int id;
    missingId: {
      id = R.id.calendar_item_week_llyt;
      LinearLayout calendarItemWeekLlyt = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemWeekLlyt == null) {
        break missingId;
      }

      id = R.id.calendarSelectPager;
      ViewPager2 calendarSelectPager = ViewBindings.findChildViewById(rootView, id);
      if (calendarSelectPager == null) {
        break missingId;
      }

      // This field is filled by the root itself rather than a child lookup, so it needs no null
      // check. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout calendarSelectRoot = (RelativeLayout) rootView;

      id = R.id.clCalendar;
      ConstraintLayout clCalendar = ViewBindings.findChildViewById(rootView, id);
      if (clCalendar == null) {
        break missingId;
      }

      id = R.id.forty_five_days_detail;
      ConstraintLayout fortyFiveDaysDetail = ViewBindings.findChildViewById(rootView, id);
      if (fortyFiveDaysDetail == null) {
        break missingId;
      }

      id = R.id.iv_left_tips;
      TextView ivLeftTips = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTips == null) {
        break missingId;
      }

      id = R.id.iv_right_tips;
      TextView ivRightTips = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTips == null) {
        break missingId;
      }

      id = R.id.ivWeatherDay;
      ImageView ivWeatherDay = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherDay == null) {
        break missingId;
      }

      id = R.id.ivWeatherNight;
      ImageView ivWeatherNight = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherNight == null) {
        break missingId;
      }

      id = R.id.layoutIndicator;
      RelativeLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.layout_middle;
      LinearLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.text_direction_wind;
      TextView textDirectionWind = ViewBindings.findChildViewById(rootView, id);
      if (textDirectionWind == null) {
        break missingId;
      }

      id = R.id.text_go_to_detail;
      TextView textGoToDetail = ViewBindings.findChildViewById(rootView, id);
      if (textGoToDetail == null) {
        break missingId;
      }

      id = R.id.text_pressure_unit;
      TextView textPressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (textPressureUnit == null) {
        break missingId;
      }

      id = R.id.text_top_humidity;
      TextView textTopHumidity = ViewBindings.findChildViewById(rootView, id);
      if (textTopHumidity == null) {
        break missingId;
      }

      id = R.id.text_top_humidity_tips;
      ImageView textTopHumidityTips = ViewBindings.findChildViewById(rootView, id);
      if (textTopHumidityTips == null) {
        break missingId;
      }

      id = R.id.text_top_pressure;
      TextView textTopPressure = ViewBindings.findChildViewById(rootView, id);
      if (textTopPressure == null) {
        break missingId;
      }

      id = R.id.text_top_pressure_tips;
      ImageView textTopPressureTips = ViewBindings.findChildViewById(rootView, id);
      if (textTopPressureTips == null) {
        break missingId;
      }

      id = R.id.text_top_wind_leve1_tips;
      ImageView textTopWindLeve1Tips = ViewBindings.findChildViewById(rootView, id);
      if (textTopWindLeve1Tips == null) {
        break missingId;
      }

      id = R.id.text_top_wind_level;
      TextView textTopWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (textTopWindLevel == null) {
        break missingId;
      }

      id = R.id.tvTempMax;
      TextView tvTempMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMax == null) {
        break missingId;
      }

      id = R.id.tvTempMin;
      TextView tvTempMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMin == null) {
        break missingId;
      }

      id = R.id.tvWeatherDay;
      TextView tvWeatherDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDay == null) {
        break missingId;
      }

      id = R.id.tvWeatherNight;
      TextView tvWeatherNight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherNight == null) {
        break missingId;
      }

      id = R.id.txtPressure_view;
      LinearLayout txtPressureView = ViewBindings.findChildViewById(rootView, id);
      if (txtPressureView == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view. The root is passed twice, once as
      // rootView and once as calendarSelectRoot. The argument order must match the constructor's
      // parameters, because many of them share a type and a swap would compile but bind the wrong
      // views.
      return new QjFortyfiveHolderItemCalendarBinding((RelativeLayout) rootView,
          calendarItemWeekLlyt, calendarSelectPager, calendarSelectRoot, clCalendar,
          fortyFiveDaysDetail, ivLeftTips, ivRightTips, ivWeatherDay, ivWeatherNight,
          layoutIndicator, layoutMiddle, textDirectionWind, textGoToDetail, textPressureUnit,
          textTopHumidity, textTopHumidityTips, textTopPressure, textTopPressureTips,
          textTopWindLeve1Tips, textTopWindLevel, tvTempMax, tvTempMin, tvWeatherDay, tvWeatherNight,
          txtPressureView);
    }
    // Converts the numeric id left by the break into its resource name, for use in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with a message ending in the missing view's resource name, so a
    // log entry points to the layout entry that is absent.
    throw new NullPointerException(StringDecoder.decode(new byte[] {},
        new byte[] {}).concat(missingId));
  }
}
