// Stand-in for zhpan IndicatorView (com.zhpan.indicator): draws one slider per page, the current one in the checked width and colour.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zhpan.indicator.option.IndicatorOptions;

public class IndicatorView extends View {
    public static final int STYLE_CIRCLE = 0;

    private IndicatorOptions mOptions = new IndicatorOptions();
    private int mCurrentPosition;
    private float mSlideProgress;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mOptions.normalSliderWidth = 8 * density;
        mOptions.checkedSliderWidth = 8 * density;
        mOptions.sliderGap = 8 * density;
    }

    public void setIndicatorOptions(IndicatorOptions options) {
        mOptions = options;
    }

    public IndicatorOptions getIndicatorOptions() {
        return mOptions;
    }

    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Any non-zero slide mode animates alike here, blending widths from the current slider to
        // the next, while the library draws smooth, worm, scale and colour modes differently.
        if (mOptions.slideMode != 0 && mOptions.pageSize > 1) {
            mCurrentPosition = position % mOptions.pageSize;
            mSlideProgress = positionOffset;
            invalidate();
        }
    }

    public void onPageSelected(int position) {
        if (mOptions.pageSize > 0) {
            mCurrentPosition = position % mOptions.pageSize;
            mSlideProgress = 0;
            invalidate();
        }
    }

    public void onPageScrollStateChanged(int state) {
    }

    private float sliderHeight() {
        return mOptions.sliderHeight > 0 ? mOptions.sliderHeight : Math.min(mOptions.normalSliderWidth, mOptions.checkedSliderWidth) / (mOptions.indicatorStyle == STYLE_CIRCLE ? 1 : 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = mOptions.pageSize;
        float width = count <= 0 ? 0 : (count - 1) * (mOptions.normalSliderWidth + mOptions.sliderGap) + mOptions.checkedSliderWidth;
        float height = mOptions.indicatorStyle == STYLE_CIRCLE ? Math.max(mOptions.normalSliderWidth, mOptions.checkedSliderWidth) : sliderHeight();
        setMeasuredDimension((int) Math.ceil(width), (int) Math.ceil(height));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mOptions.pageSize;
        if (count <= 1) {
            return;
        }
        float height = mOptions.indicatorStyle == STYLE_CIRCLE ? Math.max(mOptions.normalSliderWidth, mOptions.checkedSliderWidth) : sliderHeight();
        float left = 0;
        for (int i = 0; i < count; i++) {
            float checkedPart = i == mCurrentPosition ? 1 - mSlideProgress : (i == (mCurrentPosition + 1) % count ? mSlideProgress : 0);
            float w = mOptions.normalSliderWidth + (mOptions.checkedSliderWidth - mOptions.normalSliderWidth) * checkedPart;
            mPaint.setColor(checkedPart >= 0.5f ? mOptions.checkedSliderColor : mOptions.normalSliderColor);
            // Every style other than circle becomes a rounded rectangle here, whereas the library
            // has separate dash and round-rectangle drawers.
            if (mOptions.indicatorStyle == STYLE_CIRCLE) {
                canvas.drawCircle(left + w / 2, height / 2, w / 2, mPaint);
            } else {
                float h = sliderHeight();
                float top = (height - h) / 2;
                float radius = mOptions.sliderRadius >= 0 ? mOptions.sliderRadius : h / 2;
                mRect.set(left, top, left + w, top + h);
                canvas.drawRoundRect(mRect, radius, radius, mPaint);
            }
            left += w + mOptions.sliderGap;
        }
    }
}
