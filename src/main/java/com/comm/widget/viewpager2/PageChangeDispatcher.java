/*
 * Passes each page-change callback on to a list of listeners in the order they were added.
 * Duplicates are kept and each copy is called, while removal drops only the first equal entry. A
 * listener that adds or removes listeners during a dispatch makes the iteration fail, and that
 * failure is rethrown as an IllegalStateException that carries the original exception as its
 * cause.
 */
package com.comm.widget.viewpager2;

import androidx.annotation.NonNull;
import androidx.annotation.Px;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import unnamed.StringDecoder;

public final class PageChangeDispatcher extends CustomerViewPager2.OnPageChangeCallback {

    @NonNull
    public final List<CustomerViewPager2.OnPageChangeCallback> listeners;

    /**
     * initialCapacity only presizes the list and does not limit how many listeners can be added.
     */
    public PageChangeDispatcher(int initialCapacity) {
        listeners = new ArrayList<>(initialCapacity);
    }

    @Override
    public void onPageSelected(int position) {
        try {
            // Any other exception from a listener propagates at once, and the listeners after it
            // are not called for this event.
            for (CustomerViewPager2.OnPageChangeCallback listener : listeners) listener.onPageSelected(position);
        } catch (ConcurrentModificationException e) {
            throwConcurrentError(e);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels) {
        try {
            for (CustomerViewPager2.OnPageChangeCallback listener : listeners)
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        } catch (ConcurrentModificationException e) {
            throwConcurrentError(e);
        }
    }

    @Override
    public void onPageScrollStateChanged(int pageState) {
        try {
            for (CustomerViewPager2.OnPageChangeCallback listener : listeners) listener.onPageScrollStateChanged(pageState);
        } catch (ConcurrentModificationException e) {
            throwConcurrentError(e);
        }
    }

    public void addListener(CustomerViewPager2.OnPageChangeCallback listener) {
        listeners.add(listener);
    }

    public void removeListener(CustomerViewPager2.OnPageChangeCallback listener) {
        listeners.remove(listener);
    }

    /**
     * Calling the callbacks while we iterate over them is very dangerous, because it can result
     * in adding or removing a callback. We will end up in ConcurrentModificationException while
     * iterating. If that ever happens, we throw a more meaningful exception.
     */
    public final void throwConcurrentError(ConcurrentModificationException cause) {
        // Always throws, so a catch block that calls it never carries on afterwards. The cause is
        // kept for the stack trace.
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}), cause);
    }


}
