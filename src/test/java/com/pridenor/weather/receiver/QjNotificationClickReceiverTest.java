package com.pridenor.weather.receiver;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.pridenor.main.main.activity.QjMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.WeatherServiceHelper2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Tapping the weather notification while the app is in front brings up the main screen. */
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
}
