/*
 * Holds typed references to the eight views of one layout: four images and four text views.
 * inflate builds the view tree from the layout resource and delegates to bind, which looks up
 * every child by id and returns a binding only if all eight exist. If any lookup fails, bind stops
 * at that view and throws, and the error carries the resource name of the id that was being
 * searched. The fields are final and set once in the private constructor, so a binding always
 * reflects the views found at bind time.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * 15-具体某一天的日出日落的view布局
 */
public final class QjItemDetailDays15WeatherEveydaySunsetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDetailItemSunrise;

  @NonNull
  public final ImageView ivDetailItemSunset;

  @NonNull
  public final ImageView ivDetailItemSunsetbg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TsFontTextView tvDetailItemSunrise;

  @NonNull
  public final TsFontTextView tvDetailItemSunset;

  /**
   * txtCent is bound as a TsFontTextView, while txtTip is a plain TextView; code that reads these
   * fields sees those declared types.
   */
  @NonNull
  public final TsFontTextView txtCent;

  @NonNull
  public final TextView txtTip;

  /**
   * Only bind calls this, after confirming that none of the eight views is null.
   */
  private QjItemDetailDays15WeatherEveydaySunsetViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDetailItemSunrise, @NonNull ImageView ivDetailItemSunset,
      @NonNull ImageView ivDetailItemSunsetbg, @NonNull ImageView ivIcon,
      @NonNull TsFontTextView tvDetailItemSunrise, @NonNull TsFontTextView tvDetailItemSunset,
      @NonNull TsFontTextView txtCent, @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.ivDetailItemSunrise = ivDetailItemSunrise;
    this.ivDetailItemSunset = ivDetailItemSunset;
    this.ivDetailItemSunsetbg = ivDetailItemSunsetbg;
    this.ivIcon = ivIcon;
    this.tvDetailItemSunrise = tvDetailItemSunrise;
    this.tvDetailItemSunset = tvDetailItemSunset;
    this.txtCent = txtCent;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemDetailDays15WeatherEveydaySunsetViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemDetailDays15WeatherEveydaySunsetViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; attachToRoot stays false and
    // attaching is done by the explicit addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.qj_item_detail_days15_weather_eveyday_sunset_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemDetailDays15WeatherEveydaySunsetViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in declaration order and stop at the first null, so an absent view is only
    // reported if every view checked before it was found. For example, if iv_detail_item_sunsetbg
    // is absent, the two sunrise and sunset images have already been found, id holds that view's
    // id, and the remaining five lookups are skipped.
    missingId: {
      id = R.id.iv_detail_item_sunrise;
      ImageView ivDetailItemSunrise = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailItemSunrise == null) {
        break missingId;
      }

      id = R.id.iv_detail_item_sunset;
      ImageView ivDetailItemSunset = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailItemSunset == null) {
        break missingId;
      }

      id = R.id.iv_detail_item_sunsetbg;
      ImageView ivDetailItemSunsetbg = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailItemSunsetbg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_detail_item_sunrise;
      TsFontTextView tvDetailItemSunrise = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailItemSunrise == null) {
        break missingId;
      }

      id = R.id.tv_detail_item_sunset;
      TsFontTextView tvDetailItemSunset = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailItemSunset == null) {
        break missingId;
      }

      id = R.id.txtCent;
      // findChildViewById returns whatever view carries this id; if the layout's view there is not
      // a TsFontTextView, the assignment fails with a ClassCastException rather than falling
      // through to the missing-id branch.
      TsFontTextView txtCent = ViewBindings.findChildViewById(rootView, id);
      if (txtCent == null) {
        break missingId;
      }

      id = R.id.txtTip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      // Casting rootView requires a ConstraintLayout root; a different root type throws here even
      // though every child was found.
      return new QjItemDetailDays15WeatherEveydaySunsetViewBinding((ConstraintLayout) rootView, ivDetailItemSunrise,
          ivDetailItemSunset, ivDetailItemSunsetbg, ivIcon, tvDetailItemSunrise, tvDetailItemSunset,
          txtCent, txtTip);
    }
    // Resolves the failing id to its full resource name and appends it to the StringDecoder result
    // to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
