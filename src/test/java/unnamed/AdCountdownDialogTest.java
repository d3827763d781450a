/*
 * Exercises the ad layer against the stub backend. fetchConfig sets system properties, restarts
 * the stub and waits for ConfigManager2 to report back. The tests cover AdCountdownDialog's ask
 * dialog under both switch values, AdLoader3 and AdHelper on a failed load, AdPopupController2's
 * interval once a position is opened by reflection, two interaction dialogs without an ad view,
 * and row visibility in CommItemAdHolder and CommItemHolder. The shared listener records error and
 * close callbacks so tests can assert that none fired.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.config.OsAdConfigServiceImpl;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemAdHolder;
import com.comm.common_res.holder.CommItemHolder;
import com.ideal.element.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubs.backend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The ad layer's choices: the remote switch that asks before an ad, ad positions the config leaves closed, a failed load, the 45-day ad's interval; an ad row's slot: closed when its ad fails, hidden and shown again. */
@RunWith(RobolectricTestRunner.class)
public class AdCountdownDialogTest {

    /**
     * JUnit builds a new test object for each test method, so this list starts empty in every
     * test.
     */
    final List<String> told = new ArrayList<>();
    final AdListener listener = new AdListener() {
        @Override
        public void onAdError(OsAdCommModel<?> model, int code, String msg) {
            told.add("error");
        }

        @Override
        public void onAdClose(OsAdCommModel<?> model) {
            told.add("close");
        }
    };

    @After
    public void clearSettings() {
        // System properties are JVM-wide, so leaving them set would feed these values to later
        // tests.
        System.clearProperty("stub.switch.aotd");
        System.clearProperty("stub.global.ridh");
    }

    /** Fetches the remote config from the backend stand-in, as the launcher does. */
    static void fetchConfig(Activity activity, int aotd) throws Exception {
        // Set before startFromSettings so the restarted stub runs with these values. The first
        // test passes 1 here and the second passes 0.
        System.setProperty("stub.switch.aotd", String.valueOf(aotd));
        System.setProperty("stub.global.ridh", "3");
        StubBackend.startFromSettings();
        List<Boolean> done = new ArrayList<>();
        ConfigManager2.getInstance().fetchConfig(activity, new ConfigCallback() {
            public void onConfigSuccess() { done.add(true); }
            public void onConfigFailed(int code) { done.add(false); }
        });
        for (long end = System.currentTimeMillis() + 20_000; done.isEmpty() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // Exactly one success callback is required. A failure, or no answer within 20 seconds,
        // fails the test here.
        assertEquals(List.of(true), done);
    }

    @Test
    public void switchOnAsksFirstSwitchOffRequestsNothingForClosedPositions() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);

        fetchConfig(activity, 1);
        AdCountdownDialog.getInstance().start2(activity, listener);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // The 3 is the value set for stub.global.ridh in fetchConfig.
        assertEquals("3", ((TextView) ask.findViewById(R.id.content)).getText().toString());
        // performClick returns true only when a click listener ran, so this also checks that
        // cancel has one.
        assertTrue(ask.findViewById(R.id.cancel).performClick());
        assertFalse(ask.isShowing());
        // Cancelling the ask dialog triggers neither the error callback nor the close callback.
        assertTrue(told.isEmpty());

        // Forgets the first round's dialog so the null check below sees only dialogs from the
        // second round.
        ShadowDialog.reset();
        fetchConfig(activity, 0);
        AdCountdownDialog.getInstance().start2(activity, listener);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(told.isEmpty());
        // no ad position is open, so the 24-hour forecast is shown without watching an ad
        assertFalse(AdManager6.getInstance().isAdEmpty(""));
        assertTrue(AdCountdownDialog.shouldShowAd());
    }

    @Test
    public void aFailedLoadLetsTheSplashGoOnAndEmptiesTheAdSlot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> finished = new ArrayList<>();
        // A load with an empty position name finishes at once: the callback has already run with
        // true by the next line, and no dialog is shown.
        new AdLoader3(activity, "", new AdCallback() {
            @Override
            public void onAdFinished(boolean needNext) {
                finished.add(needNext);
            }
        }).showOrLoad();
        assertEquals(List.of(true), finished);
        assertNull(ShadowDialog.getLatestDialog());

        // The slot is pre-filled with a child, so a child count of zero proves showAd removed it.
        FrameLayout slot = new FrameLayout(activity);
        slot.addView(new TextView(activity));
        AdHelper.showAd(activity, slot, "", "");
        assertEquals(0, slot.getChildCount());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theDay45AdGoesOnAtTheFirstTapAndKeepsItsIntervalOnceShown() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> done = new ArrayList<>();
        // the 45-day card's ad asked before any other: no position is open, so the chart is shown
        AdPopupController2.INSTANCE.requestAdWithCallbacks(activity,
                () -> { done.add("shown"); return null; }, () -> { done.add("error"); return null; });
        // The chart callback ran synchronously, before requestAdWithCallbacks returned.
        assertEquals(List.of("shown"), done);

        // the position opened by the config, its ad shown a moment ago: no ad again within the interval (a day)
        OsAdConfigService config = ServiceLocator.getInstance().get(OsAdConfigService.class);
        // The config service keeps open positions in a private map named entries. Writing to it by
        // reflection opens a position without a backend answer.
        Field entries = OsAdConfigServiceImpl.class.getDeclaredField("entries");
        entries.setAccessible(true);
        Map<String, AdConfigEntry> open = (Map<String, AdConfigEntry>) entries.get(config);
        open.put("", new AdConfigEntry());
        // The finally block removes the entry even if the assertion fails, so the service reached
        // through ServiceLocator isn't left with the position open.
        try {
            // Records now as the last show time, so the check right after falls inside the
            // interval.
            AdPopupController2.INSTANCE.saveLastAdShowTime();
            assertFalse(AdPopupController2.INSTANCE.shouldShowAd());
        } finally {
            open.remove("");
        }
    }

    @Test
    public void aCouponsAdDialogWithNoAdViewDismissesItself() {
        androidx.activity.ComponentActivity activity = Robolectric.buildActivity(androidx.activity.ComponentActivity.class).setup().get();
        // With a null ad view, show() ends with the dialog not showing, which the next line
        // checks.
        Dialog dialog = new com.pridenor.main.main.helper.QjFullInteractionDialogCoupons(activity, null);
        dialog.show();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aDay45AdDialogWithNoAdViewDismissesItself() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Same case as the coupons dialog: with a null ad view, show() leaves it not showing.
        Dialog dialog = new InteractionAdDialog2(activity, null, new OsAdCommModel<>(""));
        dialog.show();
        assertFalse(dialog.isShowing());
    }

    /** An ad row's holder made with its fragment: its ad is asked for, and the stand-in serving none, its slot closes. */
    @Test
    public void anAdHolderMadeWithItsFragmentClosesTheSlotOfAFailedAd() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View row = LayoutInflater.from(activity).inflate(R.layout.comm_item_holder_ad, null, false);
        CommItemAdHolder holder = new CommItemAdHolder(row, new Fragment());
        // The bean is subclassed only so getAdPosition returns a position name. refresh is set to
        // true before binding.
        CommItemBean item = new CommItemBean() {
            @Override
            public String getAdPosition() {
                return "home_ad";
            }
        };
        item.refresh = true;
        holder.bindData(item, Collections.emptyList());
        // Lets posted work from the ad request run before the container's visibility is read.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, row.findViewById(R.id.comm_ad_container).getVisibility());
    }

    /** A row hidden through setViewGone and shown again through setViewVisible is visible. */
    @Test
    public void aRowHiddenThenShownAgainIsVisible() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout row = new FrameLayout(activity);
        // The row gets RecyclerView layout params, as a row inside a RecyclerView would have.
        row.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        CommItemHolder<Object> holder = new CommItemHolder<>(row);
        holder.setViewGone(row);
        holder.setViewVisible(row);
        // Shows that setViewVisible undoes setViewGone rather than leaving the row gone.
        assertEquals(View.VISIBLE, row.getVisibility());
    }
}
