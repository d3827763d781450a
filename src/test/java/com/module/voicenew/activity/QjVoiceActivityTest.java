/*
 * One test follows the path the home tab takes: a plain FragmentActivity asks the voice service to
 * start the voice page, and the Intent it records is used to build QjVoiceActivity. The located
 * city comes from a system property set before the page opens and cleared after each test. The
 * page's text is polled until it is filled. Then the TextToSpeech shadow's init listener is given
 * SUCCESS and play is clicked. Play stays selected while speaking, so the test treats its
 * deselection as the end and checks the spoken sentences in order.
 */
package com.module.voicenew.activity;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ideal.element.R;
import com.service.voicenew.QjVoiceNewService;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubs.backend.StubBackend;
import unnamed.ServiceLocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The voice page as the voice route opens it: its broadcast page shows the words that the backend gives for the
 * app's city (the located one), and play speaks them one sentence after another until the end.
 */
@RunWith(RobolectricTestRunner.class)
public class QjVoiceActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        StubBackend.startFromSettings();
    }

    /**
     * Cleared after each test so the located city does not carry over to other tests in the same
     * JVM.
     */
    @After
    public void locationBack() {
        System.clearProperty("app.location.city");
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds, each advancing the main looper 10 ms and sleeping 10 ms, which is
        // roughly five seconds of real time. It returns quietly on timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    @Test
    public void showsAndSpeaksTheCitysBroadcast() throws Exception {
        System.setProperty("app.location.city", "海淀区");
        // Registers Chinese with the shadow engine so a language check for it reports it as
        // available.
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINESE);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ServiceLocator.getInstance().getService(QjVoiceNewService.class).startVoice(home, 80); // as the home tab does
        Intent opened = shadowOf(home).getNextStartedActivity();
        QjVoiceActivity activity = Robolectric.buildActivity(QjVoiceActivity.class, opened).setup().get();

        until(() -> activity.findViewById(R.id.word_tv) != null
                && ((TextView) activity.findViewById(R.id.word_tv)).length() > 0);
        TextView words = activity.findViewById(R.id.word_tv);
        assertEquals("海淀区天气播报。", words.getText().toString());

        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The test invokes the page's init listener with SUCCESS itself, so the page treats the
        // engine as ready before play is pressed.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        View play = activity.findViewById(R.id.control_play);
        play.performClick();
        assertTrue(play.isSelected());
        // Play stays selected while speaking; once it clears, every sentence has been handed to
        // the engine.
        until(() -> !play.isSelected());
        List<String> spoken = shadowOf(tts).getSpokenTextList();
        // Sentences are spoken one by one: first the heading shown on screen, then a sentence
        // starting with today and, at index 3, one starting with tomorrow.
        assertEquals("海淀区天气播报。", spoken.get(0));
        assertTrue(spoken.get(1).startsWith("今天"));
        assertTrue(spoken.get(3).startsWith("明天"));
    }
}
