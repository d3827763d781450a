package com.comm.common_res.event;

/** Posted when a list holding ad items changes scroll state; ad holders retry a pending load when it settles. */
public class CommItemAdEvent {
    private final int state;

    public CommItemAdEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
