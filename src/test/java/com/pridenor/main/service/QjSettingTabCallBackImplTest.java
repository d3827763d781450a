package com.pridenor.main.service;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.component.modifycity.service.QjSettingPlugService;
import com.ideal.element.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.UpgradeDialogManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * "Check for update", as the settings tab's item calls it (the tab itself can't open: a hidden colour string).
 * Offline it says so; online, with the permission it asks for, the check runs and finds no upgrade.
 */
@RunWith(RobolectricTestRunner.class)
public class QjSettingTabCallBackImplTest {

    @Test
    public void offlineSaysNoNetworkOnlineChecksAndFindsNoUpgrade() {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();

        shadowOf(cm).setActiveNetworkInfo(null);
        QjSettingPlugService.INSTANCE.checkAppUpdate(activity);
        ShadowLooper.idleMainLooper();
        TextView told = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_msg);
        assertEquals(app.getString(R.string.xt_toast_string_tips_no_net), told.getText().toString());
        assertNull(UpgradeDialogManager.getInstance().activity);

        ShadowToast.reset();
        shadowOf(cm).setActiveNetworkInfo(online);
        shadowOf(app).grantPermissions(""); // the permission the check asks for (its name is hidden: "")
        QjSettingPlugService.INSTANCE.checkAppUpdate(activity);
        ShadowLooper.idleMainLooper();
        assertSame(activity, UpgradeDialogManager.getInstance().activity);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(ShadowToast.getLatestToast());
    }
}
