/*
 * A relative layout for today's weather summary, whose child views are bound by ButterKnife ids.
 * Each setter writes a string, icon or drawable into one bound view.
 */
package com.pridenor.weather.comm;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ideal.element.R2;

import com.pridenor.weather.widget.QjFontTextView;

public class QjCommDayView extends RelativeLayout {
	//今天
	@BindView(R2.id.weather_weather_today)
	public TextView dayTipsTv;
	@BindView(R2.id.weather_weather_today_temperature)
	public QjFontTextView temperatureTv;
	@BindView(R2.id.weather_weather_today_airquality)
	public TextView airQualityTv;
	@BindView(R2.id.weather_weather_today_icon)
	public ImageView dayIconIV;
	@BindView(R2.id.weather_weather_today_desc)
	public TextView dayDescTv;

	/**
	 * Marquee is switched on before the text is set, so a long description scrolls on a single
	 * line.
	 */
	public void setDayDesc(String dayDesc){
		enableMarquee();
		dayDescTv.setText(dayDesc);
	}

	public void setAirQuality(String airQuality){
		airQualityTv.setText(airQuality);
	}

	/**
	 * The drawable is placed below the air quality text at its intrinsic size.
	 */
	public void setArrQualityIndicator(Drawable drawable){
		airQualityTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
	}

	public void setTempRang(String tempRang){
		temperatureTv.setText(tempRang);
	}

	public void setDayIcon(int resId){
		dayIconIV.setImageResource(resId);
	}

	public void setDayTips(String desc){
		dayTipsTv.setText(desc);
	}

	/**
	 * Marquee scrolling needs single-line text and runs while the view is selected. Being
	 * focusable lets it also start from focus.
	 */
	public void enableMarquee(){
		dayDescTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		dayDescTv.setSingleLine(true);
		dayDescTv.setSelected(true);
		dayDescTv.setFocusable(true);
		dayDescTv.setFocusableInTouchMode(true);
	}

	/**
	 * Passes a null context to the superclass.
	 */
	protected QjCommDayView() {
		super(null);
	}
}
