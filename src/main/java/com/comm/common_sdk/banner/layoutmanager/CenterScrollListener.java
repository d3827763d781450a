/*
 * Scroll listener that re-centres a list driven by OverFlyingLayoutManager once scrolling stops;
 * it ignores lists with any other layout manager. On idle it scrolls by the nearest child's
 * distance from the centre, along x or y to match the manager's orientation.
 */
package com.comm.common_sdk.banner.layoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** When a carousel stops scrolling, moves its nearest item to the centre. */
public class CenterScrollListener extends RecyclerView.OnScrollListener {
    private boolean autoSet = true;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (!(recyclerView.getLayoutManager() instanceof OverFlyingLayoutManager)) return;
        // Any non-idle state clears autoSet, so the next idle is handled.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            autoSet = false;
            return;
        }
        // An idle that arrives while autoSet is still true is skipped once. The flag starts true
        // and is set again just before each snap scroll.
        if (autoSet) {
            autoSet = false;
            return;
        }
        OverFlyingLayoutManager manager = (OverFlyingLayoutManager) recyclerView.getLayoutManager();
        View center = manager.findCenterView();
        if (center == null) return;
        int distance = manager.distanceToCenter(center);
        // A zero gap means the child is already centred, so returning here ends the snap cycle.
        if (distance == 0) return;
        autoSet = true;
        if (manager.getOrientation() == RecyclerView.HORIZONTAL) {
            recyclerView.smoothScrollBy(distance, 0);
        } else {
            recyclerView.smoothScrollBy(0, distance);
        }
    }
}
