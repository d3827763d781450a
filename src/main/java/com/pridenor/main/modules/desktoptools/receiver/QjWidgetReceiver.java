/*
 * Declares a broadcast receiver whose onReceive does nothing, plus a public decoded string
 * constant, widgetTag.
 */
package com.pridenor.main.modules.desktoptools.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.StringDecoder;

public class QjWidgetReceiver extends BroadcastReceiver {

    public static final String widgetTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onReceive(Context context, Intent intent) {

    }

}
