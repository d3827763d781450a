package com.module.core.pay.activity;

import android.app.Dialog;

import com.service.user.bean.QjUserCenter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.StubBackend;
import unnamed.PayDialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Paying on the coupon pay page: the pay channel answers unpaid, so no success step follows and VIP stays off. */
@RunWith(RobolectricTestRunner.class)
public class QjPay9ActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        StubBackend.startFromSettings();
    }

    @Test
    public void unpaidAnswerShowsTheFailureAndKeepsVipOff() throws Exception {
        QjPay9Activity activity = Robolectric.buildActivity(QjPay9Activity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Dialog before = ShadowDialog.getLatestDialog();
        ShadowToast.reset();

        // the order is placed; the page hands it to WeChat pay, as its order callback does
        PayDialogs.showWechatDialog(activity, "", null, 4);
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);

        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(ShadowDialog.getLatestDialog() == before);
        assertFalse(activity.isFinishing());
        assertFalse(QjUserCenter.getInstance().isVips);
        assertFalse(QjUserCenter.getInstance().isAdVips);
    }
}
