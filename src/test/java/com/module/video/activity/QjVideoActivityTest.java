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
import com.module.video.core.holder.QjVideoAgricultureItemHolder;
import com.module.video.core.holder.QjVideoWeatherItemHolder;
import com.module.video.service.QjVideoServiceImpl;
import com.service.video.bean.QjVideoWeatherBean;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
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

    private ActivityController<QjVideoActivity> controller;

    private QjVideoActivity open() {
        controller = Robolectric.buildActivity(QjVideoActivity.class).setup();
        return controller.get();
    }

    /** The screen is closed, so a late answer to its feed lays out no list during the next test's start. */
    @After
    public void close() {
        if (controller != null) controller.destroy();
    }

    private static String feedbackList() throws Exception {
        try (InputStream in = new URL(StubBackend.baseUrl() + "feedback/list").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void feedbackButtonShowsTheServicesDialogWhichSendsTheFeedback() throws Exception {
        QjVideoActivity activity = open();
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
        QjVideoActivity activity = open();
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
        QjVideoActivity activity = open();
        // the screen asks for its feed at start, after the config and after the ads: each answer binds the player anew
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; ) {
            Object before = activity.getMVideoViewModel().getResponseData().getValue();
            for (int i = 0; i < 100; i++) {
                ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
                Thread.sleep(10);
            }
            if (before != null && before == activity.getMVideoViewModel().getResponseData().getValue()) break;
        }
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

    /** The first shown holder of the given type, down the listed feed. */
    private static <T> T holder(QjVideoActivity activity, Class<T> type) throws Exception {
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            RecyclerView list = activity.findViewById(R.id.video_act_recyclerview);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder h = list.getChildViewHolder(list.getChildAt(i));
                if (type.isInstance(h)) return type.cast(h);
            }
            if (list != null) list.scrollBy(0, 100); // on down the list
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Play/pause tapped after the forecasts were reset for the next video leaves the player as it was. */
    @Test
    public void weatherPlayOrPauseAfterResetForNextDoesNothing() throws Exception {
        QjVideoActivity activity = open();
        QjVideoWeatherItemHolder weather = holder(activity, QjVideoWeatherItemHolder.class);
        weather.onResetNextVideo();
        weather.onPlayOrPause();
        assertFalse(weather.isPlaying());
    }

    /** Play/pause tapped after the farming videos were reset for the previous video leaves the player as it was. */
    @Test
    public void farmingPlayOrPauseAfterResetForPreviousDoesNothing() throws Exception {
        QjVideoActivity activity = open();
        QjVideoAgricultureItemHolder farming = holder(activity, QjVideoAgricultureItemHolder.class);
        farming.onResetPreVideo();
        farming.onPlayOrPause();
        assertFalse(farming.isPlaying());
    }

    /** The home page's video card for a feed with no videos yet is made and shows its title. */
    @Test
    public void homeVideoCardWithoutVideosShowsItsTitle() {
        QjVideoActivity activity = open();
        QjVideoWeatherBean bean = new QjVideoWeatherBean();
        bean.setTitle("浦东新区天气预报");
        View card = new QjVideoServiceImpl().createVideoView(activity, "1", bean);
        assertEquals("浦东新区天气预报", ((TextView) card.findViewById(R.id.title)).getText().toString());
    }
}
