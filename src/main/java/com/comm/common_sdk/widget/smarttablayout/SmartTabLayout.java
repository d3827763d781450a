/*
 * Builds one centred TextView per adapter page inside a horizontal strip, and wires each tab's
 * click to move the pager. A listener on the pager marks the chosen tab selected and scrolls it
 * toward the middle. Each setViewPager call rebuilds the strip and moves that listener from the
 * previous pager to the new one.
 */
package com.comm.common_sdk.widget.smarttablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** A row of tabs, one per page of a ViewPager, titled by the adapter's page titles. */
public class SmartTabLayout extends HorizontalScrollView {
    private final LinearLayout tabStrip;
    private ViewPager currentPager;
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    public SmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabStrip = new LinearLayout(context);
        addView(tabStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        // Old tabs are removed first, so calling this again never leaves duplicate tabs.
        tabStrip.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // With no adapter the strip stays empty and no listener is moved.
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(adapter.getPageTitle(i));
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Marks the pager's current page right away, because the listener only reports later page
        // changes.
        selectTab(viewPager.getCurrentItem());
        if (currentPager != null) {
            // Detaches from the previous pager first, so that pager can no longer change this
            // strip's selection.
            currentPager.removeOnPageChangeListener(pageChangeListener);
        }
        currentPager = viewPager;
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            // Only the tab at this position is selected; a position outside the strip clears all
            // of them.
            tabStrip.getChildAt(i).setSelected(i == position);
        }
        View tab = getTabAt(position);
        if (tab != null) {
            // Aims to put the tab's centre at the view's centre. Example: tab left 700, tab width
            // 200 and view width 1000 give 700 − 400 = 300.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    public View getTabAt(int position) {
        // ViewGroup.getChildAt gives null for a position outside the strip.
        return tabStrip.getChildAt(position);
    }
}
