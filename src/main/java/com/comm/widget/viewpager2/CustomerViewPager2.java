/*
 * Wraps a ViewPager2 in a FrameLayout that it fills, forwarding adapter, current item, offscreen
 * limit and page-change calls to that inner pager. Its own OnPageChangeCallback has empty default
 * methods, so callers override only the events they need. Each registration is bridged to a
 * ViewPager2 callback.
 */
package com.comm.widget.viewpager2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class CustomerViewPager2 extends FrameLayout {
    private final ViewPager2 pager;

    public CustomerViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        // View state is saved and restored only for views with an id, so without one the pager
        // would lose things like its current item across a configuration change.
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        pager.setAdapter(adapter);
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return pager.getAdapter();
    }

    public void setCurrentItem(int item) {
        pager.setCurrentItem(item);
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void setOffscreenPageLimit(int limit) {
        pager.setOffscreenPageLimit(limit);
    }

    public int getOffscreenPageLimit() {
        return pager.getOffscreenPageLimit();
    }

    public void registerOnPageChangeCallback(@NonNull OnPageChangeCallback callback) {
        // A new bridging callback is made on each call and nothing keeps a reference to it, so the
        // same callback registered twice receives every event twice.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                callback.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                callback.onPageScrollStateChanged(state);
            }
        });
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Answering with the inner pager lets nested scrolling parents and touch handling see this
        // wrapper scroll exactly as far as the pager can.
        return pager.canScrollHorizontally(direction);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return pager.canScrollVertically(direction);
    }

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    public interface PageTransformer {
        void transformPage(@NonNull View page, float position);
    }
}
