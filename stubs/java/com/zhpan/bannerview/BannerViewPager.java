// Stand-in for zhpan BannerViewPager (com.zhpan.bannerview): a ViewPager2 banner with an indicator and timed auto play.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

import com.zhpan.indicator.option.IndicatorOptions;

/**
 * Touch is not intercepted here, so auto play keeps running while the user drags, unlike the
 * library's banner, which stops the loop on touch down and restarts it on release.
 */
public class BannerViewPager<T> extends RelativeLayout {
    private final ViewPager2 mViewPager;
    private IndicatorView mIndicatorView;
    private boolean mCustomIndicator;
    private final IndicatorOptions mIndicatorOptions = new IndicatorOptions();
    private BaseBannerAdapter<T> mAdapter;
    private boolean mAutoPlay = true;
    private boolean mCanLoop = true;
    private int mInterval = 3000;
    private int mIndicatorGravity;
    private int[] mIndicatorMargin;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter == null ? 0 : mAdapter.getItemCount();
            if (count > 1) {
                int next = mViewPager.getCurrentItem() + 1;
                // The adapter's count is the plain list size, so from the last page this jumps
                // back to page 0 without animation, unlike the library, which in loop mode reports
                // a very large page count and keeps scrolling forward.
                if (next >= count) {
                    mViewPager.setCurrentItem(0, false);
                } else {
                    mViewPager.setCurrentItem(next, true);
                }
                mHandler.postDelayed(this, mInterval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        float density = context.getResources().getDisplayMetrics().density;
        mIndicatorOptions.normalSliderWidth = 8 * density;
        mIndicatorOptions.checkedSliderWidth = 8 * density;
        mIndicatorOptions.sliderGap = 8 * density;
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mIndicatorView != null) {
                    mIndicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mIndicatorView != null) {
                    mIndicatorView.onPageSelected(position);
                }
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    public BannerViewPager<T> setOffScreenPageLimit(int limit) {
        mViewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        mIndicatorView = indicatorView;
        mCustomIndicator = true;
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        mIndicatorOptions.setIndicatorStyle(style);
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        mIndicatorOptions.setSlideMode(slideMode);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        mIndicatorOptions.setSliderWidth(normalWidth, checkedWidth);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mIndicatorOptions.setSliderColor(normalColor, checkedColor);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        mIndicatorOptions.setSliderGap(gap);
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        mIndicatorOptions.setSliderHeight(height);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderRadius(int radius) {
        mIndicatorOptions.sliderRadius = radius;
        return this;
    }

    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        mIndicatorGravity = gravity;
        return this;
    }

    public BannerViewPager<T> setIndicatorMargin(int left, int top, int right, int bottom) {
        mIndicatorMargin = new int[]{left, top, right, bottom};
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        if (mIndicatorView != null) {
            mIndicatorView.setVisibility(visibility);
        }
        return this;
    }

    public void create(List<T> data) {
        if (mIndicatorView == null) {
            mIndicatorView = new IndicatorView(getContext());
        }
        if (!mCustomIndicator && mIndicatorView.getParent() == null) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(ALIGN_PARENT_BOTTOM);
            lp.addRule(mIndicatorGravity == 2 ? ALIGN_PARENT_START : mIndicatorGravity == 4 ? ALIGN_PARENT_END : CENTER_HORIZONTAL);
            int margin = (int) (10 * getResources().getDisplayMetrics().density);
            if (mIndicatorMargin != null) {
                lp.setMargins(mIndicatorMargin[0], mIndicatorMargin[1], mIndicatorMargin[2], mIndicatorMargin[3]);
            } else {
                lp.setMargins(margin, margin, margin, margin);
            }
            addView(mIndicatorView, lp);
        }
        mViewPager.setAdapter(mAdapter);
        refreshData(data);
    }

    public void refreshData(List<T> data) {
        stopLoop();
        mAdapter.setData(data);
        int size = mAdapter.getItemCount();
        mIndicatorOptions.setPageSize(size);
        mIndicatorView.setIndicatorOptions(mIndicatorOptions);
        mIndicatorView.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
        mIndicatorView.onPageSelected(mViewPager.getCurrentItem());
        mIndicatorView.notifyDataChanged();
        startLoop();
    }

    public void startLoop() {
        stopLoop();
        if (mAutoPlay && mCanLoop && mAdapter != null && mAdapter.getItemCount() > 1) {
            mHandler.postDelayed(mLoopRunnable, mInterval);
        }
    }

    public void stopLoop() {
        mHandler.removeCallbacks(mLoopRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }
}
