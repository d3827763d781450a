/*
 * Horizontal carousel that reshapes every child after each layout, each scroll step and each
 * return to idle. Each child's scale, pull toward the middle and optional fade depend on how far
 * its centre sits from the middle of the list width. The listener hears about every transformed
 * child, with a flag for the one nearest the middle, and gets onItemSelected when that child's
 * position changes. The tuning fields are package-private and are read again on each pass.
 */
package com.comm.widget.custom;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CoverFlowLayoutManger extends LinearLayoutManager {

    public interface OnItemSelectedListener {
        void onItemSelected(int position);

        void onItemTransformed(View view, boolean isCenter);
    }

    /**
     * 1 leaves spacing as laid out. Below 1, each child is pulled toward the middle by that share
     * of its offset; 0.8 moves a child 20% of its offset.
     */
    float intervalRatio = 1f;
    /**
     * Scale of a child at the middle, easing to 1 at a full child width away. Example: zoomRatio
     * 1.2 and fraction 0.5 give 1.2 − 0.2 × 0.5 = 1.1.
     */
    float zoomRatio = 1f;
    boolean alphaItem;
    OnItemSelectedListener listener;
    /**
     * Last position reported to the listener; it stays NO_POSITION until a centre child is found.
     */
    private int selected = RecyclerView.NO_POSITION;

    public CoverFlowLayoutManger(Context context) {
        super(context, HORIZONTAL, false);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // Transforms once more when scrolling stops, so the final resting state is applied.
            transformChildren();
        }
    }

    int centerPosition() {
        View center = centerChild();
        return center == null ? RecyclerView.NO_POSITION : getPosition(center);
    }

    private View centerChild() {
        // Measures against the middle of the raw width, without padding.
        float middle = getWidth() / 2f;
        View best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs((getDecoratedLeft(child) + getDecoratedRight(child)) / 2f - middle);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }

    private void transformChildren() {
        // There is nothing to transform before the first measure or while the list is empty.
        if (getWidth() == 0 || getChildCount() == 0) {
            return;
        }
        float middle = getWidth() / 2f;
        View center = centerChild();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childMiddle = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            float offset = childMiddle - middle;
            // max(1, width) keeps an unmeasured child from causing a division by zero; the
            // fraction is capped at one child width.
            float fraction = Math.min(1f, Math.abs(offset) / Math.max(1, child.getWidth()));
            float scale = zoomRatio - (zoomRatio - 1f) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setTranslationX(-offset * (1f - intervalRatio));
            // With alphaItem set, alpha falls from 1 at the middle to 0.5 at a full width away.
            child.setAlpha(alphaItem ? 1f - 0.5f * fraction : 1f);
            if (listener != null) {
                listener.onItemTransformed(child, child == center);
            }
        }
        int position = center == null ? RecyclerView.NO_POSITION : getPosition(center);
        // NO_POSITION is never reported, and the same centre position is not reported twice in a
        // row.
        if (position != selected && position != RecyclerView.NO_POSITION) {
            selected = position;
            if (listener != null) {
                listener.onItemSelected(position);
            }
        }
    }
}
