package com.module.livinindex.activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.backend.StubBackend;
import unnamed.AppConfig;

import static org.junit.Assert.assertEquals;

/**
 * The life index: for the current city (set as the home tab sets it when it shows a city) the screen asks the
 * backend for the indexes and makes one tab and one section per group, titled with the group's name.
 */
@RunWith(RobolectricTestRunner.class)
public class QjLifeIndexTabActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        StubBackend.startFromSettings();
    }

    @Test
    public void showsOneTabPerGroupOfTheCurrentCity() throws Exception {
        AppConfig.getDefault().setLocale("440106");
        QjLifeIndexTabActivity activity = Robolectric.buildActivity(QjLifeIndexTabActivity.class).setup().get();
        for (long end = System.currentTimeMillis() + 20_000; activity.getIndicatorList().isEmpty() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertEquals(List.of("健康", "出行", "运动"), activity.getIndicatorList());
    }
}
