package com.service.redpacket;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The app's side of the red packet: opens the red packet page. */
public interface QjRedPacketCallbackService extends IProvider {
    void openRedPacket(Context context);
}
