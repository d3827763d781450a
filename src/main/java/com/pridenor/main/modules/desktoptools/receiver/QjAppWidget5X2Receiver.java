/*
 * Handles broadcasts for the 5x2 home-screen widget, using the same 2-second throttle as the 5x1
 * receiver but its own timestamp. One decoded action toggles spoken weather. If SpeechPlayer is
 * playing, it stops it and calls finishRefresh. Otherwise it clears a stored flag and starts
 * WeatherVoicePlayer on a background thread, and a LoginCallback registered on SpeechPlayer later
 * sets that flag and starts or finishes the refresh timer. A second action shows a release hint in
 * the wide layout and refreshes two seconds later, and all other actions rebuild the 5x2 views.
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

import unnamed.SpeechPlayer;
import unnamed.WidgetLayouts;
import unnamed.CallbackUtils;
import unnamed.LoginCallback;
import unnamed.WeatherVoicePlayer;
import unnamed.PreferenceHelper;
import unnamed.StringDecoder;
import unnamed.LogUtil2;
import unnamed.WeatherWidgetUpdater;
import unnamed.AppWidgetUpdater;
import unnamed.ThreadHelper2;

/**
 * 描述 5x2桌面控件
 */
public class QjAppWidget5X2Receiver extends AppWidgetProvider {

    /**
     * Separate from the 5x1 receiver's field, so each widget size is throttled independently.
     */
    public static long lastClickTime;

    @Override
    public void onReceive(Context context, Intent intent) {
        // This runs before the throttle, so AppWidgetProvider's dispatch to the lifecycle
        // callbacks below is never skipped.
        super.onReceive(context, intent);
        long currentTime = System.currentTimeMillis();
        // Example: with lastClickTime 5000, a broadcast at 6200 is dropped and the mark becomes
        // 6200. A broadcast at 8300 (2100 later) is handled.
        if (currentTime - lastClickTime < 2000) {
            lastClickTime = currentTime;
            return;
        }
        try {
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), intent.getAction())) {
                QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtil2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + SpeechPlayer.isPrimaryPlaying());
                // A click while speech is playing acts as a stop: onFocusLost is called with null
                // and an empty string, and then finishRefresh is called on the updater.
                if (SpeechPlayer.isPrimaryPlaying()) {
                    SpeechPlayer.onFocusLost(null, "");
                    AppWidgetUpdater.getInstance().finishRefresh(context);
                } else {
                    // The flag is reset before playback starts, so it reads false until
                    // onLoginSucceeded sets it to true.
                    PreferenceHelper.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    // Playback starts through ThreadHelper2 rather than on the broadcast thread,
                    // so onReceive returns without waiting for it.
                    ThreadHelper2.execute(() -> updateWidgetState(context));
                }
                // The callback is installed on both branches, after the start or stop call. Its
                // two result methods write the same preference flag, and release unregisters it
                // through CallbackUtils.
                SpeechPlayer.setSpeechEngine(new LoginCallback() {
                    @Override
                    public void onLoginFailed() {
                        PreferenceHelper.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                false);
                        AppWidgetUpdater.getInstance().finishRefresh(context);
                    }

                    @Override
                    public void onLoginSucceeded() {
                        PreferenceHelper.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                true);
                        // This passes this receiver's class, as the wide-layout hint below does
                        // with getClass().
                        AppWidgetUpdater.getInstance().startRefreshTimer(context, QjAppWidget5X2Receiver.class);
                    }

                    @Override
                    public void release() {
                        CallbackUtils.unregister(this);
                    }
                });
            } else if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), intent.getAction())) {
                QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppWidgetUpdater.getInstance().showReleaseHint(context, WidgetLayouts.layoutWide, getClass());
                // Mirrors the 5x1 click path, but uses the wide layout and refreshWidgetDelayed.
                QjMainApp.postDelayed(() -> refreshWidgetDelayed(context), 2000);
                LogUtil2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppWidgetUpdater.getInstance().updateWidget5x2(context);
            }
        } catch (Exception e) {
            // Any exception from the three paths above, including the preference and speech calls,
            // is only printed, and the broadcast then ends normally.
            e.printStackTrace();
        }
    }

    /**
     * Static entry point run on the background thread. It delegates to the WeatherVoicePlayer
     * singleton's onWeatherRefresh.
     */
    public static void updateWidgetState(Context context) {
        WeatherVoicePlayer.getInstance().onWeatherRefresh(context);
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
        // Unlike the 5x1 receiver, enabling this widget triggers no immediate update. It only logs
        // the class name and records a statistic.
        LogUtil2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getClass().getSimpleName());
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
     * Uses the same delegation as the 5x1 refreshWidget, called from the two-second delayed lambda
     * with a decoded identifier.
     */
    public static void refreshWidgetDelayed(Context context) {
        WeatherWidgetUpdater.refreshIfWidgetsPresent(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
