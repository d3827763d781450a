package com.pridenor.weather.comm;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pridenor.weather.widget.QjFontTextView;

public class QjCommDayView extends RelativeLayout {
	//今天
	@BindView
	public TextView dayTipsTv;
	@BindView
	public QjFontTextView temperatureTv;
	@BindView
	public TextView airQualityTv;
	@BindView
	public ImageView dayIconIV;
	@BindView
	public TextView dayDescTv;

	public void setDayDesc(String dayDesc){
		enableMarquee();
		dayDescTv.setText(dayDesc);
	}

	public void setAirQuality(String airQuality){
		airQualityTv.setText(airQuality);
	}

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

	public void enableMarquee(){
		dayDescTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		dayDescTv.setSingleLine(true);
		dayDescTv.setSelected(true);
		dayDescTv.setFocusable(true);
		dayDescTv.setFocusableInTouchMode(true);
	}

	protected QjCommDayView() {
		super(null);
	}
}
