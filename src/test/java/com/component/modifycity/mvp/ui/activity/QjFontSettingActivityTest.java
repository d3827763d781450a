package com.component.modifycity.mvp.ui.activity;

import android.app.Dialog;
import android.widget.RadioButton;

import androidx.lifecycle.ViewModelProvider;

import com.component.modifycity.mvp.viewmode.QjFontSettingViewModel;
import com.ideal.element.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BigFontManager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The font setting: the stored size is checked on opening; confirming a change asks first and stores it, confirming
 * no change just closes. The page's confirm button is not in its layout, so the test confirms through its view model.
 */
@RunWith(RobolectricTestRunner.class)
public class QjFontSettingActivityTest {

    @Test
    public void confirmingTheBigFontStoresItAndConfirmingNoChangeCloses() {
        QjFontSettingActivity activity = Robolectric.buildActivity(QjFontSettingActivity.class).setup().get();
        assertTrue(((RadioButton) activity.findViewById(R.id.button_select_normal)).isChecked());
        new ViewModelProvider(activity).get(QjFontSettingViewModel.class).onConfirmClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());

        activity = Robolectric.buildActivity(QjFontSettingActivity.class).setup().get();
        ((RadioButton) activity.findViewById(R.id.button_select_big)).setChecked(true);
        new ViewModelProvider(activity).get(QjFontSettingViewModel.class).onConfirmClick();
        ShadowLooper.idleMainLooper();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertFalse(new BigFontManager().isBigFontEnabled());
        assertTrue(confirm.findViewById(R.id.yes).performClick());
        ShadowLooper.idleMainLooper();
        assertTrue(new BigFontManager().isBigFontEnabled());
    }
}
