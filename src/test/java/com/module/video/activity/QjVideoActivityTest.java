package com.module.video.activity;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;

import com.comm.common_res.entity.CommItemBean;
import com.ideal.element.R;
import com.module.video.core.bean.QjVideoWeatherItemBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.backend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The video screen asks for its feed and lists the place's weather videos, three a day for the last three days; its
 * feedback button asks the feedback service (route /feedback/video) for its dialog; the reason ticked and the text
 * typed are sent to the backend as one feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class QjVideoActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        StubBackend.startFromSettings();
    }

    private static String feedbackList() throws Exception {
        try (InputStream in = new URL(StubBackend.baseUrl() + "feedback/list").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void feedbackButtonShowsTheServicesDialogWhichSendsTheFeedback() throws Exception {
        QjVideoActivity activity = Robolectric.buildActivity(QjVideoActivity.class).setup().get();
        Thread.sleep(900); // past the guard against double taps (an earlier tap may be recent)
        activity.findViewById(R.id.video_act_ctl_feedback).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        CheckBox stutters = dialog.findViewById(R.id.check2);
        stutters.setChecked(true);
        ((EditText) dialog.findViewById(R.id.content_text)).setText("声音不同步");
        Thread.sleep(1100); // past the guard against double taps
        dialog.findViewById(R.id.commit_button).performClick();
        assertFalse(dialog.isShowing());
        String expected = stutters.getText() + "声音不同步";
        for (int i = 0; i < 300 && !feedbackList().contains(expected); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(feedbackList().contains(expected));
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
