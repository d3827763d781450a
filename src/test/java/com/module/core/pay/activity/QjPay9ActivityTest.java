/*
 * Robolectric tests of the coupon pay page and the screens around a payment. All of them run
 * against a backend started once per class, and each test starts signed out. The signed-in cases
 * sign in through the login test's helpers and poll the main looper with its until helper, because
 * goods, orders and pay answers arrive from background requests. A pay outcome is driven in one of
 * two ways: by tapping through the page, by calling the WeChat pay dialog helper directly, or by
 * posting a pay event on the default event bus. Further cases cover a page load with no prices,
 * the fail page's ad request, and the reuse of a pay popup holder by a new screen.
 */
package com.module.core.pay.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.config.OsAdConfigServiceImpl;
import com.comm.ads.lib.OsAdLibService;
import com.ideal.element.R;
import com.module.core.pay.bean.QjCouponRightsBean;
import com.module.core.user.activity.QjLoginActivityTest;

import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjPayEvent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.backend.StubBackend;
import unnamed.AdConfigEntry;
import unnamed.AdStatusManager;
import unnamed.PayDialogs;
import unnamed.PayPopupPresenter;
import unnamed.ServiceLocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The coupon pay page: signed in it lists the goods and a buy is an order left unpaid; the pay channel answers unpaid, so no success step follows and VIP stays off. */
@RunWith(RobolectricTestRunner.class)
public class QjPay9ActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Static because JUnit requires it for @BeforeClass; every test in the class shares this
        // one backend.
        StubBackend.startFromSettings();
    }

    @Before
    public void signedOut() throws Exception {
        // Clears both the backend session and the local user state, so no test depends on what an
        // earlier one left signed in.
        QjLoginActivityTest.signOut();
    }

    @Test
    public void signedInThePageShowsTheGoodsAndABuyIsAnOrderLeftUnpaid() throws Exception {
        System.setProperty("stub.switch.aosw", "1"); // the remote pay switches (the pay type is hidden, so both are asked)
        System.setProperty("stub.switch.aosa", "1");
        // The two switches are process-wide system properties, so the finally block clears them
        // even when an assertion fails; otherwise later tests would still see them set.
        try {
            // Only the sign-in state is needed here, so the binding screen that signIn returns is
            // destroyed at once.
            QjLoginActivityTest.signIn().destroy();
            ActivityController<QjPay9Activity> page = Robolectric.buildActivity(QjPay9Activity.class).setup();
            QjPay9Activity activity = page.get();
            RecyclerView list = activity.findViewById(R.id.pay_nineteen_recyclerview);
            // until gives up after 20 seconds without throwing, so slow or missing goods surface
            // as failures on the lines below rather than as a hang.
            QjLoginActivityTest.until(() -> list.getAdapter().getItemCount() > 0);
            // Rows are only bound once the RecyclerView is measured and laid out, so it is given
            // an exact width of 1080 and a height of at most 4000 before a row's view is looked
            // up.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            TextView rights = list.findViewById(R.id.paycoupon_rights_content);
            // Only the start of the rights text is compared, so the rest of the text can change
            // without breaking this check.
            assertTrue(rights.getText().toString().startsWith("No ads on any screen"));

            // Resetting the counter makes the count below cover only toasts raised by this
            // purchase.
            ShadowToast.reset();
            Thread.sleep(900); // taps closer than 0.8 s apart are dropped
            // performClick returns true only when a click listener ran, so each of these asserts
            // also proves the tap was handled.
            assertTrue(activity.findViewById(R.id.paycoupon_wechat_rlyt).performClick());
            assertTrue(activity.getWindow().getDecorView().findViewById(R.id.paycoupon_now_pay).performClick());
            QjLoginActivityTest.until(() -> ShadowToast.shownToastCount() > 0);
            // Exactly one toast: the failure message, with nothing else raised along the way.
            assertEquals(1, ShadowToast.shownToastCount()); // the pay channel answered unpaid
            assertFalse(QjUserCenter.getInstance().isVips);

            page.destroy(); // off the event bus
            // The order list is opened only after the pay page has been destroyed; the single
            // unpaid order must show up there.
            QjOrderListActivity orders = Robolectric.buildActivity(QjOrderListActivity.class).setup().get();
            RecyclerView ordered = orders.findViewById(R.id.recyclerview);
            // the list's answer: a row, or the no-data view (which starts hidden)
            QjLoginActivityTest.until(() -> (ordered.getAdapter() != null && ordered.getAdapter().getItemCount() > 0)
                    || orders.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
            // If the no-data view ended the wait instead, the adapter is empty or absent and this
            // check fails.
            assertEquals(1, ordered.getAdapter().getItemCount());
        } finally {
            System.clearProperty("stub.switch.aosw");
            System.clearProperty("stub.switch.aosa");
        }
    }

    @Test
    public void unpaidAnswerShowsTheFailureAndKeepsVipOff() throws Exception {
        // This test stays signed out; idling runs the page's start-up posts before the current
        // latest dialog is recorded.
        QjPay9Activity activity = Robolectric.buildActivity(QjPay9Activity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The dialog recorded here is compared by identity later, to show that the unpaid answer
        // opens no new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        ShadowToast.reset();

        // the order is placed; the page hands it to WeChat pay, as its order callback does
        PayDialogs.showWechatDialog(activity, "", null, 4);
        // Advances the main looper by two seconds so delayed posts made after the pay answer run
        // before the checks.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);

        assertEquals(1, ShadowToast.shownToastCount());
        // The same dialog object as before means no success dialog was shown.
        assertTrue(ShadowDialog.getLatestDialog() == before);
        assertFalse(activity.isFinishing());
        assertFalse(QjUserCenter.getInstance().isVips);
        assertFalse(QjUserCenter.getInstance().isAdVips);
    }

    @Test
    public void aPaidAnswerShowsTheSuccessDialogForGoodsWithNoDescription() throws Exception {
        QjLoginActivityTest.signIn().destroy();
        ActivityController<QjPay9Activity> page = Robolectric.buildActivity(QjPay9Activity.class).setup();
        RecyclerView list = page.get().findViewById(R.id.pay_nineteen_recyclerview);
        QjLoginActivityTest.until(() -> list.getAdapter().getItemCount() > 0); // the goods' prices carry no description

        try {
            // The pay page is subscribed on the default bus, so this post reaches it as the
            // channel's answer.
            EventBus.getDefault().post(new QjPayEvent(true, 4)); // the pay channel answers paid
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);

            // The latest dialog is the one the paid answer opened; its description stays empty
            // because the loaded prices carry none.
            Dialog shown = ShadowDialog.getLatestDialog();
            assertTrue(shown.isShowing());
            assertEquals("", ((TextView) shown.findViewById(R.id.tvDescription)).getText().toString());
        } finally {
            page.destroy(); // off the event bus
        }
    }

    @Test
    public void goodsWithNoPricesStillListTheirRights() {
        ActivityController<QjPay9Activity> page = Robolectric.buildActivity(QjPay9Activity.class).setup();
        QjPay9Activity activity = page.get();
        activity.mPriceBean = null; // the first load (the stand-in's goods may have answered already)
        QjCommodityBean goods = new QjCommodityBean(); // the server's goods, their price list empty
        // Called twice, first with an empty price list and then with a null one; neither call may
        // set a price bean.
        activity.onOptionCommodity(goods);
        goods.commodityPriceList = null; // or missing
        activity.onOptionCommodity(goods);

        assertNull(activity.mPriceBean);
        // The rights entry must still be the last item in the list, even with no price rows in
        // front of it.
        assertEquals(QjCouponRightsBean.class, activity.mList.get(activity.mList.size() - 1).getClass());
        page.destroy(); // off the event bus
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theFailPageOfAPayWithAGiftAsksItsAd() throws Exception {
        // Reaches the private entries map of the ad config service held by the service locator and
        // adds one entry; the finally block removes it again.
        Field entries = OsAdConfigServiceImpl.class.getDeclaredField("entries");
        entries.setAccessible(true);
        Map<String, AdConfigEntry> open = (Map<String, AdConfigEntry>) entries.get(ServiceLocator.getInstance().get(OsAdConfigService.class));
        open.put("", new AdConfigEntry()); // the page's ad position is open
        List<Object> asked = new ArrayList<>();
        // A dynamic proxy records the name of each method called on the ad library service and
        // returns null, so the assertion can check the exact calls made.
        AdStatusManager.getInstance().libService = (OsAdLibService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{OsAdLibService.class}, (proxy, method, args) -> {
                    asked.add(method.getName());
                    return null;
                });
        try {
            QjPayExtraBean gift = new QjPayExtraBean();
            gift.setGiftName("话费");
            // The fail page receives the gift in its intent and is created and destroyed in one
            // go; its start-up work alone must cause the ad request.
            Robolectric.buildActivity(Qj29PayFailActivity.class, new Intent().putExtra("", gift)).setup().destroy();
            // Exactly one call, loadAd, and no other method of the service.
            assertEquals(List.of("loadAd"), asked);
        } finally {
            // Restoring the map and clearing the library service keeps the ad setup from leaking
            // into other tests.
            open.remove("");
            AdStatusManager.getInstance().libService = null;
        }
    }

    @Test
    public void aPayViewAskedAgainFromANewScreenBelongsToThatScreen() {
        QjUserService users = ServiceLocator.getInstance().getService(QjUserService.class);
        ActivityController<ComponentActivity> first = Robolectric.buildActivity(ComponentActivity.class).setup();
        // Creates the holder for this key on the first screen, which is then destroyed.
        users.getOrCreateHolder("panorama", first.get(), "", null);
        first.destroy();

        ActivityController<ComponentActivity> second = Robolectric.buildActivity(ComponentActivity.class).setup();
        // Asking again with the same key from a second screen must hand back a holder whose
        // activity is that second screen, not the destroyed first one.
        assertSame(second.get(), ((PayPopupPresenter) users.getOrCreateHolder("panorama", second.get(), "", null)).activity);
        second.destroy(); // off the event bus
    }
}
