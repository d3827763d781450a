package com.module.core.user.event;

/** Outcome of a WeChat authorization request. */
public class QjAuthEvent {
    public boolean flag;

    public QjAuthEvent(boolean flag) {
        this.flag = flag;
    }
}
