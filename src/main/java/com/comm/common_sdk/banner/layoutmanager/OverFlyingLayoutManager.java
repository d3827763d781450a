/*
 * Lays items out in a line through LinearLayoutManager. After each layout pass and scroll step it
 * reshapes every child by its distance from the list centre: scale, overlap shift, z order and
 * visibility. findCenterView and distanceToCenter are package-visible so that CenterScrollListener
 * can snap the list. Each reshaping pass also reports the centre item's position and offset to the
 * page listener, and calls onPageSelected when that position changes.
 */
package com.comm.common_sdk.banner.layoutmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Carousel layout: items overlap by itemSpace and shrink towards minScale the farther they are from the centre;
 * the item nearest the centre is the current page.
 */
public class OverFlyingLayoutManager extends LinearLayoutManager {
    private final float minScale;
    private final int itemSpace;
    private boolean infinite;
    /**
     * An item stays visible only while 2 × (item steps from the centre) + 1 does not exceed this
     * value. With 3, items one step away show and items two steps away are hidden; the default
     * MAX_VALUE hides none.
     */
    private int maxVisibleItemCount = Integer.MAX_VALUE;
    private OnPageChangeListener onPageChangeListener;
    /**
     * Stays NO_POSITION until a transform pass finds a centre child; getCurrentPosition reports
     * that case as 0.
     */
    private int currentPosition = RecyclerView.NO_POSITION;

    public interface OnPageChangeListener {
        void onPageSelected(int position);

        default void onPageScrolled(int position, float offset) {
        }

        void onPageScrollStateChanged(int state);
    }

    public OverFlyingLayoutManager(float minScale, int itemSpace, int orientation) {
        super(null, orientation, false);
        this.minScale = minScale;
        this.itemSpace = itemSpace;
    }

    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
    }

    public void setMaxVisibleItemCount(int maxVisibleItemCount) {
        this.maxVisibleItemCount = maxVisibleItemCount;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    public int getCurrentPosition() {
        return currentPosition == RecyclerView.NO_POSITION ? 0 : currentPosition;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Runs after the super layout so that children already have their final decorated bounds.
        transformChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Transforms after the super call, once children have been moved and recycled for this
        // step.
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (onPageChangeListener != null) onPageChangeListener.onPageScrollStateChanged(state);
    }

    /** The child whose centre is nearest the centre of the list. */
    View findCenterView() {
        int center = centerOfList();
        View nearest = null;
        // Only a strictly smaller distance replaces the best, so ties keep the earlier child. With
        // no children this returns null.
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs(centerOf(child) - center);
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        return nearest;
    }

    /** How far the list must move to put child at its centre. */
    int distanceToCenter(View child) {
        // Positive when the child's centre lies right of or below the list centre, so scrolling by
        // this value brings it to the middle. Example: list centre 540, child centre 660 gives
        // 120.
        return centerOf(child) - centerOfList();
    }

    private int centerOfList() {
        // Centre of the padded content area, with integer division. Example: width 1080 with 40
        // padding on each side gives 40 + 1000 / 2 = 540.
        return getOrientation() == HORIZONTAL
                ? getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2
                : getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
    }

    private int centerOf(View child) {
        return getOrientation() == HORIZONTAL
                ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2
                : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2;
    }

    private void transformChildren() {
        int center = centerOfList();
        View centerView = findCenterView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int size = getOrientation() == HORIZONTAL ? child.getWidth() : child.getHeight();
            // Children with no size are left untouched. If itemSpace were 0, such a child would
            // give a zero divisor below.
            if (size <= 0) continue;
            int offset = centerOf(child) - center;
            // fraction is the distance in item steps (size + itemSpace), capped at 1. Example:
            // size 300, itemSpace 100 and offset 200 give 0.5, so with minScale 0.8 the scale is 1
            // − 0.2 × 0.5 = 0.9.
            float fraction = Math.min(1f, Math.abs(offset) / (float) (size + itemSpace));
            float scale = 1f - (1f - minScale) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
            // Whole item steps away, rounded. Example: offset 250 with a step of 400 rounds 0.625
            // up to 1.
            int away = Math.abs(Math.round(offset / (float) (size + itemSpace)));
            child.setVisibility(away * 2 + 1 > maxVisibleItemCount ? View.INVISIBLE : View.VISIBLE);
            // Moves each child toward the centre by up to itemSpace, against the sign of its
            // offset, so neighbours overlap the centre item.
            float shift = -Math.signum(offset) * itemSpace * fraction;
            if (getOrientation() == HORIZONTAL) child.setTranslationX(shift); else child.setTranslationY(shift);
            // Nearer children get a higher z and draw on top: the centred child sits at 1, and
            // children a full step or more away sit at 0.
            child.setZ(1f - fraction);
        }
        // With no children there are no listener calls, and the previous current position is kept.
        if (centerView == null) return;
        int position = getPosition(centerView);
        if (onPageChangeListener != null) {
            int size = getOrientation() == HORIZONTAL ? centerView.getWidth() : centerView.getHeight();
            // Reports the centre child's distance from the middle as a fraction of its own size,
            // or 0 when it is unmeasured. The call is made on every pass, even when nothing moved.
            onPageChangeListener.onPageScrolled(position, size > 0 ? distanceToCenter(centerView) / (float) size : 0f);
        }
        // Fires only when the centre child's adapter position differs from the last one seen; this
        // includes the first pass, since the field starts at NO_POSITION.
        if (position != currentPosition) {
            currentPosition = position;
            if (onPageChangeListener != null) onPageChangeListener.onPageSelected(position);
        }
    }
}
