package com.pridenor.weather.receiver;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Color;

import androidx.test.core.app.ApplicationProvider;

import com.pridenor.main.main.activity.QjMainActivity;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.AppConfigManager;
import unnamed.JsonParser2;
import unnamed.NotificationHelper3;
import unnamed.WeatherServiceHelper2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tapping the weather notification goes through this receiver, which brings up the main screen while the app is in front. */
@RunWith(RobolectricTestRunner.class)
public class QjNotificationClickReceiverTest {

    @Test
    public void clickInTheForegroundOpensTheMainScreen() {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityManager.RunningAppProcessInfo self = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), android.os.Process.myPid(), null);
        self.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(List.of(self));
        WeatherServiceHelper2.Companion.init(app); // as the home page does when it shows
        new QjNotificationClickReceiver().onReceive(app, new Intent(app, QjNotificationClickReceiver.class));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(QjMainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void theWeatherNotificationIsTappedThroughThisReceiver() {
        Application app = ApplicationProvider.getApplicationContext();
        NotificationHelper3.getInstance().init(app); // as the home page does with the weather now
        assertTrue(NotificationHelper3.getInstance().update(JsonParser2.fromJson("{\"cityName\":\"浦东新区\",\"temp\":21}", QjRealTimeWeatherBean.class)));
        NotificationHelper3.getInstance().showNotification();
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(QjNotificationClickReceiver.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** The colours of the system's own notification tell the shade: a near-black title lies on a light one, a light title on a dark one. */
    @Test
    public void theNotificationsTitleColourTellsALightShadeFromADarkOne() {
        Application app = ApplicationProvider.getApplicationContext();
        AppConfigManager day = new AppConfigManager(app);
        assertTrue(day.isLightBackground());
        assertTrue(day.isSimilarColor(Color.BLACK, day.titleColor)); // the title is near black
        RuntimeEnvironment.setQualifiers("+night");
        AppConfigManager night = new AppConfigManager(app);
        assertFalse(night.isLightBackground());
        assertFalse(night.isSimilarColor(Color.BLACK, night.titleColor));
    }
}
