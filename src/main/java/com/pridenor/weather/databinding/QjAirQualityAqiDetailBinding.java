/*
 * Holds typed references to the AQI detail layout, whose root is a ConstraintLayout. The children
 * include six-member indexed groups of LinearLayouts, QjFontTextViews and QjRadiusTextViews,
 * dashed line views, several text views and a progress view. Both inflate overloads end in bind,
 * which resolves 31 children by id in a fixed order and passes them with the root to the private
 * constructor. The root is stored twice, as rootView and as layoutAirQualityTop, because bind
 * takes that field from the root itself instead of looking it up. The instance does not change
 * once built.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ideal.element.R;
import com.pridenor.weather.widget.QjDashLineView;
import com.pridenor.weather.widget.QjFontTextView;
import com.pridenor.weather.widget.chart.QjNewAirQualityProgressView;
import com.pridenor.weather.widget.radius.QjRadiusTextView;

import unnamed.StringDecoder;

/**
 空气质量 - aqi详情
 */
public final class QjAirQualityAqiDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same object as layoutAirQualityTop, so changes made through
   * either field affect one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView airPropose;

  @NonNull
  public final LinearLayout airTarget0;

  @NonNull
  public final LinearLayout airTarget1;

  @NonNull
  public final LinearLayout airTarget2;

  @NonNull
  public final LinearLayout airTarget3;

  @NonNull
  public final LinearLayout airTarget4;

  @NonNull
  public final LinearLayout airTarget5;

  @NonNull
  public final QjDashLineView aqiDetailHLine;

  @NonNull
  public final QjRadiusTextView aqiQuestion;

  @NonNull
  public final QjDashLineView aqiVLine0;

  @NonNull
  public final QjDashLineView aqiVLine1;

  @NonNull
  public final ConstraintLayout clTopLayout;

  /**
   * Never found by id. bind fills this field with the root view cast to ConstraintLayout, so it
   * needs no missing-id check and is never a separate child.
   */
  @NonNull
  public final ConstraintLayout layoutAirQualityTop;

  @NonNull
  public final ConstraintLayout llAqiDetail;

  @NonNull
  public final TextView textNoDataBottom;

  @NonNull
  public final TextView textNoDataTop;

  @NonNull
  public final QjFontTextView tvAqiNumber;

  @NonNull
  public final TextView tvFabuTime;

  @NonNull
  public final TextView tvKongqiGrade;

  @NonNull
  public final QjFontTextView tvValue0;

  @NonNull
  public final QjFontTextView tvValue1;

  @NonNull
  public final QjFontTextView tvValue2;

  @NonNull
  public final QjFontTextView tvValue3;

  @NonNull
  public final QjFontTextView tvValue4;

  @NonNull
  public final QjFontTextView tvValue5;

  @NonNull
  public final QjNewAirQualityProgressView viewAirAirQualityProgress;

  @NonNull
  public final QjRadiusTextView viewBottomValue0;

  @NonNull
  public final QjRadiusTextView viewBottomValue1;

  @NonNull
  public final QjRadiusTextView viewBottomValue2;

  @NonNull
  public final QjRadiusTextView viewBottomValue3;

  @NonNull
  public final QjRadiusTextView viewBottomValue4;

  @NonNull
  public final QjRadiusTextView viewBottomValue5;

  /**
   * Parameters must arrive in the order bind passes them. Many neighbours share a type, such as
   * the six LinearLayouts, six QjFontTextViews and six QjRadiusTextViews. Swapping two of them
   * would still compile but bind the wrong views, so edit this list and the call in bind together
   * when the layout changes.
   */
  private QjAirQualityAqiDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView airPropose, @NonNull LinearLayout airTarget0,
      @NonNull LinearLayout airTarget1, @NonNull LinearLayout airTarget2,
      @NonNull LinearLayout airTarget3, @NonNull LinearLayout airTarget4,
      @NonNull LinearLayout airTarget5, @NonNull QjDashLineView aqiDetailHLine,
      @NonNull QjRadiusTextView aqiQuestion, @NonNull QjDashLineView aqiVLine0,
      @NonNull QjDashLineView aqiVLine1, @NonNull ConstraintLayout clTopLayout,
      @NonNull ConstraintLayout layoutAirQualityTop, @NonNull ConstraintLayout llAqiDetail,
      @NonNull TextView textNoDataBottom, @NonNull TextView textNoDataTop,
      @NonNull QjFontTextView tvAqiNumber, @NonNull TextView tvFabuTime,
      @NonNull TextView tvKongqiGrade, @NonNull QjFontTextView tvValue0,
      @NonNull QjFontTextView tvValue1, @NonNull QjFontTextView tvValue2,
      @NonNull QjFontTextView tvValue3, @NonNull QjFontTextView tvValue4,
      @NonNull QjFontTextView tvValue5,
      @NonNull QjNewAirQualityProgressView viewAirAirQualityProgress,
      @NonNull QjRadiusTextView viewBottomValue0, @NonNull QjRadiusTextView viewBottomValue1,
      @NonNull QjRadiusTextView viewBottomValue2, @NonNull QjRadiusTextView viewBottomValue3,
      @NonNull QjRadiusTextView viewBottomValue4, @NonNull QjRadiusTextView viewBottomValue5) {
    this.rootView = rootView;
    this.airPropose = airPropose;
    this.airTarget0 = airTarget0;
    this.airTarget1 = airTarget1;
    this.airTarget2 = airTarget2;
    this.airTarget3 = airTarget3;
    this.airTarget4 = airTarget4;
    this.airTarget5 = airTarget5;
    this.aqiDetailHLine = aqiDetailHLine;
    this.aqiQuestion = aqiQuestion;
    this.aqiVLine0 = aqiVLine0;
    this.aqiVLine1 = aqiVLine1;
    this.clTopLayout = clTopLayout;
    this.layoutAirQualityTop = layoutAirQualityTop;
    this.llAqiDetail = llAqiDetail;
    this.textNoDataBottom = textNoDataBottom;
    this.textNoDataTop = textNoDataTop;
    this.tvAqiNumber = tvAqiNumber;
    this.tvFabuTime = tvFabuTime;
    this.tvKongqiGrade = tvKongqiGrade;
    this.tvValue0 = tvValue0;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.viewAirAirQualityProgress = viewAirAirQualityProgress;
    this.viewBottomValue0 = viewBottomValue0;
    this.viewBottomValue1 = viewBottomValue1;
    this.viewBottomValue2 = viewBottomValue2;
    this.viewBottomValue3 = viewBottomValue3;
    this.viewBottomValue4 = viewBottomValue4;
    this.viewBottomValue5 = viewBottomValue5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAirQualityAqiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAirQualityAqiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind always receives the layout root and not the parent. Attaching is
    // done afterwards by hand, which makes a non-null parent a precondition whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.qj_air_quality_aqi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAirQualityAqiDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, with id still holding the failed id
    // for the code after the block. If both text_no_data_top and tv_value3 were absent, the block
    // would exit at text_no_data_top and only that id would be reported.
    missingId: {
      id = R.id.air_propose;
      TextView airPropose = ViewBindings.findChildViewById(rootView, id);
      if (airPropose == null) {
        break missingId;
      }

      id = R.id.air_target0;
      LinearLayout airTarget0 = ViewBindings.findChildViewById(rootView, id);
      if (airTarget0 == null) {
        break missingId;
      }

      id = R.id.air_target1;
      LinearLayout airTarget1 = ViewBindings.findChildViewById(rootView, id);
      if (airTarget1 == null) {
        break missingId;
      }

      id = R.id.air_target2;
      LinearLayout airTarget2 = ViewBindings.findChildViewById(rootView, id);
      if (airTarget2 == null) {
        break missingId;
      }

      id = R.id.air_target3;
      LinearLayout airTarget3 = ViewBindings.findChildViewById(rootView, id);
      if (airTarget3 == null) {
        break missingId;
      }

      id = R.id.air_target4;
      LinearLayout airTarget4 = ViewBindings.findChildViewById(rootView, id);
      if (airTarget4 == null) {
        break missingId;
      }

      id = R.id.air_target5;
      LinearLayout airTarget5 = ViewBindings.findChildViewById(rootView, id);
      if (airTarget5 == null) {
        break missingId;
      }

      id = R.id.aqi_detail_h_line;
      QjDashLineView aqiDetailHLine = ViewBindings.findChildViewById(rootView, id);
      if (aqiDetailHLine == null) {
        break missingId;
      }

      id = R.id.aqi_question;
      QjRadiusTextView aqiQuestion = ViewBindings.findChildViewById(rootView, id);
      if (aqiQuestion == null) {
        break missingId;
      }

      id = R.id.aqi_v_line0;
      QjDashLineView aqiVLine0 = ViewBindings.findChildViewById(rootView, id);
      if (aqiVLine0 == null) {
        break missingId;
      }

      id = R.id.aqi_v_line1;
      QjDashLineView aqiVLine1 = ViewBindings.findChildViewById(rootView, id);
      if (aqiVLine1 == null) {
        break missingId;
      }

      id = R.id.cl_top_layout;
      ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for. ViewBindings.findChildViewById looks
      // among the root's children, so a lookup by the root's own id would not find it. The cast
      // fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutAirQualityTop = (ConstraintLayout) rootView;

      id = R.id.ll_aqi_detail;
      ConstraintLayout llAqiDetail = ViewBindings.findChildViewById(rootView, id);
      if (llAqiDetail == null) {
        break missingId;
      }

      id = R.id.text_no_data_bottom;
      TextView textNoDataBottom = ViewBindings.findChildViewById(rootView, id);
      if (textNoDataBottom == null) {
        break missingId;
      }

      id = R.id.text_no_data_top;
      TextView textNoDataTop = ViewBindings.findChildViewById(rootView, id);
      if (textNoDataTop == null) {
        break missingId;
      }

      id = R.id.tv_aqi_number;
      QjFontTextView tvAqiNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiNumber == null) {
        break missingId;
      }

      id = R.id.tv_fabu_time;
      TextView tvFabuTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFabuTime == null) {
        break missingId;
      }

      id = R.id.tv_kongqi_grade;
      TextView tvKongqiGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvKongqiGrade == null) {
        break missingId;
      }

      id = R.id.tv_value0;
      QjFontTextView tvValue0 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue0 == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      QjFontTextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      QjFontTextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tv_value3;
      QjFontTextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.tv_value4;
      QjFontTextView tvValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue4 == null) {
        break missingId;
      }

      id = R.id.tv_value5;
      QjFontTextView tvValue5 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue5 == null) {
        break missingId;
      }

      id = R.id.view_air_air_quality_progress;
      QjNewAirQualityProgressView viewAirAirQualityProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewAirAirQualityProgress == null) {
        break missingId;
      }

      id = R.id.view_bottom_value0;
      QjRadiusTextView viewBottomValue0 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomValue0 == null) {
        break missingId;
      }

      id = R.id.view_bottom_value1;
      QjRadiusTextView viewBottomValue1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomValue1 == null) {
        break missingId;
      }

      id = R.id.view_bottom_value2;
      QjRadiusTextView viewBottomValue2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomValue2 == null) {
        break missingId;
      }

      id = R.id.view_bottom_value3;
      QjRadiusTextView viewBottomValue3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomValue3 == null) {
        break missingId;
      }

      id = R.id.view_bottom_value4;
      QjRadiusTextView viewBottomValue4 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomValue4 == null) {
        break missingId;
      }

      id = R.id.view_bottom_value5;
      QjRadiusTextView viewBottomValue5 = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomValue5 == null) {
        break missingId;
      }

      // Reaching this line means all 31 lookups succeeded. The root is passed twice, once as
      // rootView and once as layoutAirQualityTop, so both fields refer to one view.
      return new QjAirQualityAqiDetailBinding((ConstraintLayout) rootView, airPropose, airTarget0,
          airTarget1, airTarget2, airTarget3, airTarget4, airTarget5, aqiDetailHLine, aqiQuestion,
          aqiVLine0, aqiVLine1, clTopLayout, layoutAirQualityTop, llAqiDetail, textNoDataBottom,
          textNoDataTop, tvAqiNumber, tvFabuTime, tvKongqiGrade, tvValue0, tvValue1, tvValue2,
          tvValue3, tvValue4, tvValue5, viewAirAirQualityProgress, viewBottomValue0,
          viewBottomValue1, viewBottomValue2, viewBottomValue3, viewBottomValue4, viewBottomValue5);
    }
    // Turns the id left by the failed step into its package:type/entry resource name and appends
    // it to the exception message. The error therefore identifies the first absent view in lookup
    // order, not every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
