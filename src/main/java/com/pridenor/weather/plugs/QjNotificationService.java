/*
 * Service that logs each lifecycle step. onStartCommand returns START_STICKY, so Android restarts
 * it after killing it for memory. onBind returns a new LocalBinder with no methods.
 */
package com.pridenor.weather.plugs;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import unnamed.Logger;
import unnamed.StringDecoder;

/**
 * 通知服务
 *
 */

public class QjNotificationService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.log("", StringDecoder.decode(new byte[]{}, new byte[]{}));
        return START_STICKY;
    }

    /**
     * Has no members, so a bound client gets nothing to call.
     */
    public class LocalBinder extends Binder {

    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger.log("", StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A new binder is created on each onBind call.
        return new LocalBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.log("", StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log("", StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Logger.log("", StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
