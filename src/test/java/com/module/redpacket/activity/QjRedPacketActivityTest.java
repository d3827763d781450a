/*
 * Tests run the red-packet screen against the stub backend, signed out and signed in, using the
 * login test's sign-in, sign-out and wait helpers. Every case starts signed out, and the signed-in
 * cases sign in and then build a fresh screen. Waits poll the main looper until a dialog or the
 * screen's data appears, and extra 900 ms sleeps space out the taps. The last case calls the
 * skip-report API directly and checks its callback.
 */
package com.module.redpacket.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.ideal.element.R;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.user.activity.QjLoginActivityTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.backend.StubBackend;
import unnamed.RedPacketApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Red packets: signed out no packets come and the screen asks to sign in; signed in it shows the user's packets of the
 * day, Exchange under the minimum offers membership, and a packet tapped waits on its ad (none is shown here).
 */
@RunWith(RobolectricTestRunner.class)
public class QjRedPacketActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        StubBackend.startFromSettings();
    }

    @Before
    public void signedOut() throws Exception {
        // Runs before every case, so a sign-in from one case never carries into the next.
        QjLoginActivityTest.signOut();
    }

    /**
     * Sets the screen up, then waits up to 20 s for the first dialog. It returns the latest
     * dialog, which is null if none appeared in time.
     */
    static Dialog open(ActivityController<QjRedPacketActivity> c) throws Exception {
        c.setup();
        for (long end = System.currentTimeMillis() + 20_000; ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        Thread.sleep(900); // a user's pause: taps closer than 0.8 s apart are dropped
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void signedOutAsksToSignInAndCancellingLeaves() throws Exception {
        ActivityController<QjRedPacketActivity> c = Robolectric.buildActivity(QjRedPacketActivity.class);
        Dialog login = open(c);
        QjRedPacketActivity activity = c.get();
        assertTrue(login.isShowing());
        // The sign-in dialog shows before the info answer arrives, so the case waits for the empty
        // layout rather than checking it at once.
        QjLoginActivityTest.until(() -> activity.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE); // the info's answer
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.content).getVisibility());

        // Cancel both closes the dialog and finishes the screen.
        assertTrue(login.findViewById(R.id.cancel).performClick());
        assertFalse(login.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signInOpensTheLoginScreen() throws Exception {
        ActivityController<QjRedPacketActivity> c = Robolectric.buildActivity(QjRedPacketActivity.class);
        Dialog login = open(c);
        // OK starts the login screen, and the red-packet screen stays open behind it.
        assertTrue(login.findViewById(R.id.ok).performClick());
        assertEquals(QjLoginActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(c.get().isFinishing());
    }

    @Test
    public void signedInShowsTheUsersPacketsOfTheDay() throws Exception {
        // Only the signed-in state that signIn leaves behind matters, so the object it returns is
        // destroyed at once.
        QjLoginActivityTest.signIn().destroy();
        QjRedPacketActivity activity = Robolectric.buildActivity(QjRedPacketActivity.class).setup().get();
        QjLoginActivityTest.until(() -> !text(activity.getWindow().getDecorView(), R.id.count).isEmpty()); // the content shows before its data
        assertEquals(View.VISIBLE, activity.findViewById(R.id.content).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.no_data_layout).getVisibility());
        // Figures come from the stub's account: a balance of 0.0, 5 packets left and a notice of
        // 3000.
        assertEquals("0.0", ((TextView) activity.findViewById(R.id.count)).getText().toString());
        assertEquals("5", ((TextView) activity.findViewById(R.id.remain_count)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.packet_one).findViewById(R.id.can_receive).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.packet_two).findViewById(R.id.mock).getVisibility());
        assertEquals("3000", ((TextView) activity.findViewById(R.id.mine_packet_notice)).getText().toString());
        int today = Integer.parseInt(((TextView) activity.findViewById(R.id.today_receive)).getText().toString());
        // Today's figure may be anything from 5 × 10 = 50 to 5 × 99 = 495 inclusive.
        assertTrue(today >= 5 * 10 && today <= 5 * 99);
        // Signed in, no sign-in dialog may be open.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Waits until the content is visible and the price field is set, since the cases below tap at
     * once; then it pauses one tap interval.
     */
    static QjRedPacketActivity signedInScreen() throws Exception {
        QjLoginActivityTest.signIn().destroy();
        QjRedPacketActivity activity = Robolectric.buildActivity(QjRedPacketActivity.class).setup().get();
        QjLoginActivityTest.until(() -> activity.findViewById(R.id.content).getVisibility() == View.VISIBLE && activity.price != null);
        Thread.sleep(900);
        return activity;
    }

    /**
     * Reads a TextView's text under the given root, which may be the screen's decor view or a
     * dialog's.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void exchangeUnderTheMinimumOffersMembershipAndItsCloseLeavesTheScreen() throws Exception {
        QjRedPacketActivity activity = signedInScreen();
        // With a 0.0 balance, Exchange is under the minimum, so it opens the membership dialog
        // instead of exchanging.
        assertTrue(activity.findViewById(R.id.exchange).performClick());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View shown = dialog.getWindow().getDecorView();
        assertTrue(dialog.isShowing());
        // The dialog's unpaid figure must match the notice shown on the screen itself.
        assertEquals(text(activity.getWindow().getDecorView(), R.id.mine_packet_notice), text(shown, R.id.unpaidMulti));
        assertEquals("1000", text(shown, R.id.paidMulti));
        assertEquals("0", text(shown, R.id.paid_text3));
        assertEquals("9.9", text(shown, R.id.ok));

        // Spaces the close tap from the Exchange tap so it is not dropped as too quick.
        Thread.sleep(900);
        assertTrue(dialog.findViewById(R.id.close).performClick());
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void packetTappedWhenNoAdCanBeShownReceivesNothing() throws Exception {
        QjRedPacketActivity activity = signedInScreen();
        assertTrue(activity.findViewById(R.id.packet_one).findViewById(R.id.can_receive).performClick());
        // Idles one second of looper time for any ad or reward work. Without an ad nothing is
        // received: 5 left and 0.0 as before.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("5", text(activity.getWindow().getDecorView(), R.id.remain_count));
        assertEquals("0.0", text(activity.getWindow().getDecorView(), R.id.count));
    }

    @Test
    public void skipReportRefusedSignedOutIsNoSuccess() throws Exception {
        // A one-element array carries the answer out of the lambda; null means it has not been
        // answered yet.
        Boolean[] answer = new Boolean[1];
        RedPacketApi.Companion.reportSkipStatus(false, ok -> {
            answer[0] = ok;
            // The callback is a Kotlin function type, so from Java it must return Unit.
            return kotlin.Unit.INSTANCE;
        });
        QjLoginActivityTest.until(() -> answer[0] != null);
        // Still signed out from the per-case setup, so the report's answer is false.
        assertEquals(Boolean.FALSE, answer[0]);
    }
}
