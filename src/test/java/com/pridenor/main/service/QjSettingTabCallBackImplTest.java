/*
 * Robolectric tests for the update check and two related pieces, run against a stub backend that
 * starts once per class. The backend's upgrade answer is steered by two system properties, which
 * are cleared after each test. The update tests call checkAppUpdate with a plain activity and read
 * the outcome from the latest toast, dialog or started activity, polling with until. A download
 * test drives the download service directly and checks where the file lands and its size. A
 * drawing test checks where the divider decoration places its line between two rows.
 */
package com.pridenor.main.service;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.component.modifycity.service.QjSettingPlugService;
import com.component.modifycity.widget.QjDividerItemDecoration;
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

    /**
     * Clearing both properties after each test keeps a version set by one test from steering the
     * stub's answer in the next.
     */
    @After
    public void noNewerVersion() {
        System.clearProperty("stub.upgrade.versionCode");
        System.clearProperty("stub.upgrade.versionName");
    }

    /**
     * Polls up to 1500 rounds of idling the main looper and sleeping 10 ms, at least 15 seconds in
     * all. It returns without failing when done never holds, leaving the caller's assertion to
     * report it.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    /**
     * A toast with a custom view carries its text in toast_msg; one without a view falls back to
     * the text the shadow recorded.
     */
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
        // The current network info is kept so the online state can be restored after the offline
        // check.
        NetworkInfo online = cm.getActiveNetworkInfo();

        // A null active network makes the device appear offline to the check.
        shadowOf(cm).setActiveNetworkInfo(null);
        QjSettingPlugService.INSTANCE.checkAppUpdate(activity);
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.xt_toast_string_tips_no_net), toast());

        // Resetting drops the offline toast, so the poll below waits for the toast from the second
        // check.
        ShadowToast.reset();
        shadowOf(cm).setActiveNetworkInfo(online);
        shadowOf(app).grantPermissions(""); // the permission the check asks for (its name is hidden: "")
        QjSettingPlugService.INSTANCE.checkAppUpdate(activity);
        until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.b_upgrade_latest), toast());
        // The latest-version answer comes only as a toast; no dialog is shown.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void newerVersionIsOfferedAndItsPackageDownloadedForInstall() throws Exception {
        // These properties make the stub's upgrade answer carry version code 2 and name 2.0.0,
        // which the dialog below must show.
        System.setProperty("stub.upgrade.versionCode", "2");
        System.setProperty("stub.upgrade.versionName", "2.0.0");
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Robolectric.setupContentProvider(OkDownloadProvider.class); // a device creates the manifest's providers at start
        DialogTaskManager.getInstance().tasks.clear(); // the start's own dialogs are done
        DialogTaskManager.getInstance().setActivity(activity); // as the home tab does
        shadowOf(app).grantPermissions("");

        QjSettingPlugService.INSTANCE.checkAppUpdate(activity);
        // The dialog appears after the backend answers, so the test polls for it.
        until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("2.0.0", ((TextView) dialog.findViewById(R.id.tv_new_version_name_des)).getText().toString());

        dialog.findViewById(R.id.btn_yes).performClick();
        // peek leaves the intent queued, so getNextStartedActivity below still returns it.
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertNotNull(install);
        // The install intent's data must point at the downloaded package, whose file name ends in
        // the offered version.
        assertTrue(install.getData().toString().endsWith("upgrade-2.0.0.apk"));
        assertNotNull(UpgradeDialogManager.getInstance().getProgressDialog());
    }

    /** The download service (an ad's app package) saves the package in the folder that its request names. */
    @Test
    public void aDownloadIsSavedInTheFolderItAsksFor() throws Exception {
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        // The service is only created; its download is started by calling startDownload directly
        // instead of sending it an intent.
        QjDownIntentService service = Robolectric.buildService(QjDownIntentService.class).create().get();
        File apk = new File(RuntimeEnvironment.getApplication().getFilesDir(), "packages/app-2.0.0.apk");
        // Passes the package URL on the stub backend, the file name and its parent folder, plus
        // two flags.
        service.startDownload(StubBackend.baseUrl() + "upgrade/file/2.0.0.apk", apk.getName(), apk.getParent(), true, false);
        // The most recent request is taken as the last value in downloadRequests, which is this
        // download's task.
        DownloadTask task = QjDownIntentService.downloadRequests.valueAt(QjDownIntentService.downloadRequests.size() - 1);
        until(() -> !task.isRunning());
        assertEquals(apk.getPath(), task.getPath2());
        // 200 * 1024 is 204800 bytes, the package size the stub serves.
        assertEquals(200 * 1024, apk.length());
    }

    /** The followed-city list's divider lies in the gap that it leaves above the second city, not over that city. */
    @Test
    public void theDividerLiesInTheGapAboveACity() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A drawable 2 px tall; the expected gap between rows below is exactly this height.
        GradientDrawable line = new GradientDrawable();
        line.setSize(0, 2);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.addItemDecoration(new QjDividerItemDecoration(line));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View city = new View(parent.getContext());
                // Each row is 40 px tall and as wide as the list.
                city.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
                return new RecyclerView.ViewHolder(city) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 200);
        // Drawing runs the decoration's drawing pass, which sets the line bounds checked below.
        list.draw(new Canvas(Bitmap.createBitmap(360, 200, Bitmap.Config.ARGB_8888)));
        // The first row spans 0 to 40 and the 2 px gap follows, so the second row starts at 42.
        assertEquals(42, list.getChildAt(1).getTop());
        // The line fills the gap: left 0, top 40 at the first row's bottom, right 360 across the
        // full width, bottom 42 at the second row's top.
        assertEquals(new Rect(0, 40, 360, 42), line.getBounds());
    }
}
