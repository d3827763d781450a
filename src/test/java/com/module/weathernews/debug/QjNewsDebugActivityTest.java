/*
 * One test opens the news debug screen against the stub backend and checks that its fragment
 * container is empty right after setup. It then advances the main looper's clock by two seconds
 * and expects a QjHotNewsFragment there. idleMainLooper moves simulated time, so the delay passes
 * without real waiting.
 */
package com.module.weathernews.debug;

import androidx.fragment.app.Fragment;

import com.ideal.element.R;
import com.module.weathernews.mvp.ui.fragment.QjHotNewsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.backend.StubBackend;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The news debug screen asks the news service (through NewsServiceHelper) for its news list and shows it after 2 s. */
@RunWith(RobolectricTestRunner.class)
public class QjNewsDebugActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        StubBackend.startFromSettings();
    }

    @Test
    public void showsTheNewsServicesFragmentAfterTwoSeconds() {
        QjNewsDebugActivity activity = Robolectric.buildActivity(QjNewsDebugActivity.class).setup().get();
        // Nothing may be in the container before the delay, so a fragment added at once would fail
        // here.
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof QjHotNewsFragment);
    }
}
