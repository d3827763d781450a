/*
 * FragmentStateAdapter base that adds page titles; SmartTabLayout2 calls getPageTitle for each
 * position to label its tabs, while other adapters leave those tabs without text.
 */
package com.module.weathernews.widget.tablayout2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public abstract class PagerAdapter extends FragmentStateAdapter {
    public PagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public PagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public abstract CharSequence getPageTitle(int position);
}
