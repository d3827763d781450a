/*
 * Opens the font-setting activity under Robolectric and checks both branches of its confirm button
 * and the base screen's enter transition. The first test opens the screen twice: first it confirms
 * the preselected normal size, then it picks big and answers yes in the confirmation dialog,
 * reading the stored setting back through BigFontManager.
 */
package com.component.modifycity.mvp.ui.activity;

import android.app.Dialog;
import android.widget.RadioButton;


import com.ideal.element.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

import unnamed.BigFontManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The font setting: the stored size is checked on opening; confirming a change asks first and stores it, confirming
 * no change just closes.
 */
@RunWith(RobolectricTestRunner.class)
public class QjFontSettingActivityTest {

    @Test
    public void confirmingTheBigFontStoresItAndConfirmingNoChangeCloses() {
        QjFontSettingActivity activity = Robolectric.buildActivity(QjFontSettingActivity.class).setup().get();
        // Normal is checked on opening, so confirming at once changes nothing.
        assertTrue(((RadioButton) activity.findViewById(R.id.button_select_normal)).isChecked());
        assertTrue(activity.findViewById(R.id.font_setting_confirm).performClick());
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        // With no change the screen finishes and no dialog was ever created.
        assertNull(ShadowDialog.getLatestDialog());

        activity = Robolectric.buildActivity(QjFontSettingActivity.class).setup().get();
        activity.findViewById(R.id.button_select_big).performClick();
        assertTrue(activity.findViewById(R.id.font_setting_confirm).performClick());
        ShadowLooper.idleMainLooper();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Still false while the dialog waits: nothing is stored until yes is clicked.
        assertFalse(new BigFontManager().isBigFontEnabled());
        assertTrue(confirm.findViewById(R.id.yes).performClick());
        ShadowLooper.idleMainLooper();
        assertTrue(new BigFontManager().isBigFontEnabled());
    }

    /** The screen is launched as any activity is (onCreate with one argument): the base's enter animation runs. */
    @Test
    public void openingRunsTheBaseScreensEnterAnimation() {
        QjFontSettingActivity activity = Robolectric.buildActivity(QjFontSettingActivity.class).setup().get();
        // Robolectric's shadow records the enter animation passed when the transition is set, so
        // the resource id can be compared directly.
        assertEquals(R.anim.common_activity_slide_in_right, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
    }
}
