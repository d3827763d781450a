// Stand-in for the Halomobi SSP ad SDK (com.halomobi.ssp.base) Utils: app context, preferences, toasts and the notification settings page.
package com.halomobi.ssp.base.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

public final class Utils {
    private Utils() {
    }

    static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static SharedPreferences getSp() {
        return getContext().getSharedPreferences("halomobi_ssp", Context.MODE_PRIVATE);
    }

    public static boolean areNotificationsEnabled() {
        return NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
    }

    public static void showToastSafe(final String text) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show());
    }

    public static void gotoSet() {
        Context context = getContext();
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
