package com.comm.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** An outer vertical list holding a {@link ChildRecyclerView}: it scrolls itself to its end before the child scrolls. */
public class ParentRecyclerView extends RecyclerView {

    public interface EnableListener {
        ChildRecyclerView getChildRecyclerView();
    }

    private EnableListener enableListener;

    public ParentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initLayoutManager(Context context) {
        setLayoutManager(new LinearLayoutManager(context, VERTICAL, false));
    }

    public void setEnableListener(EnableListener listener) {
        enableListener = listener;
    }

    private ChildRecyclerView findChild() {
        return enableListener == null ? null : enableListener.getChildRecyclerView();
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return target instanceof ChildRecyclerView && (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        ChildRecyclerView child = findChild();
        if (child != null && target != child) {
            return;
        }
        boolean parentScrollsDown = dy > 0 && canScrollVertically(1);
        boolean parentScrollsUp = dy < 0 && !target.canScrollVertically(-1) && canScrollVertically(-1);
        if (parentScrollsDown || parentScrollsUp) {
            scrollBy(0, dy);
            consumed[1] = dy;
        }
    }
}
