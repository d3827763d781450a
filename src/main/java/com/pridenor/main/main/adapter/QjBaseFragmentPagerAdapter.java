/*
 * Pages a ViewPager2 by fragment class: the class list decides the pages, createFragment builds
 * each page through its no-argument constructor and keeps the newest instance per class, and page
 * ids are class-name hashes. A listener set before position 0 is built receives that fragment.
 */
package com.pridenor.main.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.comm.common_sdk.base.fragment.AppBaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QjBaseFragmentPagerAdapter extends FragmentStateAdapter {
    private final List<Class<? extends Fragment>> fragmentClasses = new ArrayList<>();
    /**
     * Newest fragment per class; it has no entry for pages not yet built, and two pages of one
     * class share an entry.
     */
    private final Map<Class<? extends Fragment>, Fragment> fragments = new HashMap<>();
    private OnFirstFragmentLoadFinishListener onFirstFragmentLoadFinish;

    public QjBaseFragmentPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public void setList(Class<? extends Fragment> fragmentClass) {
        fragmentClasses.clear();
        fragmentClasses.add(fragmentClass);
        notifyDataSetChanged();
    }

    public void appendList(int index, Class<? extends Fragment> fragmentClass) {
        // index must lie in 0..size, or List.add throws IndexOutOfBoundsException.
        fragmentClasses.add(index, fragmentClass);
        notifyItemInserted(index);
    }

    public AppBaseFragment getPrimaryItem(int position) {
        // Null when that page hasn't been built yet; a fragment that isn't an AppBaseFragment
        // fails the cast.
        return (AppBaseFragment) fragments.get(fragmentClasses.get(position));
    }

    public void setOnFirstFragmentLoadFinish(OnFirstFragmentLoadFinishListener listener) {
        this.onFirstFragmentLoadFinish = listener;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Class<? extends Fragment> fragmentClass = fragmentClasses.get(position);
        Fragment fragment;
        try {
            // Needs an accessible no-argument constructor on a concrete class; otherwise the
            // failure is rethrown as IllegalStateException.
            fragment = fragmentClass.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            throw new IllegalStateException("cannot create " + fragmentClass, e);
        }
        fragments.put(fragmentClass, fragment);
        // Runs each time position 0 is built, not only the first time, and only for
        // AppBaseFragment pages.
        if (position == 0 && onFirstFragmentLoadFinish != null && fragment instanceof AppBaseFragment) {
            onFirstFragmentLoadFinish.onLoadFinish((AppBaseFragment) fragment);
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return fragmentClasses.size();
    }

    @Override
    public long getItemId(int position) {
        // Stable id per class: FragmentStateAdapter keeps fragments by id, so an insert before a
        // page keeps that page's fragment; e.g. appendList(0, X) shifts page A to position 1 with
        // the same id.
        return fragmentClasses.get(position).getName().hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // Must agree with getItemId: an id counts only while a listed class hashes to it.
        for (Class<? extends Fragment> fragmentClass : fragmentClasses) {
            if (fragmentClass.getName().hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    public interface OnFirstFragmentLoadFinishListener {
        void onLoadFinish(AppBaseFragment currentFragment);
    }
}
