/*
 * Keeps a scrolling row of tab views in step with a CustomerViewPager2: setViewPager builds one
 * TextView per adapter item, tapping a tab switches the pager, and a page callback marks and
 * centres the selected tab. That callback also forwards every page event to the listener from
 * setOnPageChangeListener, reading the field on each event, so the listener can be set before or
 * after binding.
 */
package com.module.weathernews.widget.tablayout2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.comm.widget.viewpager2.CustomerViewPager2;

/** A row of tabs, one per page of a CustomerViewPager2, titled by its PagerAdapter's page titles. */
public class SmartTabLayout2 extends HorizontalScrollView {
    /**
     * HorizontalScrollView takes a single direct child, so all tabs live in this strip.
     */
    private final LinearLayout tabStrip;
    private CustomerViewPager2.OnPageChangeCallback pageChangeListener;
    /**
     * Pager that already has this view's callback, so binding it again doesn't add a second one.
     */
    private CustomerViewPager2 boundViewPager;

    public SmartTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabStrip = new LinearLayout(context);
        addView(tabStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnPageChangeListener(CustomerViewPager2.OnPageChangeCallback listener) {
        this.pageChangeListener = listener;
    }

    public void setViewPager(CustomerViewPager2 viewPager) {
        // Old tabs are removed first, so repeat calls leave no stale ones; a null adapter leaves
        // the row empty.
        tabStrip.removeAllViews();
        RecyclerView.Adapter adapter = viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            if (adapter instanceof PagerAdapter) {
                tab.setText(((PagerAdapter) adapter).getPageTitle(i));
            }
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Marks and centres the pager's current page now, without waiting for a page event.
        selectTab(viewPager.getCurrentItem());
        if (boundViewPager == viewPager) {
            return;
        }
        boundViewPager = viewPager;
        viewPager.registerOnPageChangeCallback(new CustomerViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
                if (pageChangeListener != null) pageChangeListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) pageChangeListener.onPageScrollStateChanged(state);
            }
        });
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            // Exactly one tab ends up selected, or none when position is out of range.
            tabStrip.getChildAt(i).setSelected(i == position);
        }
        View tab = getTabAt(position);
        if (tab != null) {
            // Scroll x is the tab's left edge minus half the free width: view 400, tab left 500
            // and width 100 give 500 - 150 = 350, so the tab shows at 150..250, centred.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    public View getTabAt(int position) {
        // Null when position is outside the tab count, which selectTab checks.
        return tabStrip.getChildAt(position);
    }
}
