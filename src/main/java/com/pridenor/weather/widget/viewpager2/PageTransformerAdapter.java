package com.pridenor.weather.widget.viewpager2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Locale;

import unnamed.StringDecoder;

/**
 * Wraps a {@link CustomerViewPager2.PageTransformer} as a {@link CustomerViewPager2.OnPageChangeListener}
 */
public final class PageTransformerAdapter extends CustomerViewPager2.OnPageChangeListener {
    // 布局管理器
    public final LinearLayoutManager layoutManager;
    // 页面变换管理器
    public CustomerViewPager2.PageTransformer pageTransformer;

    public PageTransformerAdapter(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * 若页面变换器不为空，则对所有子view根据位置处理
     * @param position Position index of the first page currently being displayed. Page position+1 will be visible if
     * 当前显示的第一页的位置索引。如果 positionOffset > 0，则会显示 position+1
     *                         positionOffset > 0
     * @param positionOffset Value from [0, 1) indicating the offset from {@code position}. 页面偏移值
     * @param positionOffsetPixels Value in pixels indicating the offset from position.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageTransformer == null) {
            return;
        }
        // 页面位置
        float transformOffset = -positionOffset;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View view = layoutManager.getChildAt(i);
            if (view == null) {
                throw new IllegalStateException(
                        String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                i, layoutManager.getChildCount()));
            }
            // 子view对应的页面位置
            int currPos = layoutManager.getPosition(view);
            // 移动距离
            float viewOffset = transformOffset + (currPos - position);
            // 变换view移动的属性
            pageTransformer.transformPage(view, viewOffset);
        }
    }

    public CustomerViewPager2.PageTransformer getPageTransformer() {
        return pageTransformer;
    }

    public void setPageTransformer(@Nullable CustomerViewPager2.PageTransformer transformer) {
        pageTransformer = transformer;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {

    }
}
