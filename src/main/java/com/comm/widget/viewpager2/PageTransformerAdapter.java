/*
 * Turns scroll progress into an offset for each laid-out page and hands every page to the current
 * transformer. Nothing happens when no transformer is set. Selection and scroll-state events are
 * ignored.
 */
package com.comm.widget.viewpager2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Locale;

import unnamed.StringDecoder;

public final class PageTransformerAdapter extends CustomerViewPager2.OnPageChangeCallback {

    @NonNull
    public final LinearLayoutManager layoutManager;

    @Nullable
    public CustomerViewPager2.PageTransformer pageTransformer;

    public PageTransformerAdapter(@NonNull LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onPageSelected(int position) {
        // No-op
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageTransformer == null) {
            return;
        }
        float transformOffset = -positionOffset;
        // Only views currently attached to the layout manager are visited, in child order rather
        // than adapter order.
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View view = layoutManager.getChildAt(i);
            if (view == null) {
                throw new IllegalStateException(
                        String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{})
                                , i, layoutManager.getChildCount()));
            }
            // Offset is the page's distance from position minus the scroll fraction. At position 2
            // with positionOffset 0.25, page 2 gets -0.25, page 3 gets 0.75 and page 1 gets -1.25.
            float viewOffset = transformOffset + (layoutManager.getPosition(view) - position);
            pageTransformer.transformPage(view, viewOffset);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // No-op
    }

    @Nullable
    public CustomerViewPager2.PageTransformer getPageTransformer() {
        return pageTransformer;
    }

    /**
     * @param transformer PageTransformer that will modify each page's animation properties
     */

    public void setPageTransformer(@Nullable CustomerViewPager2.PageTransformer transformer) {
        // Takes effect on the next onPageScrolled. Null stops further transforms but does not undo
        // changes already made to pages.
        this.pageTransformer = transformer;
    }
}
