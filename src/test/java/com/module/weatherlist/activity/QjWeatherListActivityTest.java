/*
 * Both tests open a ranking screen against the stub backend and read its rows through rows(). They
 * check that the values are sorted and that the header cards repeat the first or last row. rows()
 * lays out the RecyclerView itself on each poll and skips the first child. It polls until more
 * than three rows exist and the first value differs from changedFrom, so a caller can wait for a
 * re-sort. assertOrdered compares neighbouring integer values, with a sign that selects ascending
 * or descending order.
 */
package com.module.weatherlist.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ideal.element.R;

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

/** The ranking screens list the backend's cities (after the user's own) in the order asked, ends named on top. */
@RunWith(RobolectricTestRunner.class)
public class QjWeatherListActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        StubBackend.startFromSettings();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Rows after the user's own city: {name, value} with value read from the given id. */
    static List<String[]> rows(Activity activity, int valueId, String changedFrom) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        List<String[]> rows = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            // Allows a height of up to 200 000 px so every row is laid out as a child, not only
            // those that would fit a screen.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200_000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            rows.clear();
            // Starts at 1 because child 0 holds the user's own city, which is left out of the
            // ranking order.
            for (int i = 1; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // Keeps only the first space-separated word of the name and trims the value, so
                // both compare equal with the header fields.
                rows.add(new String[]{text(row, R.id.rank_area_name).split(" ")[0], text(row, valueId).trim()});
            }
            // With changedFrom null, any first value is accepted. Otherwise the loop waits until
            // the top value changes, as it does after the order is switched.
            if (rows.size() > 3 && !rows.get(0)[1].equals(changedFrom)) {
                break;
            }
        }
        // A timeout leaves rows as last read, so this fails if three or fewer rows ever showed.
        assertTrue(rows.size() > 3);
        return rows;
    }

    static void assertOrdered(List<String[]> rows, int sign) {
        // Sign 1 requires non-decreasing values and -1 non-increasing ones. For example, 3, 5, 5
        // passes with 1 because each d is 1 or 0, but fails with -1. A value that is not an
        // integer makes parseInt throw.
        for (int i = 1; i < rows.size(); i++) {
            int d = Integer.compare(Integer.parseInt(rows.get(i)[1]), Integer.parseInt(rows.get(i - 1)[1]));
            assertTrue(rows.get(i)[0] + " out of order", d * sign >= 0);
        }
    }

    @Test
    public void temperatureRankingListsLowestFirstAndTheSwitchListsHighestFirst() throws Exception {
        QjWeatherListTempActivity activity = Robolectric.buildActivity(QjWeatherListTempActivity.class).setup().get();
        List<String[]> low = rows(activity, R.id.rank_low_temp, null);
        assertOrdered(low, 1);
        // The low-temperature header must name the first row's city and show its value.
        assertEquals(low.get(0)[0], text(activity.getWindow().getDecorView(), R.id.low_cityname));
        assertEquals(low.get(0)[1], text(activity.getWindow().getDecorView(), R.id.low_temp));

        assertTrue(activity.findViewById(R.id.rank_exchange).performClick());
        // The inner call reads the list right after the click and takes its first value. The outer
        // call then waits until the top value differs from it, so the re-sorted list is the one
        // checked.
        List<String[]> high = rows(activity, R.id.rank_high_temp, rows(activity, R.id.rank_high_temp, null).get(0)[1]);
        assertOrdered(high, -1);
        assertEquals(high.get(0)[0], text(activity.getWindow().getDecorView(), R.id.high_cityname));
        assertEquals(high.get(0)[1], text(activity.getWindow().getDecorView(), R.id.high_temp));
    }

    @Test
    public void aqiRankingListsTheCleanestAirFirst() throws Exception {
        QjWeatherListAqiActivity activity = Robolectric.buildActivity(QjWeatherListAqiActivity.class).setup().get();
        List<String[]> rows = rows(activity, R.id.rank_aqi, null);
        assertOrdered(rows, 1);
        assertEquals(rows.get(0)[0], text(activity.getWindow().getDecorView(), R.id.good_cityname));
        // The bad-quality header must hold the last row's value, which is the highest in ascending
        // order.
        assertEquals(rows.get(rows.size() - 1)[1], text(activity.getWindow().getDecorView(), R.id.bad_quality).trim());
    }
}
