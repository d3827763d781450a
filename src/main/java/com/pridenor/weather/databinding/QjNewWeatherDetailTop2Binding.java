/*
 * Holds typed references to the thirteen child views of the qj_new_weather_detail_top2 layout
 * beneath a ConstraintLayout root. The views form mirrored left and right groups, each with two
 * ImageViews, a TextView, a FontSizeTextView and a QjFontTextView. Three shared views complete the
 * set: a FontSizeTextView, a RelativeLayout and a LinearLayout. inflate expands the resource and
 * passes the root to bind, which resolves each id in a fixed order and builds the holder only when
 * all of them are found. A missing view stops the lookups at once and raises an exception naming
 * that id, so no partly filled instance is ever returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.ideal.element.R;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjNewWeatherDetailTop2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivLeftSkycon;

  @NonNull
  public final TextView ivLeftTips;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivRightSkycon;

  @NonNull
  public final TextView ivRightTips;

  @NonNull
  public final RelativeLayout rlytWeatherTmp;

  @NonNull
  public final FontSizeTextView textTopTips;

  @NonNull
  public final FontSizeTextView tvLeftSkyconDesc;

  /**
   * QjFontTextView is a project widget, so the layout must declare that class (or a subclass)
   * under tv_left_wendu, or the typed lookup in bind fails.
   */
  @NonNull
  public final QjFontTextView tvLeftWendu;

  @NonNull
  public final FontSizeTextView tvRightSkyconDesc;

  @NonNull
  public final QjFontTextView tvRightWendu;

  @NonNull
  public final LinearLayout tvWeatherLy;

  /**
   * Arguments follow the order in which bind resolves the views after the root. Swapping two of
   * the same type, such as the two arrow ImageViews, would still compile but would bind the wrong
   * views.
   */
  private QjNewWeatherDetailTop2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftArrow, @NonNull ImageView ivLeftSkycon, @NonNull TextView ivLeftTips,
      @NonNull ImageView ivRightArrow, @NonNull ImageView ivRightSkycon,
      @NonNull TextView ivRightTips, @NonNull RelativeLayout rlytWeatherTmp,
      @NonNull FontSizeTextView textTopTips, @NonNull FontSizeTextView tvLeftSkyconDesc,
      @NonNull QjFontTextView tvLeftWendu, @NonNull FontSizeTextView tvRightSkyconDesc,
      @NonNull QjFontTextView tvRightWendu, @NonNull LinearLayout tvWeatherLy) {
    this.rootView = rootView;
    this.ivLeftArrow = ivLeftArrow;
    this.ivLeftSkycon = ivLeftSkycon;
    this.ivLeftTips = ivLeftTips;
    this.ivRightArrow = ivRightArrow;
    this.ivRightSkycon = ivRightSkycon;
    this.ivRightTips = ivRightTips;
    this.rlytWeatherTmp = rlytWeatherTmp;
    this.textTopTips = textTopTips;
    this.tvLeftSkyconDesc = tvLeftSkyconDesc;
    this.tvLeftWendu = tvLeftWendu;
    this.tvRightSkyconDesc = tvRightSkyconDesc;
    this.tvRightWendu = tvRightWendu;
    this.tvWeatherLy = tvWeatherLy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjNewWeatherDetailTop2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjNewWeatherDetailTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can build layout params; attaching happens below and
    // only when asked. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.qj_new_weather_detail_top2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjNewWeatherDetailTop2Binding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order. The first null breaks out with id left at that view's resource
      // id, and the ids after it are never looked up.
      id = R.id.iv_left_arrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.iv_left_skycon;
      ImageView ivLeftSkycon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftSkycon == null) {
        break missingId;
      }

      id = R.id.iv_left_tips;
      // findChildViewById returns the view cast to the declared type without a check. A view of
      // another class under this id, for example an ImageView, therefore throws ClassCastException
      // at this assignment.
      TextView ivLeftTips = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTips == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_right_skycon;
      ImageView ivRightSkycon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightSkycon == null) {
        break missingId;
      }

      id = R.id.iv_right_tips;
      TextView ivRightTips = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTips == null) {
        break missingId;
      }

      id = R.id.rlyt_weather_tmp;
      RelativeLayout rlytWeatherTmp = ViewBindings.findChildViewById(rootView, id);
      if (rlytWeatherTmp == null) {
        break missingId;
      }

      id = R.id.text_top_tips;
      FontSizeTextView textTopTips = ViewBindings.findChildViewById(rootView, id);
      if (textTopTips == null) {
        break missingId;
      }

      id = R.id.tv_left_skycon_desc;
      FontSizeTextView tvLeftSkyconDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftSkyconDesc == null) {
        break missingId;
      }

      id = R.id.tv_left_wendu;
      QjFontTextView tvLeftWendu = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftWendu == null) {
        break missingId;
      }

      id = R.id.tv_right_skycon_desc;
      FontSizeTextView tvRightSkyconDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSkyconDesc == null) {
        break missingId;
      }

      id = R.id.tv_right_wendu;
      QjFontTextView tvRightWendu = ViewBindings.findChildViewById(rootView, id);
      if (tvRightWendu == null) {
        break missingId;
      }

      id = R.id.tv_weather_ly;
      LinearLayout tvWeatherLy = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherLy == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root cast still throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new QjNewWeatherDetailTop2Binding((ConstraintLayout) rootView, ivLeftArrow,
          ivLeftSkycon, ivLeftTips, ivRightArrow, ivRightSkycon, ivRightTips, rlytWeatherTmp,
          textTopTips, tvLeftSkyconDesc, tvLeftWendu, tvRightSkyconDesc, tvRightWendu, tvWeatherLy);
    }
    // getResourceName gives the full package:type/entry name of the failing id. For example, a
    // missing tv_weather_ly produces a message ending in id/tv_weather_ly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
