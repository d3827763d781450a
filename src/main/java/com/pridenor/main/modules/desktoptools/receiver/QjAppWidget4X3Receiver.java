/*
 * Handles broadcasts for a third widget provider that follows the 4X2 flow with its own layout and
 * update calls. onReceive first lets AppWidgetProvider dispatch lifecycle actions. It then toggles
 * voice playback, shows a WidgetLayouts.layoutTall hint with a refresh two seconds later, or
 * redraws through updateWidget4x3. The voice path stops speech that is playing, or clears a stored
 * flag and starts WeatherVoicePlayer's refresh, and always installs a SpeechPlayer callback.
 * Depending on its outcome, that callback either finishes the refresh or sets the flag and starts
 * a timer for this class.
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
import unnamed.CallbackUtils;
import unnamed.LoginCallback;
import unnamed.Logger;
import unnamed.PreferenceHelper;
import unnamed.SpeechPlayer;
import unnamed.StringDecoder;
import unnamed.ThreadHelper2;
import unnamed.WeatherVoicePlayer;
import unnamed.WeatherWidgetUpdater;
import unnamed.WidgetLayouts;

public class QjAppWidget4X3Receiver extends AppWidgetProvider {
    /**
     * Static, so the value survives between broadcasts, each of which may be delivered to a new
     * receiver instance. In this class it is written only on the drop branch.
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
        // The class name is appended to the decoded message so the trace identifies this provider.
        Logger.logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getClass().getSimpleName());
        QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Static helper with no receiver state, so the lambda given to ThreadHelper2 can call it after
     * onReceive returns.
     */
    public static void startUpdate(Context mutableShowUpdateApp) {
        WeatherVoicePlayer.getInstance().onWeatherRefresh(mutableShowUpdateApp);
    }


    public static void updateWidget(Context context) {
        WeatherWidgetUpdater.refreshIfWidgetsPresent(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must stay first: it routes standard widget actions to onUpdate and the other callbacks.
        // Those actions then also fall through to the else branch below.
        super.onReceive(context, intent);

        long eventTime = System.currentTimeMillis();
        // Drop a broadcast that arrives within 2 s of the last dropped one
        if (eventTime - lastReceiveTime < 2000) {
            lastReceiveTime = eventTime;
            return;
        }
        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), intent.getAction())) {
            QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + SpeechPlayer.isPrimaryPlaying());
            if (SpeechPlayer.isPrimaryPlaying()) {
                // Stops the current speech and then tells AppWidgetUpdater the refresh is
                // finished. A click while speech plays therefore stops it instead of starting a
                // new refresh.
                SpeechPlayer.onFocusLost(null, "");
                AppWidgetUpdater.getInstance().finishRefresh(context);
            } else {
                PreferenceHelper.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                ThreadHelper2.execute(() -> startUpdate(context));
            }
            // Captures context so the callbacks can reach AppWidgetUpdater after onReceive has
            // returned. onSuccess stores false and finishes the refresh, while onFailure stores
            // true and starts the timer.
            SpeechPlayer.setSpeechEngine(new LoginCallback() {
                @Override
                public void onSuccess() {
                    PreferenceHelper.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    AppWidgetUpdater.getInstance().finishRefresh(context);
                }

                @Override
                public void onFailure() {
                    PreferenceHelper.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    // Passes its own class where the 4X2 receiver passes
                    // QjAppWidget4X2Receiver.class.
                    AppWidgetUpdater.getInstance().startRefreshTimer(context, QjAppWidget4X3Receiver.class);
                }

                @Override
                public void release() {
                    CallbackUtils.unregister(this);
                }
            });
        } else if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), intent.getAction())) {
            QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppWidgetUpdater.getInstance().showReleaseHint(context, WidgetLayouts.layoutTall, getClass());
            QjMainApp.postDelayed(() -> updateWidget(context), 2000L);
            Logger.logTrace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Any action not matched above, including standard widget updates already dispatched
            // by super.onReceive, redraws the 4X3 layout.
            AppWidgetUpdater.getInstance().updateWidget4x3(context);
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
