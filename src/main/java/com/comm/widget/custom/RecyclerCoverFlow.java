/*
 * A horizontal cover-flow list that snaps to its items and can advance itself on a timer. The
 * constructor installs a CoverFlowLayoutManger and a LinearSnapHelper, and the item setters write
 * straight into fields of that layout manager. The carousel runnable reposts itself after each
 * step, so startBanner starts one chain of steps and stopBanner ends it.
 */
package com.comm.widget.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerCoverFlow extends RecyclerView {
    private final CoverFlowLayoutManger layoutManager;
    private boolean loop;
    private boolean automaticCarousel;
    private long carouselInterval = 3000L;
    /**
     * Each run moves forward one item and then schedules the next run. Returning early when there
     * is no adapter, no items, or the end is reached without loop ends the chain until startBanner
     * is called again.
     */
    private final Runnable carousel = new Runnable() {
        @Override
        public void run() {
            Adapter adapter = getAdapter();
            if (adapter == null || adapter.getItemCount() == 0) {
                return;
            }
            // A negative centre position counts as 0, so the target is at least 1. With 5 items
            // and centre 4, next is 5: without loop the carousel stops, and with loop it jumps to
            // 0.
            int next = Math.max(layoutManager.centerPosition(), 0) + 1;
            if (next >= adapter.getItemCount()) {
                if (!loop) {
                    return;
                }
                next = 0;
            }
            smoothScrollToPosition(next);
            postDelayed(this, carouselInterval);
        }
    };

    public RecyclerCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new CoverFlowLayoutManger(context);
        setLayoutManager(layoutManager);
        new LinearSnapHelper().attachToRecyclerView(this);
    }

    public void setLoop() {
        loop = true;
    }

    public void setAlphaItem(boolean alphaItem) {
        layoutManager.alphaItem = alphaItem;
    }

    public void setIntervalRatio(float intervalRatio) {
        layoutManager.intervalRatio = intervalRatio;
    }

    public void setZoomRatio(float zoomRatio) {
        layoutManager.zoomRatio = zoomRatio;
    }

    /**
     * Only runs posted after this call use the new interval.
     */
    public void setAutoCarouselInterval(int interval) {
        carouselInterval = interval;
    }

    public void setAutomaticCarousel(boolean automaticCarousel) {
        this.automaticCarousel = automaticCarousel;
    }

    public void setOnItemSelectedListener(CoverFlowLayoutManger.OnItemSelectedListener listener) {
        layoutManager.listener = listener;
    }

    public void startBanner() {
        // Pending runs are cleared first so repeated calls never leave two chains running. Nothing
        // is scheduled unless setAutomaticCarousel(true) was called before this.
        removeCallbacks(carousel);
        if (automaticCarousel) {
            postDelayed(carousel, carouselInterval);
        }
    }

    public void stopBanner() {
        removeCallbacks(carousel);
    }
}
