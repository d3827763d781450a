/*
 * Gives typed access to the qj_layout_item_home_air_quality layout. inflate builds it and hands
 * the root to bind, which finds eight descendant views by id and keeps them with the
 * RelativeLayout root in final fields. A binding exists only if every one of those ids is found;
 * otherwise bind throws, naming the first one missing.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.ideal.element.R;

import unnamed.StringDecoder;

/**
 * Instances come only from bind, through the private constructor.
 */
public final class QjLayoutItemHomeAirQualityBinding implements ViewBinding {
  /**
   * The root passed to bind must be a RelativeLayout, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final ImageView ivLeaf;

  @NonNull
  public final RelativeLayout rlytAir;

  @NonNull
  public final RecyclerViewAtViewPager2 rvAirQuality;

  @NonNull
  public final TextView tvAirAqi;

  @NonNull
  public final TextView tvAirAqiDesc;

  @NonNull
  public final TextView tvAirAqiDetail;

  @NonNull
  public final FrameLayout zanContainer;

  /**
   * Stores the references unchanged, because the null checks were done in bind.
   */
  private QjLayoutItemHomeAirQualityBinding(@NonNull RelativeLayout rootView, @NonNull View bottom,
      @NonNull ImageView ivLeaf, @NonNull RelativeLayout rlytAir,
      @NonNull RecyclerViewAtViewPager2 rvAirQuality, @NonNull TextView tvAirAqi,
      @NonNull TextView tvAirAqiDesc, @NonNull TextView tvAirAqiDetail,
      @NonNull FrameLayout zanContainer) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivLeaf = ivLeaf;
    this.rlytAir = rlytAir;
    this.rvAirQuality = rvAirQuality;
    this.tvAirAqi = tvAirAqi;
    this.tvAirAqiDesc = tvAirAqiDesc;
    this.tvAirAqiDetail = tvAirAqiDetail;
    this.zanContainer = zanContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's XML layout attributes are not converted to LayoutParams.
   */
  @NonNull
  public static QjLayoutItemHomeAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemHomeAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root. The parent, when given, only
    // supplies LayoutParams, and addView below does the attaching.
    View root = inflater.inflate(R.layout.qj_layout_item_home_air_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemHomeAirQualityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The id variable always holds the id of the lookup being attempted, so a break carries it out
    // of the block. For example, if ivLeaf is found but rlyt_air is not, the message names
    // rlyt_air and the last five ids are not searched.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.ivLeaf;
      ImageView ivLeaf = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaf == null) {
        break missingId;
      }

      id = R.id.rlyt_air;
      RelativeLayout rlytAir = ViewBindings.findChildViewById(rootView, id);
      if (rlytAir == null) {
        break missingId;
      }

      id = R.id.rvAirQuality;
      // The generic result is cast on assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      RecyclerViewAtViewPager2 rvAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (rvAirQuality == null) {
        break missingId;
      }

      id = R.id.tvAirAqi;
      TextView tvAirAqi = ViewBindings.findChildViewById(rootView, id);
      if (tvAirAqi == null) {
        break missingId;
      }

      id = R.id.tvAirAqiDesc;
      TextView tvAirAqiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAirAqiDesc == null) {
        break missingId;
      }

      id = R.id.tvAirAqiDetail;
      TextView tvAirAqiDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAirAqiDetail == null) {
        break missingId;
      }

      id = R.id.zanContainer;
      FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
      if (zanContainer == null) {
        break missingId;
      }

      // Runs only once all eight views are found. A root that is not a RelativeLayout fails this
      // cast.
      return new QjLayoutItemHomeAirQualityBinding((RelativeLayout) rootView, bottom, ivLeaf,
          rlytAir, rvAirQuality, tvAirAqi, tvAirAqiDesc, tvAirAqiDetail, zanContainer);
    }
    // Converts the failed id to its package:type/entry name for the message, with the decoded
    // prefix in front.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
            .concat(missingId));
  }
}
