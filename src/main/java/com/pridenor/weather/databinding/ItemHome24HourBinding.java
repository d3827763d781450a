/*
 * Binds the item_home_24_hour layout, whose root is a LinearLayout, to typed fields. inflate
 * creates the tree and passes its root to bind, which finds 11 descendants by id in a fixed order
 * and then builds the binding. Unlike the RelativeLayout-rooted bindings, rlRoot here is a
 * descendant found by id, not the root. A missing view makes bind throw NullPointerException
 * naming that view's resource.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * Holds 11 public views and the private root. All of them come from one inflated tree.
 */
public final class ItemHome24HourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llTomorrow;

  @NonNull
  public final LottieAnimationView lottieBg;

  /**
   * Found by id beneath the LinearLayout root, so it is a different object from getRoot.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TsFontTextView tvTemp;

  @NonNull
  public final TsFontTextView tvTempMm;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindPower;

  @NonNull
  public final ImageView vLine;

  private ItemHome24HourBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWeather,
      @NonNull LinearLayout llTomorrow, @NonNull LottieAnimationView lottieBg,
      @NonNull RelativeLayout rlRoot, @NonNull TsFontTextView tvTemp,
      @NonNull TsFontTextView tvTempMm, @NonNull TextView tvTime, @NonNull TextView tvWeather,
      @NonNull TextView tvWind, @NonNull TextView tvWindPower, @NonNull ImageView vLine) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.llTomorrow = llTomorrow;
    this.lottieBg = lottieBg;
    this.rlRoot = rlRoot;
    this.tvTemp = tvTemp;
    this.tvTempMm = tvTempMm;
    this.tvTime = tvTime;
    this.tvWeather = tvWeather;
    this.tvWind = tvWind;
    this.tvWindPower = tvWindPower;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome24HourBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes are not applied as params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome24HourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_home_24_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome24HourBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Every step stores the id first, so a break leaves id naming the absent view.
    // ClassCastException from a wrongly typed view is thrown at the assignment instead.
    missingId: {
      id = R.id.ivWeather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.llTomorrow;
      LinearLayout llTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (llTomorrow == null) {
        break missingId;
      }

      id = R.id.lottieBg;
      LottieAnimationView lottieBg = ViewBindings.findChildViewById(rootView, id);
      if (lottieBg == null) {
        break missingId;
      }

      id = R.id.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      TsFontTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tvTempMm;
      TsFontTextView tvTempMm = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMm == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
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

      id = R.id.vLine;
      ImageView vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after every lookup passed, so a root of another
      // type fails with ClassCastException only after all 11 ids were found.
      return new ItemHome24HourBinding((LinearLayout) rootView, ivWeather, llTomorrow, lottieBg,
          rlRoot, tvTemp, tvTempMm, tvTime, tvWeather, tvWind, tvWindPower, vLine);
    }
    // For example, if tvTime is absent, id equals R.id.tvTime, and its full resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
