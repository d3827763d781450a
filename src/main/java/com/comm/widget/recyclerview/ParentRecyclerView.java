/*
 * A vertical list that shares scroll distance with the ChildRecyclerView supplied by
 * EnableListener. On a nested pre-scroll, a downward drag scrolls this list first while it can,
 * and an upward drag scrolls it only after the child is at its top. onScrolled turns edge arrivals
 * into ChangeListener calls.
 */
package com.comm.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** An outer vertical list holding a {@link ChildRecyclerView}: it scrolls itself to its end before the child scrolls. */
public class ParentRecyclerView extends RecyclerView {

    /**
     * May return null; then nested scrolls from any ChildRecyclerView are accepted and reset
     * scrolls only this list.
     */
    public interface EnableListener {
        ChildRecyclerView getChildRecyclerView();
    }

    private EnableListener enableListener;
    private ChangeListener changeListener;
    /**
     * Null while between the edges, so reaching the same edge again is reported again.
     */
    private ChangeListener.State lastState;

    public ParentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must be used instead of another layout manager, because isVisibleItem casts to
     * LinearLayoutManager.
     */
    public void initLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context, VERTICAL, false));
    }

    public void setEnableListener(EnableListener listener) {
        enableListener = listener;
    }

    public void setChangeListener(ChangeListener listener) {
        changeListener = listener;
    }

    /** Scrolls the child list and this list back to their tops. */
    public void reset() {
        ChildRecyclerView child = findChild();
        if (child != null) {
            child.scrollToPosition(0);
        }
        scrollToPosition(0);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // TOP is checked first, so a list too short to scroll always reports TOP.
        ChangeListener.State state = !canScrollVertically(-1) ? ChangeListener.State.TOP
                : !canScrollVertically(1) ? ChangeListener.State.BOTTOM : null;
        // Reports only on a change of edge, not on every scroll step.
        if (state != null && state != lastState && changeListener != null) {
            changeListener.onStateChanged(state);
        }
        lastState = state;
    }

    /** Whether the item at the position is on screen. */
    public boolean isVisibleItem(int position) {
        LinearLayoutManager lm = (LinearLayoutManager) getLayoutManager();
        // The first and last positions count partly visible items, and both bounds are inclusive.
        return lm != null && position >= lm.findFirstVisibleItemPosition() && position <= lm.findLastVisibleItemPosition();
    }

    private ChildRecyclerView findChild() {
        return enableListener == null ? null : enableListener.getChildRecyclerView();
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        // Only vertical nested scrolls started by a ChildRecyclerView are taken.
        return target instanceof ChildRecyclerView && (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        ChildRecyclerView child = findChild();
        // A ChildRecyclerView other than the current child is left to scroll on its own.
        if (child != null && target != child) {
            return;
        }
        // For example, with dy = 30 while this list can still scroll down, it scrolls by 30 and
        // the child gets none.
        boolean parentScrollsDown = dy > 0 && canScrollVertically(1);
        boolean parentScrollsUp = dy < 0 && !target.canScrollVertically(-1) && canScrollVertically(-1);
        if (parentScrollsDown || parentScrollsUp) {
            scrollBy(0, dy);
            // The whole dy is reported as consumed, so the child does not also scroll in this
            // step.
            consumed[1] = dy;
        }
    }
}
