/*
 * Immutable event holding one string chosen by the sender; getHashCode has nothing to do with
 * Object.hashCode.
 */
package com.comm.common_res.entity.event;

/**
 * 点赞状态变化，hashCode 为发出事件的视图
 */
public class UpdateZanViewEvent {
    private final String hashCode;

    public UpdateZanViewEvent(String hashCode) {
        this.hashCode = hashCode;
    }

    public String getHashCode() {
        return hashCode;
    }
}
