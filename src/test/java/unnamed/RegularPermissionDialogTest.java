/*
 * Shows the location permission dialog in a Robolectric FragmentActivity and taps its positive
 * button. It then runs the activity through pause, stop, restart and resume, as a return from the
 * settings page would, and checks that the callback hears exactly one answer.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.ideal.element.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The location permission's settings dialog: the answer given on the settings page reaches the asker. */
@RunWith(RobolectricTestRunner.class)
public class RegularPermissionDialogTest {

    @Test
    public void theFirstReturnFromTheSettingsPageReachesTheAsker() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        activity.setTheme(R.style.AppTheme);
        // Holds every callback in the order it arrives, so the final assert checks both which
        // answer came and that it came only once.
        List<String> told = new ArrayList<>();
        RegularPermissionDialog.Companion.getInstance().showPermissionDialogWithoutIcon(activity,
                StringDecoder.decode(new byte[]{}, new byte[]{}), true, new DialogCallback() {
                    @Override
                    public void onGranted() {
                        told.add("granted");
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        told.add("denied");
                    }
                });

        // The positive button is the one the test treats as leading to the settings page.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_regular_positive).performClick();
        // This lifecycle cycle stands in for leaving the app for the settings page and coming
        // back.
        controller.pause().stop().restart().resume();
        // Runs the work posted to the main looper, so any answer sent on resume arrives before the
        // assert.
        ShadowLooper.idleMainLooper();

        // Nothing grants the permission under Robolectric, so the one expected answer is denied.
        assertEquals(List.of("denied"), told);
    }
}
