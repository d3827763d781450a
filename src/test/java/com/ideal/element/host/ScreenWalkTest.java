package com.ideal.element.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.ideal.element.R;
import com.pridenor.main.main.activity.QjMainActivity;
import com.pridenor.main.modules.flash.QjLauncherActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.backend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ways in from the first start on a phone of 360 by 740 dp, by touch: each screen on the way shows its controls and
 * texts with a size, on the screen and uncovered, and each control tapped is reached by the touch at its middle.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @BeforeClass
    public static void backend() throws Exception {
        StubBackend.startFromSettings();
    }

    @Test
    public void firstStartByTouch() throws Exception {
        QjLauncherActivity launcher = Robolectric.buildActivity(QjLauncherActivity.class).setup().get();

        // the privacy terms refused, the detaining dialog's "read again", then the terms agreed
        tap(shownDialog(), R.id.tv_dialog_negative);
        tap(shownDialog(), R.id.tv_regular_positive);
        Dialog consent = shownDialog();
        tap(consent, R.id.tv_dialog_positive);
        assertFalse(consent.isShowing());

        Intent next = null;
        for (long end = System.currentTimeMillis() + 60_000; next == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            next = shadowOf(launcher).getNextStartedActivity();
        }
        assertNotNull(next);
        assertFaultless(launcher.getWindow().getDecorView());
        Activity master = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        assertFaultless(master.getWindow().getDecorView());

        // its "next" button, before its timer, goes on to the main screen
        tap(master.getWindow().getDecorView(), master.findViewById(R.id.master_next_clyt));
        assertEquals(QjMainActivity.class.getName(), shadowOf(master).getNextStartedActivity().getComponent().getClassName());
    }

    /** The dialog on top, laid out and without faults. */
    private static Dialog shownDialog() {
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFaultless(dialog.getWindow().getDecorView());
        return dialog;
    }

    private static void assertFaultless(View root) {
        assertEquals("[]", ViewCheck.faults(root).toString());
    }

    private static void tap(Dialog dialog, int id) {
        tap(dialog.getWindow().getDecorView(), dialog.findViewById(id));
    }

    /** A touch at the middle of the control, as a finger gives it: down and up through the window. */
    private static void tap(View root, View control) {
        String name = ViewCheck.name(control);
        assertEquals(name, null, ViewCheck.fault(root, control));
        boolean[] clicked = {false};
        control.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                clicked[0] |= eventType == AccessibilityEvent.TYPE_VIEW_CLICKED; // what performClick reports
                super.sendAccessibilityEvent(host, eventType);
            }
        });
        Rect r = ViewCheck.onScreen(control);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0));
        ShadowLooper.idleMainLooper();
        assertTrue(name + " not reached by a touch", clicked[0]);
    }
}
