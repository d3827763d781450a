/*
 * Handles broadcasts for the 5x1 home-screen widget. Each broadcast first goes through
 * AppWidgetProvider's own dispatch and then a 2-second throttle that may drop it. After that, one
 * decoded click action records a statistic, shows a release hint in the small alternate layout and
 * schedules refreshWidget two seconds later through QjMainApp.postDelayed. Every other action
 * rebuilds the widget through AppWidgetUpdater. The lifecycle overrides mainly log, and onEnabled
 * also triggers an update and a statistic.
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

import unnamed.WidgetLayouts;
import unnamed.StringDecoder;
import unnamed.LogUtil2;
import unnamed.WeatherWidgetUpdater;
import unnamed.AppWidgetUpdater;

/**
 * 描述 5x1桌面控件
 */
public class QjAppWidget5X1Receiver extends AppWidgetProvider {
    /**
     * Time in milliseconds of the last dropped broadcast. It is static, so all instances share it,
     * and it starts at 0, so the first broadcast passes.
     */
    public static long lastClickTime;

    @Override
    public void onReceive(Context context, Intent intent) {
        // This runs before the throttle, so the base class still dispatches onUpdate, onEnabled,
        // onDeleted and the other callbacks even for broadcasts dropped below.
        super.onReceive(context, intent);
        long currentTime = System.currentTimeMillis();
        // Example: with lastClickTime 10000, a broadcast at 11500 gives 1500 < 2000, so it is
        // dropped and the mark moves to 11500. A broadcast at 14000 then passes. Only dropped
        // broadcasts move the mark.
        if (currentTime - lastClickTime < 2000) {
            lastClickTime = currentTime;
            return;
        }
        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), intent.getAction())) {
            QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppWidgetUpdater.getInstance().showReleaseHint(context, WidgetLayouts.layoutSmallAlt, getClass());
            // The refresh runs 2000 ms after the hint is applied, on the app's handler rather than
            // inside this broadcast.
            QjMainApp.postDelayed(() -> refreshWidget(context), 2000);
            LogUtil2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Every action other than the click action takes this branch and rebuilds the 5x1
            // views.
            AppWidgetUpdater.getInstance().updateWidget5x1(context);
        }
        LogUtil2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + intent.getAction());
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        LogUtil2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onEnabled(Context context) {

        super.onEnabled(context);

        AppWidgetUpdater.getInstance().updateWidget5x2(context);

        LogUtil2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        LogUtil2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        LogUtil2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    /**
     * Static so the delayed lambda can call it without a receiver instance. It delegates to
     * WeatherWidgetUpdater.refreshIfWidgetsPresent with a decoded identifier.
     */
    public static void refreshWidget(Context context) {
        WeatherWidgetUpdater.refreshIfWidgetsPresent(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
