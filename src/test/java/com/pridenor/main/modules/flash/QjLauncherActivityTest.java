package com.pridenor.main.modules.flash;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.ideal.element.R;
import com.pridenor.main.modules.settings.mvp.ui.activity.QjPrivacySettingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.backend.StubBackend;
import unnamed.PrivacyChecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: the launcher asks for privacy consent on a first start and, once agreed, moves on to the splash. */
@RunWith(RobolectricTestRunner.class)
public class QjLauncherActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        StubBackend.startFromSettings();
    }

    @Test
    public void firstStartAsksForConsentThenMovesOn() throws Exception {
        assertFalse(PrivacyChecker.isAgreed());
        QjLauncherActivity activity = Robolectric.buildActivity(QjLauncherActivity.class).setup().get();

        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull(consent);
        assertTrue(consent.isShowing());
        assertEquals(activity.getString(R.string.regular_protocal_title),
                ((TextView) consent.findViewById(R.id.tv_dialog_title)).getText().toString());
        assertTrue(((TextView) consent.findViewById(R.id.tv_dialog_describe)).getText().toString()
                .contains(activity.getString(R.string.regular_policy)));

        assertTrue(consent.findViewById(R.id.tv_dialog_positive).performClick());
        ShadowLooper.idleMainLooper();
        assertFalse(consent.isShowing());
        assertTrue(PrivacyChecker.isAgreed());

        // the launcher's chain: a 2.5 s delay, remote config and auto-login through the backend stand-in, ad config;
        // the login's answer comes on a worker thread, which starts the next screen and then finishes this one
        Intent next = null;
        for (long end = System.currentTimeMillis() + 60_000; (next == null || !activity.isFinishing()) && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            if (next == null) {
                next = shadowOf(activity).getNextStartedActivity();
            }
        }
        assertNotNull(next);
        String target = next.getComponent().getClassName();
        assertTrue(target, target.equals(QjMasterActivity.class.getName()) || target.equals(QjFlashActivity.class.getName()));
        assertTrue(activity.isFinishing());
    }

    /** A screen turned with the phone is recreated and the app stays in front; leaving it asks for the hot splash. */
    @Test
    public void turningTheScreenIsNoTripToTheBackground() {
        Robolectric.buildActivity(QjLauncherActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick(); // agreed: the app follows its screens
        ShadowLooper.idleMainLooper();
        ActivityController<QjPrivacySettingActivity> screen = Robolectric.buildActivity(QjPrivacySettingActivity.class).setup();

        screen.recreate();
        ShadowLooper.idleMainLooper();
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals("hot splash on turning the screen", QjMasterHotActivity.class.getName(), started.getComponent().getClassName());
        }

        screen.pause().stop();
        ShadowLooper.idleMainLooper();
        assertEquals(QjMasterHotActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The location answer restarts the splash's countdown; once the splash is gone, no countdown of it ticks on its clock. */
    @Test
    public void theSplashLeavesNoCountdownRunning() {
        assertClockStopsWith(QjMasterActivity.class);
    }

    @Test
    public void theHotSplashLeavesNoCountdownRunning() {
        assertClockStopsWith(QjMasterHotActivity.class);
    }

    private static void assertClockStopsWith(Class<? extends Activity> splashClass) {
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(splashClass).setup();
        ShadowLooper.idleMainLooper();
        TextView clock = splash.get().findViewById(R.id.master_time);
        splash.pause().stop().destroy();
        clock.setText("gone");
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertEquals("gone", clock.getText().toString());
    }
}
