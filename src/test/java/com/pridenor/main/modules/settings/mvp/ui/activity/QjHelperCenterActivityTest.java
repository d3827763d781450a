/*
 * One Robolectric test opens the help centre against the stub backend and polls until its list
 * holds items. It then lays the whole window out at 1080 by 1920. It checks that the title bar
 * keeps its dimension height, that the list takes more than half the screen, and that the row
 * titles are the backend's three questions in order.
 */
package com.pridenor.main.modules.settings.mvp.ui.activity;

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

/** The help centre lists the questions the backend gives, in its order. */
@RunWith(RobolectricTestRunner.class)
public class QjHelperCenterActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        StubBackend.startFromSettings();
    }

    @Test
    public void showsTheBackendsQuestionsBelowItsTitleBar() throws Exception {
        QjHelperCenterActivity activity = Robolectric.buildActivity(QjHelperCenterActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.containerRl);
        // The questions load from the backend after setup, so the adapter is polled for up to 20
        // seconds until it holds at least one item.
        for (long end = System.currentTimeMillis() + 20_000; list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // the whole screen laid out: the title bar keeps a title bar's height and the list gets the rest
        View screen = activity.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        View title = activity.findViewById(R.id.commonTitleLayout);
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.common_title_bar_height), title.getHeight());
        // More than 1920 / 2, that is above 960 px, shows the list fills the space under the title
        // bar.
        assertTrue(list.getHeight() > 1920 / 2);
        List<String> shown = new ArrayList<>();
        // Only laid-out children are read, so all three questions must fit in the list's height
        // for the comparison below to match.
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        assertEquals(List.of("为什么定位不准确？", "如何添加城市？", "天气多久更新一次？"), shown);
    }
}
