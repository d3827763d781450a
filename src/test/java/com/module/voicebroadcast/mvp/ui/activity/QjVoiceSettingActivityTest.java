/*
 * Tests drive the voice settings screen through clicks, synthetic touch events and its view model.
 * They check both the shown views and what SettingsManager's singleton returns. The auto-play test
 * stores state in one activity instance, destroys it, and expects a fresh instance to read the
 * same state back. The time-picker tests open the dialog from the play-time row, move the minute
 * wheel with drags and confirm. They then compare the screen's text and the stored time with one
 * zero-padded HH:mm string.
 */
package com.module.voicebroadcast.mvp.ui.activity;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.comm.widget.timepick.wheel.view.WheelView;

import com.ideal.element.R;
import com.kyleduo.switchbutton.SwitchButton;

import androidx.lifecycle.ViewModelProvider;

import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.SelectionItem;
import unnamed.SettingsManager;
import unnamed.SwitchType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The play-time entry opens the time picker; turning its minute wheel and confirming shows and stores the picked time,
 * also when the system cancels the drag.
 * Turning on the automatic voice broadcast and choosing "every time" on the voice settings screen is kept for the next visit; turning it off again stores "not used". */
@RunWith(RobolectricTestRunner.class)
public class QjVoiceSettingActivityTest {

    /**
     * Reads a switch's checked state; the cast fails if the id does not name a SwitchButton.
     */
    static boolean on(QjVoiceSettingActivity a, int id) {
        return ((SwitchButton) a.findViewById(id)).isChecked();
    }

    @Test
    public void autoPlayEveryTimeIsStoredShownAgainAndTurnedOff() {
        ActivityController<QjVoiceSettingActivity> first = Robolectric.buildActivity(QjVoiceSettingActivity.class).setup();
        QjVoiceSettingActivity a = first.get();
        // Starts from the off state, with the auto-play options hidden; this assumes nothing
        // earlier in the same run turned the setting on.
        assertFalse(on(a, R.id.switch_not_use));
        assertEquals(View.GONE, a.findViewById(R.id.layout_auto_voice_play).getVisibility());

        a.findViewById(R.id.switch_not_use).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_auto_voice_play).getVisibility());
        // Turning the switch on picks every-day as the default mode, both on screen and in
        // SettingsManager.
        assertTrue(on(a, R.id.switch_every_day));
        assertEquals(SwitchType.EVERY_DAY, SettingsManager.Companion.getInstance().getCheckMode());

        a.findViewById(R.id.switch_every_time).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(on(a, R.id.switch_every_time));
        // The two mode switches are exclusive: checking every-time unchecks every-day.
        assertFalse(on(a, R.id.switch_every_day));
        assertEquals(SwitchType.EVERY_TIME, SettingsManager.Companion.getInstance().getCheckMode());
        // Goes through pause and stop before destroy, as leaving the screen would, so whatever the
        // screen does on leaving runs before a new instance reads the settings.
        first.pause().stop().destroy();

        QjVoiceSettingActivity again = Robolectric.buildActivity(QjVoiceSettingActivity.class).setup().get();
        assertTrue(on(again, R.id.switch_not_use));
        assertTrue(on(again, R.id.switch_every_time));
        assertFalse(on(again, R.id.switch_every_day));
        assertEquals(View.VISIBLE, again.findViewById(R.id.layout_auto_voice_play).getVisibility());

        // Turning the master switch off hides the options and stores NOT_USE instead of keeping
        // the chosen mode.
        again.findViewById(R.id.switch_not_use).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, again.findViewById(R.id.layout_auto_voice_play).getVisibility());
        assertEquals(SwitchType.NOT_USE, SettingsManager.Companion.getInstance().getCheckMode());
    }

    static void drag(View view, float fromY, float toY) {
        // The usual gesture ends with the finger lifted at toY.
        drag(view, fromY, toY, MotionEvent.ACTION_UP);
    }

    /** A finger put down at fromY and moved to toY; the gesture ends there with endAction (lifted, or cancelled by the system). */
    static void drag(View view, float fromY, float toY, int endAction) {
        long now = SystemClock.uptimeMillis();
        // All three events share downTime now, with event times 30 ms and 50 ms later, at x = 10
        // and meta state 0. A move to a smaller y drags the wheel upward.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_MOVE, 10, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, endAction, 10, toY, 0));
    }

    @Test
    public void playTimePickedOnTheWheelsIsShownAndStored() {
        QjVoiceSettingActivity a = Robolectric.buildActivity(QjVoiceSettingActivity.class).setup().get();
        a.findViewById(R.id.layout_play_time).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        WheelView hour = dialog.findViewById(R.id.hour);
        WheelView min = dialog.findViewById(R.id.min);
        // The picker is shown in time mode, with its year wheel hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.year).getVisibility());
        // Leaves two rows of headroom: a current minute above 50 is reset to 0, so before + 2 is
        // at most 52 and no wrap is needed. For example, a current 55 gives before 0 and an
        // expected 2, while a current 30 stays 30 and expects 32.
        int before = min.getCurrentItem() > 50 ? 0 : min.getCurrentItem();
        min.setCurrentItem(before);
        // The wheel's height is taken as three visible rows, so row is one item's height.
        float row = min.getHeight() / 3f;
        // Moves from the middle of the third row to the middle of the first, exactly two rows up,
        // which must advance the minute by two.
        drag(min, 2.5f * row, 0.5f * row);

        assertEquals(before + 2, min.getCurrentItem());
        dialog.findViewById(R.id.textConfirm).performClick();
        ShadowLooper.idleMainLooper();
        // Uses the same zero-padded form the screen shows; the hour is whatever the hour wheel
        // held, so hour 7 and minute 32 give 07:32.
        String picked = String.format("%02d:%02d", hour.getCurrentItem(), before + 2);
        assertEquals(picked, ((TextView) a.findViewById(R.id.textPlayTime)).getText().toString());
        assertEquals(picked, SettingsManager.Companion.getInstance().getTime());
    }

    /** A drag by two rows that the system cancels still leaves the wheel's item picked: confirm shows and stores it. */
    @Test
    public void playTimeDraggedThenCancelledIsShownAndStored() {
        QjVoiceSettingActivity a = Robolectric.buildActivity(QjVoiceSettingActivity.class).setup().get();
        a.findViewById(R.id.layout_play_time).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        WheelView hour = dialog.findViewById(R.id.hour);
        WheelView min = dialog.findViewById(R.id.min);
        int before = min.getCurrentItem() > 50 ? 0 : min.getCurrentItem();
        min.setCurrentItem(before);
        float row = min.getHeight() / 3f;
        // Ends with ACTION_CANCEL instead of a lift; the wheel must still settle on the item two
        // rows on.
        drag(min, 2.5f * row, 0.5f * row, MotionEvent.ACTION_CANCEL);

        assertEquals(before + 2, min.getCurrentItem());
        dialog.findViewById(R.id.textConfirm).performClick();
        ShadowLooper.idleMainLooper();
        String picked = String.format("%02d:%02d", hour.getCurrentItem(), before + 2);
        assertEquals(picked, ((TextView) a.findViewById(R.id.textPlayTime)).getText().toString());
        assertEquals(picked, SettingsManager.Companion.getInstance().getTime());
    }

    /** The repeat days show only the days marked as picked. */
    @Test
    public void repeatTimeShowsOnlyThePickedDays() {
        QjVoiceSettingActivity a = Robolectric.buildActivity(QjVoiceSettingActivity.class).setup().get();
        // Sets the list on the activity's own view model instance. The middle item is not picked,
        // so its label must be left out and the other two joined with no separator.
        new ViewModelProvider(a).get(VoiceSettingViewModel.class).setRepeatTime(Arrays.asList(
                new SelectionItem(0, "周一", true), new SelectionItem(1, "周二", false), new SelectionItem(2, "周三", true)));
        ShadowLooper.idleMainLooper();
        assertEquals("周一周三", ((TextView) a.findViewById(R.id.textRepeatTime)).getText().toString());
    }
}
