/*
 * Hosts a blank fragment in a FragmentActivity and installs a fresh DialogTaskManager as the
 * shared instance, bound to that activity and with tasks 1 and 2 removed. It then has the location
 * model show its permission dialog. Clicking the dialog's positive button must move the model's
 * location LiveData from null to an empty string.
 */
package com.pridenor.weather.main.vpfragment.vm;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ideal.element.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DialogTaskManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The home tab's location permission dialog: its "allow" answer reaches the location model, which starts locating. */
@RunWith(RobolectricTestRunner.class)
public class QjLocationModelTest {

    @Test
    public void allowingTheLocationPermissionStartsTheLocation() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        Fragment home = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // the start's dialogs before it (privacy, agreement) are done
        DialogTaskManager tasks = new DialogTaskManager();
        // The static instance is replaced before the model runs, so any use of it inside
        // addAndShowPermissionDialog sees this activity and this task list.
        DialogTaskManager.instance = tasks;
        tasks.setActivity(activity);
        tasks.removeTasks(1, 2);

        QjLocationModel model = new QjLocationModel(RuntimeEnvironment.getApplication());
        model.addAndShowPermissionDialog(home, "", false, true);
        // Lets the posted dialog work run so ShadowDialog has a dialog to return.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Null at this point shows that displaying the dialog alone does not set any location
        // value.
        assertNull(model.getLocationData().getValue());

        dialog.findViewById(R.id.tv_regular_positive).performClick();
        ShadowLooper.idleMainLooper();
        // The value changes from null to an empty string only after the positive click. The test
        // takes that change as the sign that locating has started.
        assertEquals("", model.getLocationData().getValue());
    }
}
