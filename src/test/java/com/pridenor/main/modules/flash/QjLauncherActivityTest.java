package com.pridenor.main.modules.flash;

import android.app.Dialog;
import android.widget.TextView;

import com.ideal.element.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.StubBackend;
import unnamed.PrivacyChecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The app's start: the launcher asks for privacy consent on a first start and records it when the user agrees. */
@RunWith(RobolectricTestRunner.class)
public class QjLauncherActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        StubBackend.startFromSettings();
    }

    @Test
    public void firstStartAsksForConsentAndRecordsIt() {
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
        assertFalse(activity.isFinishing());
    }
}
