package com.pridenor.main.service;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.component.modifycity.service.QjSettingPlugService;
import com.ideal.element.R;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.pridenor.weather.tools.down.DownloadTask;
import com.pridenor.weather.tools.down.QjDownIntentService;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.BooleanSupplier;

import stubs.backend.StubBackend;
import unnamed.DialogTaskManager;
import unnamed.UpgradeDialogManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * "Check for update", as the settings tab's item calls it (the tab itself can't open: a hidden colour string).
 * Offline it says so; online, with the permission it asks for, it asks the backend for the latest version: the
 * installed one is answered "latest"; a newer one is offered in the upgrade dialog, whose button downloads it
 * and hands the package on to be installed.
 */
@RunWith(RobolectricTestRunner.class)
public class QjSettingTabCallBackImplTest {

    @BeforeClass
    public static void backend() throws Exception {
        StubBackend.startFromSettings();
    }

    @After
    public void noNewerVersion() {
        System.clearProperty("stub.upgrade.versionCode");
        System.clearProperty("stub.upgrade.versionName");
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    private static String toast() {
        android.view.View view = ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) view.findViewById(R.id.toast_msg)).getText().toString();
    }

    @Test
    public void offlineSaysNoNetworkOnlineSaysLatestVersion() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();

        shadowOf(cm).setActiveNetworkInfo(null);
        QjSettingPlugService.INSTANCE.checkAppUpdate(activity);
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.xt_toast_string_tips_no_net), toast());

        ShadowToast.reset();
        shadowOf(cm).setActiveNetworkInfo(online);
        shadowOf(app).grantPermissions(""); // the permission the check asks for (its name is hidden: "")
        QjSettingPlugService.INSTANCE.checkAppUpdate(activity);
        until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.b_upgrade_latest), toast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void newerVersionIsOfferedAndItsPackageDownloadedForInstall() throws Exception {
        System.setProperty("stub.upgrade.versionCode", "2");
        System.setProperty("stub.upgrade.versionName", "2.0.0");
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Robolectric.setupContentProvider(OkDownloadProvider.class); // a device creates the manifest's providers at start
        DialogTaskManager.getInstance().tasks.clear(); // the start's own dialogs are done
        DialogTaskManager.getInstance().setActivity(activity); // as the home tab does
        shadowOf(app).grantPermissions("");

        QjSettingPlugService.INSTANCE.checkAppUpdate(activity);
        until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("2.0.0", ((TextView) dialog.findViewById(R.id.tv_new_version_name_des)).getText().toString());

        dialog.findViewById(R.id.btn_yes).performClick();
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertNotNull(install);
        assertTrue(install.getData().toString().endsWith("upgrade-2.0.0.apk"));
        assertNotNull(UpgradeDialogManager.getInstance().getProgressDialog());
    }

    /** The download service (an ad's app package) saves the package in the folder that its request names. */
    @Test
    public void aDownloadIsSavedInTheFolderItAsksFor() throws Exception {
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        QjDownIntentService service = Robolectric.buildService(QjDownIntentService.class).create().get();
        File apk = new File(RuntimeEnvironment.getApplication().getFilesDir(), "packages/app-2.0.0.apk");
        service.startDownload(StubBackend.baseUrl() + "upgrade/file/2.0.0.apk", apk.getName(), apk.getParent(), true, false);
        DownloadTask task = QjDownIntentService.downloadRequests.valueAt(QjDownIntentService.downloadRequests.size() - 1);
        until(() -> !task.isRunning());
        assertEquals(apk.getPath(), task.getPath2());
        assertEquals(200 * 1024, apk.length());
    }
}
