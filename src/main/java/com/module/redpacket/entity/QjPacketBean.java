package com.module.redpacket.entity;

/** One red packet of the page: its amount, multiple and whether it is the next one and can be taken now. */
public class QjPacketBean {
    public int money;
    public boolean receive;
    public int multi;
    public boolean isNext;
    public boolean canReceive;

    public boolean hasReceived() {
        return receive;
    }
}
