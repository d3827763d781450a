/*
 * Feeds a list of alert detail fragments to a ViewPager, each page titled from a parallel list by
 * the same index.
 */
package com.pridenor.weather.business.alertDetail.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pridenor.weather.business.alertDetail.fragments.QjAlertWarnDetailFragment;

import java.util.List;

/** One page per alert, titled with the alert's name. */
public class QjWarnFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private final List<QjAlertWarnDetailFragment> fragments;
    private final List<String> titles;

    public QjWarnFragmentPagerAdapter(FragmentManager fm, List<QjAlertWarnDetailFragment> fragments, List<String> titles) {
        // As a state adapter, pages far from the current one are destroyed and only their saved
        // state is kept; with this behavior only the page on screen is resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must have at least as many entries as fragments, or asking the title of a late
        // page throws IndexOutOfBoundsException.
        return titles.get(position);
    }
}
