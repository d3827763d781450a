package com.service.user.event;

/** Pay outcome posted on the event bus after a pay request ends. */
public class QjPayEvent {
    public boolean flag;
    public int payRequestCode;

    public QjPayEvent(boolean flag, int payRequestCode) {
        this.flag = flag;
        this.payRequestCode = payRequestCode;
    }
}
