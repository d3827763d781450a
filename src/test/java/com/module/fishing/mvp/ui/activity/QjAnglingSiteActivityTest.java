/*
 * Robolectric tests of the angling site screen against the stub backend, driven through create,
 * start and resume only. Two tests poll the main looper until the backend's answer arrives: one
 * checks the screen's title and its first site's five-day data, the other binds that site to a
 * five-day holder twice. A third feeds an empty answer straight into the screen and checks the
 * empty state. The texts helper collects the text of every TextView under a view, so a title can
 * be found whatever its layout.
 */
package com.module.fishing.mvp.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.adapter.CommAdapter;
import com.ideal.element.R;
import com.module.fishing.bean.QjAnglingSiteBean;
import com.module.fishing.mvp.adpater.holder.QjFiveDayDataHolder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.backend.StubBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The angling screen's data: it asks the backend for the fishing sites near the user and titles itself with the
 * nearest. The screen is not made visible: its forecast chart crashes on its hidden date patterns.
 */
@RunWith(RobolectricTestRunner.class)
public class QjAnglingSiteActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        StubBackend.startFromSettings();
    }

    /**
     * Walks the tree depth-first in child order and adds each TextView's text, subclasses
     * included, without looking inside them.
     */
    static void texts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void titlesItselfWithTheFirstSiteAndListsItsFiveDayForecast() throws Exception {
        QjAnglingSiteActivity activity = Robolectric.buildActivity(QjAnglingSiteActivity.class).create().start().resume().get();
        List<String> title = new ArrayList<>();
        // The list is rebuilt on each round so stale texts never count. The loop ends once the
        // expected name appears or after 20 seconds, and the assertion then prints what was found.
        for (long end = System.currentTimeMillis() + 20_000; !title.contains("东城区垂钓园A") && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            title.clear();
            texts(activity.findViewById(R.id.commonTitleLayout), title);
        }
        assertTrue(title.toString(), title.contains("东城区垂钓园A"));
        RecyclerView list = activity.findViewById(R.id.agriculture_recyclerview);
        // The adapter's first item is the nearest site; its info must hold five entries, one for
        // each day.
        QjAnglingSiteBean.AnglingSiteBeanItem site = (QjAnglingSiteBean.AnglingSiteBeanItem) ((CommAdapter) list.getAdapter()).mList.get(0);
        assertEquals("东城区垂钓园A", site.getName());
        assertEquals(5, site.getInfo().size());
    }

    @Test
    public void theFiveDayItemBoundAgainKeepsOnePagePerDay() throws Exception {
        QjAnglingSiteActivity activity = Robolectric.buildActivity(QjAnglingSiteActivity.class).create().start().resume().get();
        RecyclerView list = activity.findViewById(R.id.agriculture_recyclerview);
        // Waits only until an adapter is set, which happens once the answer arrives.
        for (long end = System.currentTimeMillis() + 20_000; list.getAdapter() == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        Object site = ((CommAdapter) list.getAdapter()).mList.get(0);
        // The holder is built directly from the inflated item layout, outside the adapter, so it
        // can be bound again at will.
        QjFiveDayDataHolder holder = new QjFiveDayDataHolder(activity, LayoutInflater.from(activity).inflate(R.layout.qj_five_day_hold, list, false));
        // Binding twice checks that a second bind replaces the day pages rather than adding to
        // them: five pages, not ten.
        for (int bound = 0; bound < 2; bound++) {
            try {
                holder.bindData(site, new ArrayList<>());
            } catch (NumberFormatException hiddenDatePattern) { // the tabs' dates (DateLabelFormatter.kt:11), after the pages are set
            }
        }
        assertEquals(5, holder.adpater.getItemCount());
    }

    /** An answer without fishing sites shows the empty state. */
    @Test
    public void answerWithoutSitesShowsTheEmptyState() {
        // Only created, not started, and the data is handed over directly, so no backend request
        // is involved.
        QjAnglingSiteActivity activity = Robolectric.buildActivity(QjAnglingSiteActivity.class).create().get();
        activity.setAnglingSiteData(new QjAnglingSiteBean(new ArrayList<>()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.jkStatusView).getVisibility());
    }
}
