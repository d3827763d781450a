/*
 * Four red packet entry points, each taking a source string; onRedPacketReceived also takes the
 * next amount as an int.
 */
package com.service.redpacket;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface QjRedPacketService extends IProvider {
    void startRedPacket(Context context, String source);

    void openRedPacket(Context context, String source);

    void launchRedPacketPage(Context context, String source);

    void onRedPacketReceived(Activity activity, String source, int nextMoney);
}
