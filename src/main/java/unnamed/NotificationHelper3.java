/*
 * Maintains one ongoing weather notification whose content is a RemoteViews layout. The shared
 * instance from getInstance is set up by init, which creates the manager, builder, channel, icons
 * and a default activity intent. update then builds a fresh RemoteViews from a
 * QjRealTimeWeatherBean and swaps the content intent for a broadcast to
 * QjNotificationClickReceiver. showNotification posts the built notification under notificationId.
 * update and putClickExtras use the builder that init creates, so init must run first.
 * applyTextColors works on the remoteViews that update creates.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.ideal.element.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.receiver.QjNotificationClickReceiver;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 常驻通知提示 --帮助类
 *
 */
public class NotificationHelper3 {
    /**
     * Extra key and values written by putClickExtras; cityPositionValue marks the located-city
     * case and defaultValue the other case.
     */
    public static final String extraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String cityPositionValue = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String otherKeyValue = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String defaultValue = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * channelId, notificationId and pendingRequestCode are fixed in the constructor. Because the
     * id stays the same, each showNotification replaces the earlier notification instead of adding
     * a new one.
     */
    public final String channelId;
    public Notification.Builder builder;
    public final int notificationId;
    public NotificationManager notificationManager;
    public RemoteViews remoteViews;
    public final int pendingRequestCode;

    public static int mode = 1;

    /**
     * Formats the time only when timestamp is positive and more than 120000 ms (two minutes) old.
     * A timestamp of 0, one from a minute ago, or one in the future returns the fixed string
     * instead.
     */
    public static String formatTimeAgo(long timestamp) {
        long inMillis = System.currentTimeMillis() - timestamp;
        if (timestamp > 0L && inMillis > 2 * 60 * 1000L) {
            return (new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}))).format(new Date(timestamp));
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public void init(Context context) {
        // Calling init again replaces the manager and builder, so any content or intent set on the
        // old builder is lost.
        notificationManager = context.getSystemService(NotificationManager.class);
        builder = new Notification.Builder(context);
        // Channels exist only from Android O. The channel is registered at IMPORTANCE_HIGH, but
        // lights, vibration and sound are all turned off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setLightColor(context.getColor(R.color.color_FFB000));
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(channelId);
        }
        // Default tap target that opens an activity; putClickExtras replaces it with a broadcast
        // intent when update reaches its end without error.
        PendingIntent contentIntent = PendingIntent.getActivity(context,
                pendingRequestCode, WeatherServiceHelper2.INSTANCE.createIntent(context), PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(contentIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            builder.setSmallIcon(R.mipmap.xt_app_logo_small);
        }
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.xt_app_logo));
        // Auto-cancel off keeps the notification in place after the user taps it.
        builder.setAutoCancel(false);
    }

    /**
     * True until init has set both the manager and the builder; the constructor leaves both null.
     */
    public boolean isUnavailable() {
        return notificationManager == null || (builder == null);
    }

    /**
     * 显示通知消息
     */
    public void showNotification() {
        if (isUnavailable()) {
            return;
        }

        try {
            // Build and notify run inside a try, so a failure is printed and not thrown to the
            // caller.
            Notification notification = builder.build();
            notificationManager.notify(notificationId, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void cancelNotification() {
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (isUnavailable()) {
            Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            try {
                // cancelAll removes every notification this app has posted, not only the one with
                // notificationId.
                notificationManager.cancelAll();
            } catch (Exception e) {
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.toString());
            }
        }
    }

    /**
     * True sets white and white_a70 text colors, and false sets black colors at several alpha
     * levels. remoteViews must already exist, so call this only after update has created it.
     */
    public final void applyTextColors(boolean isLightStatusBar) {
        if (isLightStatusBar) {
            remoteViews.setTextColor(R.id.notify_temperature, QjMainApp.getContext().getResources().getColor(R.color.color_ffffff));
            remoteViews.setTextColor(R.id.notify_skycon, QjMainApp.getContext().getResources().getColor(R.color.color_ffffff));
            remoteViews.setTextColor(R.id.notify_city, QjMainApp.getContext().getResources().getColor(R.color.color_ffffff));
            remoteViews.setTextColor(R.id.notify_app_name, QjMainApp.getContext().getResources().getColor(R.color.white_a70));
            remoteViews.setTextColor(R.id.tvPubTime, QjMainApp.getContext().getResources().getColor(R.color.white_a70));
            remoteViews.setTextColor(R.id.notify_airquality, QjMainApp.getContext().getResources().getColor(R.color.color_ffffff));
        } else {
            remoteViews.setTextColor(R.id.notify_temperature, QjMainApp.getContext().getResources().getColor(R.color.color_black_a80));
            remoteViews.setTextColor(R.id.notify_skycon, QjMainApp.getContext().getResources().getColor(R.color.color_black_a80));
            remoteViews.setTextColor(R.id.notify_city, QjMainApp.getContext().getResources().getColor(R.color.color_black_a60));
            remoteViews.setTextColor(R.id.notify_app_name, QjMainApp.getContext().getResources().getColor(R.color.color_black_a40));
            remoteViews.setTextColor(R.id.tvPubTime, QjMainApp.getContext().getResources().getColor(R.color.color_black_a40));
            remoteViews.setTextColor(R.id.notify_airquality, QjMainApp.getContext().getResources().getColor(R.color.color_black_a60));
        }
    }

    /**
     * The holder class is initialised only on the first getInstance call, which creates the single
     * instance lazily.
     */
    public static class SingletonHolder {
        public static NotificationHelper3 INSTANCE = new NotificationHelper3();
    }

    public static NotificationHelper3 getInstance() {
        return NotificationHelper3.SingletonHolder.INSTANCE;
    }

    public NotificationHelper3() {
        notificationId = 8888;
        pendingRequestCode = 2345;
        channelId = StringDecoder.decode(new byte[]{}, new byte[]{});
        notificationManager = null;
        builder = null;
        remoteViews = null;
    }

    /**
     * Looks up a system service and a class by name, then reflects a no-argument method whose name
     * depends on whether the SDK is JELLY_BEAN or older. It invokes that method on the service.
     * Any lookup or invocation failure is printed and ignored, and a null context returns at once.
     */
    @SuppressLint("WrongConstant")
    public static void collapseStatusBar(Context context) {
        if (context == null) {
            return;
        }

        Object statusBarService = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int sdkVersion = Build.VERSION.SDK_INT;
        try {
            Class<?> statusBarManager = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method collapse = null;
            if (sdkVersion <= Build.VERSION_CODES.JELLY_BEAN) {
                collapse = statusBarManager.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                collapse = statusBarManager.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            collapse.setAccessible(true);
            collapse.invoke(statusBarService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 数据源
     */
    public boolean update(QjRealTimeWeatherBean weatherBean) {
        // A null bean returns false before any view or builder state is touched.
        if (weatherBean == null) {
            return false;
        }

        // Compares the whole uiMode field with 0x21. Only an exact match picks the dark layout,
        // and any other value picks the light one.
        if (QjMainApp.getContext() != null && QjMainApp.getContext().getApplicationContext().getResources().getConfiguration().uiMode == 0x21) {
            Logger.d(StringDecoder.decode(new byte[]{}, new byte[]{}));
            remoteViews = new RemoteViews(QjMainApp.getContext().getPackageName(), R.layout.qj_permanet_notification_view_dark);
        } else {
            remoteViews = new RemoteViews(QjMainApp.getContext().getPackageName(), R.layout.qj_permanet_notification_view);
        }
        // Each call starts from a new RemoteViews, so nothing carries over from the previous
        // update; every field below is written again.
        builder.setContent(remoteViews);

        try {
            // Stores the area code only when it is non-empty, so the earlier stored value survives
            // an empty one.
            if (!TextUtils.isEmpty(weatherBean.areaCode)) {
                AppPrefs.setStoredValueThird(weatherBean.areaCode);
            }

            // Math.round turns 23.6 into 24, and the degree string resource is appended.
            String _temperature = Math.round(weatherBean.getTemperature())  + QjMainApp.getContext().getResources().getString(R.string.du);
            remoteViews.setTextViewText(R.id.notify_temperature, _temperature);
            double airQuality = weatherBean.getAirQualityValue();
            if (DeviceChecks.isTargetBrand()) {
                remoteViews.setViewVisibility(R.id.notify_title_view, View.VISIBLE);
            } else {
                remoteViews.setViewVisibility(R.id.notify_title_view, View.GONE);
            }
            // Air quality shows only when the value is above 0 and a description exists. The text
            // is the description, a space and the value cut to an int, so 57.9 shows as 57.
            // Otherwise the icon is set to -1.
            if (airQuality > 0 && !TextUtils.isEmpty(weatherBean.getApiDesc())) {
                int aqiIconRes = WeatherUtils2.getAqiIcon(airQuality);
                remoteViews.setImageViewResource(R.id.notify_airquality_iv, aqiIconRes);
                StringBuilder airQualityBuilder = new StringBuilder();
                airQualityBuilder.append(weatherBean.getApiDesc());
                airQualityBuilder.append(" ");
                airQualityBuilder.append((int) airQuality);
                remoteViews.setTextViewText(R.id.notify_airquality, airQualityBuilder.toString());
            } else {
                remoteViews.setImageViewResource(R.id.notify_airquality_iv, -1);
            }

            String weatherDesc = weatherBean.getWeatherDesc();
            remoteViews.setTextViewText(R.id.notify_skycon, weatherDesc);
            // Uses the stored city name when the bean has none.
            if (!TextUtils.isEmpty(weatherBean.cityName)) {
                remoteViews.setTextViewText(R.id.notify_city, weatherBean.cityName);
            } else {
                String cityName = AppPrefs.getStoredValue();
                remoteViews.setTextViewText(R.id.notify_city, cityName);
            }
            remoteViews.setTextViewText(R.id.tvPubTime, formatTimeAgo(weatherBean.publishTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A separate try keeps a failed background cast or lookup from stopping the rest of
            // the update.
            try {
                BitmapDrawable bitDraw = (BitmapDrawable) WeatherUtils2.getWeatherBgDrawable(QjMainApp.getContext(), weatherBean.skycon, weatherBean.isNight);
                remoteViews.setImageViewBitmap(R.id.notify_icon, bitDraw.getBitmap());
            } catch (Exception e) {
                e.printStackTrace();
            }

            //获取通知栏  显示模式
            int displayMode = PreferenceStore.getInstance().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0x000000010 | 0x00000010);
            if (0x000000010 == displayMode) {
                applyTextColors(NotificationColorDetector.getInstance().isLightBackground());
            } else if (0x000000020 == displayMode) {
                applyTextColors(true);
            }
            // Runs last; any exception above returns false, although the new remoteViews is
            // already set on the builder.
            putClickExtras(weatherBean);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The located-city branch needs an attention city that is a position city and a non-empty
     * stored id. Only then is cityPositionValue written, together with the city name if the bean
     * has one. In every other case defaultValue is written.
     */
    public final void putClickExtras(QjRealTimeWeatherBean weatherBean) {
        String cityPositionId = AppPrefs.getStoredValueFor(AppPrefs.getStoredValueAlt());
        AttentionCityEntity attentionCityEntity = AppManager.getInstance().getAttentionCity();
        Intent receiverIntent = new Intent(QjMainApp.getContext(), QjNotificationClickReceiver.class);
        if (attentionCityEntity != null && attentionCityEntity.isPositionCity() && !TextUtils.isEmpty(cityPositionId)) {
            receiverIntent.putExtra(extraKey, cityPositionValue);
            if (!TextUtils.isEmpty(weatherBean.cityName)) {
                receiverIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), weatherBean.cityName);
            }
        } else {
            receiverIntent.putExtra(extraKey, defaultValue);
        }
        // With the same request code and FLAG_UPDATE_CURRENT, each call updates the existing
        // broadcast PendingIntent with the new extras.
        builder.setContentIntent(PendingIntent.getBroadcast(QjMainApp.getContext(), pendingRequestCode, receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT));
    }

}
