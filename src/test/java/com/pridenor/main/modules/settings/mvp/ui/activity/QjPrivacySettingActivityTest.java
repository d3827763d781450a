/*
 * One Robolectric test agrees to the privacy terms through the launcher's dialog, then opens the
 * privacy settings. It asks the permission checker for fine and coarse location with a callback
 * that records the granted names. It recreates the screen as turning the phone does, then delivers
 * a grant for both permissions to the new activity, using the request code and names of the
 * original prompt. The callback registered before the recreation must receive both names in the
 * order asked.
 */
package com.pridenor.main.modules.settings.mvp.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;

import com.ideal.element.R;
import com.pridenor.main.modules.flash.QjLauncherActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.StubBackend;
import unnamed.PermissionChecker;
import unnamed.PermissionRequestCallback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The privacy settings ask for a permission; the system's answer reaches the asker even when the screen was turned meanwhile. */
@RunWith(RobolectricTestRunner.class)
public class QjPrivacySettingActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        StubBackend.startFromSettings();
    }

    @Test
    public void answerAfterTurningTheScreenReachesTheAsker() {
        Robolectric.buildActivity(QjLauncherActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick(); // privacy terms agreed
        ShadowLooper.idleMainLooper();
        ActivityController<QjPrivacySettingActivity> screen = Robolectric.buildActivity(QjPrivacySettingActivity.class).setup();
        List<String> granted = new ArrayList<>();
        // the location item's request, as PermissionRouter makes it
        PermissionChecker.getInstance().requestPermissions(screen.get(), new PermissionRequestCallback() {
            @Override public void onGranted(List<String> permissions) { granted.addAll(permissions); }
            @Override public void onDenied(List<String> permissions) { }
            @Override public void onCancel() { }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Idling lets the checker's request reach the activity, so the shadow records it as the
        // last requested permission.
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest prompt = shadowOf(screen.get()).getLastRequestedPermission();

        screen.recreate(); // turned while the system prompt shows
        // After recreate, screen.get() returns the new activity instance, while the callback was
        // registered through the old one; the result therefore has to find its way back to the
        // earlier asker.
        screen.get().onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ShadowLooper.idleMainLooper();

        // Comparing whole lists checks that both names arrived once each, in the order they were
        // asked for.
        assertEquals(List.of(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), granted);
    }
}
