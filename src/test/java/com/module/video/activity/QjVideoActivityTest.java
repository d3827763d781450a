package com.module.video.activity;

import com.comm.common_res.entity.CommItemBean;
import com.module.video.core.bean.QjVideoWeatherItemBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.backend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The video screen asks for its feed and lists the place's weather videos, three a day for the last three days. */
@RunWith(RobolectricTestRunner.class)
public class QjVideoActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        StubBackend.startFromSettings();
    }

    @Test
    public void listsThePlacesWeatherVideos() throws Exception {
        QjVideoActivity activity = Robolectric.buildActivity(QjVideoActivity.class).setup().get();
        QjVideoWeatherItemBean weather = null;
        for (long end = System.currentTimeMillis() + 20_000; weather == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            List<CommItemBean> list = activity.getMVideoViewModel().getResponseData().getValue();
            if (list != null) {
                for (CommItemBean item : list) {
                    if (item instanceof QjVideoWeatherItemBean) weather = (QjVideoWeatherItemBean) item;
                }
            }
        }
        assertNotNull(weather);
        assertEquals("东城区天气预报", weather.getData().getTitle());
        assertEquals(3, weather.getData().getContent().size());
        assertTrue(weather.getData().getContent().get(0).getList().stream()
                .anyMatch(v -> v.getTitle() != null && v.getTitle().startsWith("东城区") && v.getTitle().endsWith("早间天气预报")));
    }
}
