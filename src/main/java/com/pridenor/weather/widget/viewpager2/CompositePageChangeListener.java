package com.pridenor.weather.widget.viewpager2;

import androidx.annotation.NonNull;
import androidx.annotation.Px;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import unnamed.StringDecoder;

/**
 * A composite {@link CustomerViewPager2.OnPageChangeListener} that calls a list of
 * {@link CustomerViewPager2.OnPageChangeListener} objects.
 * <p> 自定义的OnPageChangeListener
 */
public final class CompositePageChangeListener extends CustomerViewPager2.OnPageChangeListener {
    // 滚动监听的list
    @NonNull
    public final List<CustomerViewPager2.OnPageChangeListener> listeners;

    /**
     * Creates a new instance of {@link CompositePageChangeListener}.
     *
     * @param initialCapacity the initial capacity of the internal list of listeners.
     */
    public CompositePageChangeListener(int initialCapacity) {
        listeners = new ArrayList<>(initialCapacity);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        try {
            for (CustomerViewPager2.OnPageChangeListener listener : listeners) {
                listener.onPageScrollStateChanged(state);
            }
        } catch (ConcurrentModificationException ex) {
            throwConcurrentModification(ex);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels) {
        try {
            for (CustomerViewPager2.OnPageChangeListener listener : listeners) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        } catch (ConcurrentModificationException ex) {
            throwConcurrentModification(ex);
        }
    }

    @Override
    public void onPageSelected(int position) {
        try {
            for (CustomerViewPager2.OnPageChangeListener listener : listeners) {
                listener.onPageSelected(position);
            }
        } catch (ConcurrentModificationException ex) {
            throwConcurrentModification(ex);
        }
    }

    /**
     * Adds a {@link CustomerViewPager2.OnPageChangeListener} to receive callbacks when the scroll state or page
     * position changes.
     *
     * @param listener the listener to be added.
     */
    public void addOnPageChangeListener(CustomerViewPager2.OnPageChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * Removes a {@link CustomerViewPager2.OnPageChangeListener}.
     *
     * @param listener the listener to be removed.
     */
    public void removeOnPageChangeListener(CustomerViewPager2.OnPageChangeListener listener) {
        listeners.remove(listener);
    }

    public final void throwConcurrentModification(ConcurrentModificationException ex) {
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}), ex);
    }
}
