package com.comm.widget.recyclerview;

/** Told when a {@link ParentRecyclerView} reaches its top or its bottom. */
public abstract class ChangeListener {

    public enum State {
        TOP, BOTTOM
    }

    public void onStateChanged(State state) {
    }
}
