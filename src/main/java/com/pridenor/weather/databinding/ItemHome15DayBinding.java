/*
 * Binds the item_home_15_day layout to typed fields. inflate creates the view tree and always
 * routes its root through bind, which looks up 16 children by id in a fixed order, treats the root
 * itself as rlRoot, and hands all views to the private constructor. The object keeps only final
 * references to views inside that one tree, so getRoot and the fields stay valid for as long as
 * the tree is in use. A missing child ends bind with a NullPointerException carrying that child's
 * resource name.
 */
package com.pridenor.weather.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;
import com.pridenor.weather.business.widget.QjHome15DayChartView;

import unnamed.StringDecoder;

/**
 * Wraps one inflated item, 17 public views plus the private root. Nothing is cached statically, so
 * each call to inflate or bind makes a new binding.
 */
public final class ItemHome15DayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgSelected;

  /**
   * Typed as QjHome15DayChartView. bind fails with ClassCastException if the view under this id is
   * of a different class.
   */
  @NonNull
  public final QjHome15DayChartView chartViewDay;

  @NonNull
  public final QjHome15DayChartView chartViewNight;

  @NonNull
  public final ImageView ivWeatherDay;

  @NonNull
  public final ImageView ivWeatherNight;

  @NonNull
  public final LottieAnimationView lottieDay;

  /**
   * Not found by id: it is the root view cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TsFontTextView tvDate;

  @NonNull
  public final TextView tvDateInfo;

  @NonNull
  public final TsFontTextView tvTempMax;

  @NonNull
  public final TsFontTextView tvTempMaxM;

  @NonNull
  public final TsFontTextView tvTempMin;

  @NonNull
  public final TsFontTextView tvTempMinM;

  @NonNull
  public final TextView tvWeatherDay;

  @NonNull
  public final TextView tvWeatherNight;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindPower;

  /**
   * Private, so bind is the only way to build the object, and bind calls it only when every lookup
   * succeeded.
   */
  private ItemHome15DayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgSelected, @NonNull QjHome15DayChartView chartViewDay,
      @NonNull QjHome15DayChartView chartViewNight, @NonNull ImageView ivWeatherDay,
      @NonNull ImageView ivWeatherNight, @NonNull LottieAnimationView lottieDay,
      @NonNull RelativeLayout rlRoot, @NonNull TsFontTextView tvDate, @NonNull TextView tvDateInfo,
      @NonNull TsFontTextView tvTempMax, @NonNull TsFontTextView tvTempMaxM,
      @NonNull TsFontTextView tvTempMin, @NonNull TsFontTextView tvTempMinM,
      @NonNull TextView tvWeatherDay, @NonNull TextView tvWeatherNight, @NonNull TextView tvWind,
      @NonNull TextView tvWindPower) {
    this.rootView = rootView;
    this.bgSelected = bgSelected;
    this.chartViewDay = chartViewDay;
    this.chartViewNight = chartViewNight;
    this.ivWeatherDay = ivWeatherDay;
    this.ivWeatherNight = ivWeatherNight;
    this.lottieDay = lottieDay;
    this.rlRoot = rlRoot;
    this.tvDate = tvDate;
    this.tvDateInfo = tvDateInfo;
    this.tvTempMax = tvTempMax;
    this.tvTempMaxM = tvTempMaxM;
    this.tvTempMin = tvTempMin;
    this.tvTempMinM = tvTempMinM;
    this.tvWeatherDay = tvWeatherDay;
    this.tvWeatherNight = tvWeatherNight;
    this.tvWind = tvWind;
    this.tvWindPower = tvWindPower;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome15DayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the XML root are not applied as params
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome15DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the item root. Attaching, when
    // asked, is done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_15_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome15DayBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is updated before each search, so after a break it names the view that was not found. The
    // search order also decides which id is reported when several are absent.
    missingId: {
      id = R.id.bgSelected;
      RelativeLayout bgSelected = ViewBindings.findChildViewById(rootView, id);
      if (bgSelected == null) {
        break missingId;
      }

      id = R.id.chartViewDay;
      QjHome15DayChartView chartViewDay = ViewBindings.findChildViewById(rootView, id);
      if (chartViewDay == null) {
        break missingId;
      }

      id = R.id.chartViewNight;
      QjHome15DayChartView chartViewNight = ViewBindings.findChildViewById(rootView, id);
      if (chartViewNight == null) {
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

      id = R.id.lottieDay;
      LottieAnimationView lottieDay = ViewBindings.findChildViewById(rootView, id);
      if (lottieDay == null) {
        break missingId;
      }

      // No search is done here, so id still holds R.id.lottieDay. A root that is not a
      // RelativeLayout throws ClassCastException at this cast.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvDate;
      TsFontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateInfo;
      TextView tvDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateInfo == null) {
        break missingId;
      }

      id = R.id.tvTempMax;
      TsFontTextView tvTempMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMax == null) {
        break missingId;
      }

      id = R.id.tvTempMaxM;
      TsFontTextView tvTempMaxM = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMaxM == null) {
        break missingId;
      }

      id = R.id.tvTempMin;
      TsFontTextView tvTempMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMin == null) {
        break missingId;
      }

      id = R.id.tvTempMinM;
      TsFontTextView tvTempMinM = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMinM == null) {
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

      id = R.id.tvWind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.tvWindPower;
      TextView tvWindPower = ViewBindings.findChildViewById(rootView, id);
      if (tvWindPower == null) {
        break missingId;
      }

      // Runs only after all 16 lookups passed. rootView and rlRoot are the same reference.
      return new ItemHome15DayBinding((RelativeLayout) rootView, bgSelected, chartViewDay,
          chartViewNight, ivWeatherDay, ivWeatherNight, lottieDay, rlRoot, tvDate, tvDateInfo,
          tvTempMax, tvTempMaxM, tvTempMin, tvTempMinM, tvWeatherDay, tvWeatherNight, tvWind,
          tvWindPower);
    }
    // For example, if tvTempMin is missing, every check from bgSelected to tvTempMaxM has passed,
    // id equals R.id.tvTempMin, and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
