/*
 * Handles home-screen broadcasts for one widget provider. The lifecycle callbacks only log events,
 * and onEnabled also records a statistic. onReceive sorts intents by action: one action records a
 * click, shows a hint built from WidgetLayouts.layoutSmall and schedules a refresh two seconds
 * later, while every other action redraws through AppWidgetUpdater.updateWidget4x1. The static
 * lastReceiveTime is the only state the class keeps.
 */
package com.pridenor.main.modules.desktoptools.receiver;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.component.statistic.helper.QjStatisticHelper;
import com.pridenor.main.app.QjMainApp;

import unnamed.AppWidgetUpdater;
import unnamed.Logger;
import unnamed.StringDecoder;
import unnamed.WeatherWidgetUpdater;
import unnamed.WidgetLayouts;

public class QjAppWidget4X1Receiver extends AppWidgetProvider {
    /**
     * Epoch milliseconds from System.currentTimeMillis. Being static, it outlives each receiver
     * instance, and within this class only the drop branch of onReceive writes it.
     */
    public static long lastReceiveTime = 0;

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        Logger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        Logger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        Logger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void updateWidget(Context context) {
        // Delegates to WeatherWidgetUpdater with a decoded key. It is static so the delayed lambda
        // in onReceive can call it without a receiver instance.
        WeatherWidgetUpdater.refreshIfWidgetsPresent(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Runs first so AppWidgetProvider dispatches standard widget actions to onUpdate,
        // onDeleted and the rest. Those actions then still reach the else branch below.
        super.onReceive(context, intent);

        long eventTime = System.currentTimeMillis();
        // Drop a broadcast that arrives within 2 s of the last dropped one
        if (eventTime - lastReceiveTime < 2000) {
            lastReceiveTime = eventTime;
            return;
        }
        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), intent.getAction())) {
            QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // getClass() passes the runtime provider class to the hint together with the small
            // layout.
            AppWidgetUpdater.getInstance().showReleaseHint(context, WidgetLayouts.layoutSmall, getClass());
            // Defers the refresh by 2000 ms. The lambda captures context, which is used after
            // onReceive has returned.
            QjMainApp.postDelayed(() -> updateWidget(context), 2000L);

            Logger.logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppWidgetUpdater.getInstance().updateWidget4x1(context);
        }
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        Logger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
