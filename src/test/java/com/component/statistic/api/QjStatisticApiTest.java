/*
 * Checks what reaches the app log SDK by replacing QjAppLogUtil's static SDK field with a
 * java.lang.reflect.Proxy that records calls. The first test initializes analytics, then wraps the
 * real instance so calls still pass through to it. It counts onEventV3 calls made while the share
 * activity starts. The second test swaps in a proxy that only captures the attribution listener,
 * feeds it a failed attribution and restores the field in finally.
 */
package com.component.statistic.api;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.applog.IAppLogInstance;
import com.bytedance.applog.alink.IALinkListener;
import com.component.statistic.applog.QjAppLogUtil;
import com.component.statistic.utils.QjStatisticCacheUtil;
import com.jalriria.component.share.activity.QjShareActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Once analytics is set up, what a user does on a screen reaches the analytics SDK (a stand-in that sends nothing). */
@RunWith(RobolectricTestRunner.class)
public class QjStatisticApiTest {

    @BeforeClass
    public static void backend() throws Exception {
        StubBackend.startFromSettings();
    }

    @Test
    public void openingTheShareScreenIsRecordedOnce() {
        Application app = ApplicationProvider.getApplicationContext();
        // init must run first, since it creates the static instance checked as non-null below.
        QjStatisticApi.init(app, app, "test");
        assertNotNull(QjAppLogUtil.sSaasAppLog);
        IAppLogInstance sdk = QjAppLogUtil.sSaasAppLog;
        List<Object[]> events = new ArrayList<>();
        // Records each onEventV3 argument array and forwards every call to the real instance, so
        // the SDK behaves as before.
        QjAppLogUtil.sSaasAppLog = (IAppLogInstance) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{IAppLogInstance.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onEventV3")) {
                        events.add(args);
                    }
                    return method.invoke(sdk, args);
                });
        Robolectric.buildActivity(QjShareActivity.class).setup();
        // Exactly one event while the share screen starts; a second one fails.
        assertEquals(1, events.size());
    }

    /** An attribution that fails (no network) arrives with no data: it counts as none, and the start is still counted. */
    @Test
    public void anAttributionWithoutDataCountsAsNone() {
        // The proxy below returns null for every method and forwards nothing, so the real instance
        // is kept here and put back in finally.
        IAppLogInstance sdk = QjAppLogUtil.sSaasAppLog;
        IALinkListener[] listener = new IALinkListener[1];
        QjAppLogUtil.sSaasAppLog = (IAppLogInstance) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{IAppLogInstance.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("setALinkListener")) {
                        listener[0] = (IALinkListener) args[0];
                    }
                    return null;
                });
        try {
            // initListener registers its listener through setALinkListener, which the proxy
            // captures into the array.
            QjAppLogUtil.initListener();
            // A null data object with an exception, as an attribution without network delivers.
            listener[0].onAttributionData(null, new IOException("no network"));
        } finally {
            QjAppLogUtil.sSaasAppLog = sdk;
        }
        // The start is counted once even though attribution gave no data.
        assertEquals(1, QjStatisticCacheUtil.getStartTimes());
    }
}
