/*
 * Shows one air-quality card: the layout is inflated into the card itself, and either setter fills
 * the value, status, tips and background from an AQI number via AqiUtil. Tapping anywhere on the
 * card records the click and opens the air-quality page. A zero AQI, or a missing realtime bean
 * when the arrow is shown, hides the whole card; no code here sets it visible again.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.ideal.element.R;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15AirQualityItemBean;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15AqiItemBean;

import unnamed.AqiUtil;
import unnamed.BigFontManager;
import unnamed.PageNavigator;

public class QjAirQualityItemView extends LinearLayout {
    public Context context;

    public TextView valueText; // aqi值
    public TextView statusText; // 污染状态
    public TextView tipsText; // 提示文案

    public LinearLayout airQualityLayout;

    public ImageView arrowView;

    /**
     * This is the XML inflation entry point; it delegates with a default style attribute of 0, so
     * all setup happens in the three-argument constructor.
     */
    public QjAirQualityItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjAirQualityItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        // Passing this as the root attaches the layout to the card, so rootView is the card itself
        // and the lookups below search its new children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.qj_weather_detail_air_quality, this);

        airQualityLayout = rootView.findViewById(R.id.layout_air_quality);

        valueText = rootView.findViewById(R.id.text_value_quality);
        statusText = rootView.findViewById(R.id.text_status_quality);
        tipsText = rootView.findViewById(R.id.text_air_quality_tips);

        arrowView = rootView.findViewById(R.id.arrow_right);
        // With large fonts enabled, only the AQI number is enlarged, to 34 dip; the other texts
        // keep their layout sizes.
        if (BigFontManager.Companion.getInstance().isBigFontEnabled()) {
            valueText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 34);
        }

        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the tap with Tracker.onClick, then opens the air-quality page with empty
                // strings for both extra arguments.
                Tracker.onClick(v);
                PageNavigator.openAirQuality(QjAirQualityItemView.this.context, "", "");
            }
        });

    }

    /**
     * aqiItemBean must be non-null because its fields are read unconditionally; here isShowArrow
     * only sets the arrow's visibility.
     */
    public void setAqiData(boolean isShowArrow, QjDetail15AqiItemBean aqiItemBean) {
        if (isShowArrow) {
            arrowView.setVisibility(VISIBLE);
        } else {
            arrowView.setVisibility(GONE);
        }
        // A value of 0 hides the card, but the texts and background are still filled in below.
        if (aqiItemBean.value == 0) {
            this.setVisibility(GONE);
        }
        valueText.setText(AqiUtil.formatAqiValue(aqiItemBean.value));
        tipsText.setText(aqiItemBean.desc);
        statusText.setText(AqiUtil.getAqiDescription(aqiItemBean.value));
        airQualityLayout.setBackgroundResource(AqiUtil.getAirQualityBg(aqiItemBean.value));
    }

    /**
     * isShowArrow also picks the data source: true reads realtimeBean and hides the card when it
     * is missing, while false reads dayEntity with noTodayAqiDes and leaves the card unchanged if
     * either bean is missing.
     */
    public void setAirQualityData(boolean isShowArrow, QjDetail15AirQualityItemBean aqiBean) {
        if (isShowArrow) {
            arrowView.setVisibility(VISIBLE);
            if (aqiBean != null && aqiBean.realtimeBean != null) {
                if (aqiBean.realtimeBean.getAirQualityValue() == 0) {
                    this.setVisibility(GONE);
                }
                valueText.setText(AqiUtil.formatAqiValue(Double.valueOf(aqiBean.realtimeBean.getAirQualityValue())));
                tipsText.setText(aqiBean.realtimeBean.getAqiDetail());
                statusText.setText(AqiUtil.getAqiDescription(Double.valueOf(aqiBean.realtimeBean.getAirQualityValue())));
                airQualityLayout.setBackgroundResource(AqiUtil.getAirQualityBg(aqiBean.realtimeBean.getAirQualityValue()));
            } else {
                this.setVisibility(GONE);
            }
        } else {
            arrowView.setVisibility(GONE);
            if (aqiBean != null && aqiBean.dayEntity != null) {
                if (aqiBean.dayEntity.getAqiValue() == 0) {
                    this.setVisibility(GONE);
                }
                valueText.setText(AqiUtil.formatAqiValue(Double.valueOf(aqiBean.dayEntity.getAqiValue())));
                tipsText.setText(aqiBean.noTodayAqiDes);
                statusText.setText(AqiUtil.getAqiDescription(Double.valueOf(aqiBean.dayEntity.getAqiValue())));
                airQualityLayout.setBackgroundResource(AqiUtil.getAirQualityBg(aqiBean.dayEntity.getAqiValue()));
            }
        }
    }
}
