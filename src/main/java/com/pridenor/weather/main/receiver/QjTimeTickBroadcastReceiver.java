/*
 * Handles a repeating broadcast whose action matches a decoded string by driving three separate
 * counters and a once-a-day refresh. Every fifth matching broadcast schedules an ad load after a
 * random delay. Each broadcast schedules a QjAlarmEvent after a random delay. Every fifth
 * broadcast also starts the weather service after a longer random delay; on the other broadcasts
 * only its context is set up. The counters belong to this instance, so their progress holds only
 * while the same receiver object keeps receiving.
 */
package com.pridenor.weather.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.main.event.QjAlarmEvent;
import com.pridenor.weather.main.event.QjWeatherEvent;

import java.util.Random;

import org.simple.eventbus.EventBus;

import unnamed.AdManager;
import unnamed.DateUtils4;
import unnamed.Logger;
import unnamed.PreferenceStore;
import unnamed.StringDecoder;
import unnamed.WeatherServiceHelper2;

/**
 * 定时的时间更新广播
 */
public class QjTimeTickBroadcastReceiver extends BroadcastReceiver {

    public final int initialDelay;
    public final int minDelay = 1;
    public final int maxCount;
    public final int increment;

    public QjTimeTickBroadcastReceiver() {
        initialDelay = 0;
        maxCount = 5;
        increment = 1;
    }

    /**
     * Counts matching broadcasts toward the ad load; resetSyncCount sets it back so the next load
     * comes five broadcasts later.
     */
    public int syncCount = 0;

    public int alarmCount = 0;

    public int refreshCount = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            scheduleSync();
            scheduleAlarmEvent();
            this.scheduleRefresh(context);
            //每天主动刷新页面
            String todayDate = DateUtils4.getToday();
            // The stored date defaults to today, so nothing is posted while no date is stored.
            // Once an earlier date is stored, the first broadcast on a new day stores today and
            // posts QjWeatherEvent.
            String lastDate = PreferenceStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), todayDate);
            if (!todayDate.equals(lastDate)) {
                PreferenceStore.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), todayDate);
                EventBus.getDefault().post(new QjWeatherEvent());
            }
        }
    }

    /**
     * 每次触发后随机延迟0-59秒发送 QjAlarmEvent
     */
    public final void scheduleAlarmEvent() {

        Random random = new Random();
        alarmCount++;
        // The counter is incremented just before this check, so the check always passes and the
        // alarm event is scheduled on every call.
        if (alarmCount >= 1) {
            alarmCount = 0;
            // nextInt(60) gives 0 to 59 seconds, which are turned into milliseconds below; 42, for
            // example, posts after 42000 ms.
            int delaySeconds = random.nextInt(60);
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + delaySeconds);
            QjMainApp.postToMainThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventBus.getDefault().post(new QjAlarmEvent());
                }
            }, delaySeconds * 1000);
        }
    }

    public void resetSyncCount() {
        syncCount = 0;
    }

    /**
     * 每5次触发后随机延迟0-59秒加载广告
     */
    public final void scheduleSync() {
        Random random = new Random();
        syncCount++;
        if (syncCount >= 5) {
            syncCount = 0;
            int delaySeconds = random.nextInt(60);
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + delaySeconds);
            QjMainApp.postToMainThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));

                    AdManager.getInstance().loadAd(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                }
            }, delaySeconds * 1000);
        }
    }

    /**
     * 每5次触发后随机延迟启动天气服务,其余时候只初始化
     */
    public final void scheduleRefresh(Context context) {
        Random random = new Random();
        refreshCount++;
        if (refreshCount >= 5) {
            refreshCount = 0;
            // nextInt(1500) scaled by 200 ms spreads the start over 0 to 299800 ms, about five
            // minutes; 750, for example, gives 150000 ms.
            final int delaySeconds = random.nextInt(1500);
            QjMainApp.postToMainThreadDelayed(() -> triggerRefresh(context), delaySeconds * 200);
        } else {
            // On the four other broadcasts of each cycle of five, only the service context is set
            // up.
            WeatherServiceHelper2.Companion.initContext(context);
        }
    }

    public static void triggerRefresh(Context context) {
        WeatherServiceHelper2.Companion.start(context);
    }

}
