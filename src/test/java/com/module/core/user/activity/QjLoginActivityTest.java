package com.module.core.user.activity;

import android.app.Dialog;

import com.ideal.element.R;
import com.service.user.event.QjLoginEvent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.StubBackend;

import com.service.user.bean.QjUserCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The sign-in screen: WeChat sign-in first asks to agree to the terms; declining and going back leaves the user signed out. */
@RunWith(RobolectricTestRunner.class)
public class QjLoginActivityTest {

    final List<Boolean> told = new ArrayList<>();

    @BeforeClass
    public static void backend() throws Exception {
        StubBackend.startFromSettings();
    }

    @Subscriber
    public void onLogin(QjLoginEvent event) {
        told.add(event.flag);
    }

    @Test
    public void declinedTermsAskBeforeSignInAndBackLeavesSignedOut() throws Exception {
        QjLoginActivity activity = Robolectric.buildActivity(QjLoginActivity.class).setup().get();
        EventBus.getDefault().register(this);

        assertTrue(activity.findViewById(R.id.login_wx_login_rlyt).performClick());
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        assertTrue(terms.findViewById(R.id.os_no).performClick());
        ShadowLooper.idleMainLooper();
        assertFalse(terms.isShowing());
        assertFalse(QjUserCenter.getInstance().isLogin());
        assertFalse(activity.isFinishing());

        Thread.sleep(900); // taps closer than 0.8 s apart are dropped
        assertTrue(activity.findViewById(R.id.login_app_back).performClick());
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(List.of(false), told);
        EventBus.getDefault().unregister(this);
    }
}
