/*
 * Handles a tap on a notification button. It reads whether the app is in the foreground, then
 * collapses the status bar. In the foreground it opens a page through WeatherServiceHelper2 with a
 * one-entry bundle; otherwise it navigates through PageNavigator in a new task. Exceptions in
 * either path are printed and swallowed, so the receiver always returns normally.
 */
package com.pridenor.weather.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import unnamed.AppSettingsUtils;
import unnamed.NotificationHelper3;
import unnamed.PageNavigator;
import unnamed.StringDecoder;
import unnamed.WeatherServiceHelper2;

/**
 * ================================================
 * Notification点击按钮 按钮
 * ================================================
 */
public class QjNotificationClickReceiver extends BroadcastReceiver {
    //Notification点击按钮 按钮
    @Override
    public void onReceive(Context context, Intent intent) {

        // Read before the status bar is collapsed; this value alone picks the branch below.
        boolean isForeground = AppSettingsUtils.isAppInForeground(context);
        Log.w(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + isForeground);

        //关闭通知栏
        NotificationHelper3.collapseStatusBar(context);
        if (isForeground) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Android needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // non-activity context such as a receiver.
                WeatherServiceHelper2.INSTANCE.openPage(Intent.FLAG_ACTIVITY_NEW_TASK, bundle);
            } catch (Exception e) {
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                e.printStackTrace();
            }
        } else {
            try {
                PageNavigator.navigateWithNewTask();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }
}
