/*
 * Text view whose background, corners and stroke are drawn through a RadiusDelegate2 built from
 * the XML attributes. After each layout the corner radius is either set to half the height, giving
 * a pill shape, or the background is refreshed. Measuring can force a square. setAirQualityGrade
 * restyles the view and sets its text from an AQI grade.
 */
package com.pridenor.weather.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ideal.element.R;

import unnamed.RadiusDelegate2;
import unnamed.StringDecoder;
import unnamed.WeatherUtils2;

public class QjRadiusTextView extends AppCompatTextView {

    private final RadiusDelegate2 delegate;

    public QjRadiusTextView(Context context) {
        this(context, null);
    }

    public QjRadiusTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjRadiusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RadiusDelegate2(this, context, attrs);
    }

    public RadiusDelegate2 getDelegate() {
        return delegate;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (delegate.isRadiusHalfHeight()) {
            // Integer halving: a height of 45 gives a radius of 22.
            delegate.setCornerRadius(getHeight() / 2);
        } else {
            delegate.refreshBackground();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the size from the last layout, so the first measure is normal. After that, a 40 by
        // 60 view is measured as exactly 60 by 60.
        if (delegate.isWidthHeightEqual() && getWidth() > 0 && getHeight() > 0) {
            int max = Math.max(getWidth(), getHeight());
            int measureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY);
            super.onMeasure(measureSpec, measureSpec);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置空气质量等级 如果等级小于等于0 则使用 no_air 的颜色背景
     */
    public void setAirQualityGrade(Double qualityGrade) {
        // Grades below 1 are rounded up, so 0.3 becomes 1.0 and -0.5 becomes -0.0, which takes the
        // no-air branch. The argument must not be null because it is unboxed.
        if (qualityGrade < 1) {
            qualityGrade = Math.ceil(qualityGrade);
        }
        getDelegate().setStrokeWidth((int) (getResources().getDimension(R.dimen.dimen_0_5dp)));
        // This text color is replaced in the no-air branch.
        getDelegate().setTextColor(getResources().getColor(WeatherUtils2.getAqiColor(qualityGrade)));
        if (qualityGrade <= 0) {
            setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getDelegate().setTextColor(getResources().getColor(R.color.no_air));
            getDelegate().setStrokeColor(getResources().getColor(R.color.no_air));
            getDelegate().setBackgroundColor(getResources().getColor(R.color.no_air_background));
        } else {
            getDelegate().setStrokeColor(getResources().getColor(WeatherUtils2.getAqiColor(qualityGrade)));
            getDelegate().setBackgroundColor(getResources().getColor(WeatherUtils2.getAqiBackgroundColor(qualityGrade)));
            setText( WeatherUtils2.getAqiLevelText(qualityGrade));
        }
    }
}
