/*
 * On a broadcast whose action matches one decoded string, checks whether an active network is
 * ready, logs the result and passes it to the listener if one is set.
 */
package com.pridenor.weather.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.Logger;
import unnamed.NetworkListener;
import unnamed.NetworkUtil;
import unnamed.StringDecoder;

/**
 * 网络广播接收器
 */
public class QjNetworkBroadcastReceiver extends BroadcastReceiver {

    public static final String RECEIVER_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Public and optional; while it is null, network changes are only logged.
     */
    public NetworkListener listener;

    public void setListener(NetworkListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            //判断网络
            boolean isNetwork = NetworkUtil.isActiveNetworkReady(context);
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + (isNetwork ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}));
           if(listener != null){
               listener.onNetworkChanged(isNetwork);
           }
        }
    }

}
