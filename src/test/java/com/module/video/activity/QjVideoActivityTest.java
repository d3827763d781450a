package com.module.video.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemBean;
import com.component.videoplayer.QjQSVideoView;
import com.ideal.element.R;
import com.module.video.core.bean.QjVideoWeatherItemBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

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
 * typed are sent to the backend as one feedback. A forecast tapped in the list plays in the screen's player; paused
 * and played again with the player's button, its seek bar goes on with the video.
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

    /** The morning forecast tapped plays; paused it stands still, played again its seek bar moves on. */
    @Test
    public void seekBarGoesOnAfterPauseAndPlayAgain() throws Exception {
        // Robolectric's MediaPlayer stands in for the decoder: each video is a minute long and ready at once
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        QjVideoActivity activity = Robolectric.buildActivity(QjVideoActivity.class).setup().get();
        View morning = null;
        for (long end = System.currentTimeMillis() + 20_000; morning == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            RecyclerView list = activity.findViewById(R.id.video_weather_item_recyclerview);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(R.id.video_item_btn_text);
                if (title.getText().toString().endsWith("早间天气预报")) morning = title;
            }
        }
        morning.performClick();
        QjQSVideoView player = activity.findViewById(R.id.video_common_item_videoview);
        SeekBar seekBar = player.getVideoSeekBar();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(player.isPlaying());

        player.findViewById(R.id.help_start).performClick();
        assertFalse(player.isPlaying());
        int paused = seekBar.getProgress();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(paused, seekBar.getProgress());

        player.findViewById(R.id.help_start).performClick();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS); // a tenth of the video
        assertTrue(player.isPlaying());
        assertTrue("progress " + seekBar.getProgress() + " after " + paused, seekBar.getProgress() >= paused + 9);
    }
}
