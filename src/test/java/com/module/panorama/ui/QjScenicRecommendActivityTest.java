package com.module.panorama.ui;

import com.service.panorama.pojo.QjBaiduPoiPojo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.backend.StubBackend;

import static org.junit.Assert.assertEquals;

/** The scenic list: the screen asks the backend for the places to look around and lists them, the nearest to the user first. */
// By name: the place loader answers one request at a time, and a request still open when a test ends holds it,
// so the case that waits for all its requests runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class QjScenicRecommendActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        System.setProperty("app.location.city", "天河区");
        StubBackend.startFromSettings();
    }

    @AfterClass
    public static void reset() {
        System.clearProperty("app.location.city");
    }

    @Test
    public void listsThePlacesNearestTheUserFirst() throws Exception {
        QjScenicRecommendActivity activity = Robolectric.buildActivity(QjScenicRecommendActivity.class).setup().get();
        List<String> names = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 20_000; names.size() < 2 && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            names.clear();
            for (QjBaiduPoiPojo p : activity.scenicRecommendAdapter.getData()) {
                if (p.getItemType() == QjBaiduPoiPojo.ItemType.COMMON) names.add(p.getScenicName());
            }
        }
        assertEquals(List.of("天河区", "海珠区"), names.subList(0, 2));
    }

    /** Each start and return to the screen shows the first page afresh: the list holds one page, not the next ones appended. */
    @Test
    public void firstPageOnlyAfterReturning() throws Exception {
        ActivityController<QjScenicRecommendActivity> screen = Robolectric.buildActivity(QjScenicRecommendActivity.class).setup();
        screen.pause().resume();
        int places = 0;
        for (long end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            places = 0;
            for (QjBaiduPoiPojo p : screen.get().scenicRecommendAdapter.getData()) {
                if (p.getItemType() == QjBaiduPoiPojo.ItemType.COMMON) places++;
            }
        }
        assertEquals(screen.get().pageSize, places);
    }
}
