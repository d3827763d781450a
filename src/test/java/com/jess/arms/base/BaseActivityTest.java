/*
 * Drives a small Screen subclass of the MVP base activity through Robolectric and records each
 * hook and event it receives in the shared calls list. One test checks the order of
 * setupActivityComponent, initView and initData during setup. The other posts events to the
 * default bus, both directly and through EventBusHelper, and checks which subscribers receive them
 * and on which thread. It also checks that nothing arrives after destroy.
 */
package com.jess.arms.base;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ideal.element.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.AppComponent;
import unnamed.BasePresenter2;
import unnamed.EventBusHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The MVP base as the app's activities use it: its life cycle order, and the event bus it registers them with. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BaseActivityTest {

    /**
     * Shared between the activity and the tests. It is copy-on-write, so the async subscriber's
     * write and the test thread's reads need no lock.
     */
    static final List<String> calls = new CopyOnWriteArrayList<>();
    /**
     * Reset to a count of one before each test; onCount counts it down.
     */
    static CountDownLatch asyncDone;

    public static class Screen extends BaseActivity<BasePresenter2> {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void setupActivityComponent(AppComponent appComponent) {
            calls.add("setup " + (appComponent != null));
        }

        @Override
        public int initView(Bundle savedInstanceState) {
            calls.add("initView");
            return 0;
        }

        @Override
        public View getBindingView(Bundle savedInstanceState) {
            return new TextView(this);
        }

        @Override
        public void initData(Bundle savedInstanceState) {
            // Records whether the content frame exists, which shows that initData runs after the
            // window's view is in place.
            calls.add("initData " + (findViewById(android.R.id.content) != null));
        }

        @Subscriber(tag = "city", mode = ThreadMode.MAIN)
        public void onCity(String name) {
            // Records the thread as well as the name, so the test can check that MAIN mode
            // delivers on the main looper.
            calls.add("city " + name + " main=" + (Looper.myLooper() == Looper.getMainLooper()));
        }

        @Subscriber(mode = ThreadMode.ASYNC)
        public void onCount(Integer count) {
            calls.add("count " + count + " main=" + (Looper.myLooper() == Looper.getMainLooper()));
            // The count goes down only after the add, so once the test's await returns, the entry
            // is already in calls.
            asyncDone.countDown();
        }
    }

    @Before
    public void clear() {
        calls.clear();
        // A fresh latch for each test, because a latch that has reached zero cannot be reused.
        asyncDone = new CountDownLatch(1);
    }

    @Test
    public void setsUpThenBuildsTheViewThenLoadsData() {
        Robolectric.buildActivity(Screen.class).setup();
        // List.of compares in order, so this also fixes the order in which the three hooks run.
        assertEquals(List.of("setup true", "initView", "initData true"), calls);
    }

    @Test
    public void deliversEventsByTypeTagAndThreadWhileTheScreenLives() throws Exception {
        ActivityController<Screen> screen = Robolectric.buildActivity(Screen.class).setup();
        // Drops the setup entries so that only event deliveries remain.
        calls.clear();

        org.simple.eventbus.EventBus.getDefault().post("Hangzhou", "city");
        org.simple.eventbus.EventBus.getDefault().post("Beijing", "other");
        EventBusHelper.getInstance().postEvent("untagged");
        ShadowLooper.idleMainLooper();
        // Only the first post fits onCity, by both the tag and the String type. The "other" tag
        // and the untagged string find no subscriber. Idling the main looper runs the MAIN-mode
        // delivery before the check.
        assertEquals(List.of("city Hangzhou main=true"), calls);

        EventBusHelper.getInstance().postEvent(3);
        // The ASYNC delivery runs off the main thread, so idling the looper cannot finish it; the
        // latch waits for it, for at most five seconds.
        assertTrue(asyncDone.await(5, TimeUnit.SECONDS));
        // Index 1, because the city entry from above is still at index 0.
        assertEquals("count 3 main=false", calls.get(1));

        screen.pause().stop().destroy();
        calls.clear();
        org.simple.eventbus.EventBus.getDefault().post("Shanghai", "city");
        ShadowLooper.idleMainLooper();
        // After destroy, the same tagged post that reached the screen before records nothing.
        assertTrue(calls.isEmpty());
    }
}
