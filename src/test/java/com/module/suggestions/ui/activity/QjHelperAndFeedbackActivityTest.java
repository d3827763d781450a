/*
 * Runs the help-and-feedback screen against the stub backend. It waits for the question list to
 * fill, lays the list out offscreen to read the titles it shows, then taps the title bar's right
 * action and the more entry and checks which screens start.
 */
package com.module.suggestions.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.comm.widget.title.CommonTitleLayout;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The help & feedback screen: common questions from the backend through its presenter, and the way to one's feedback. */
@RunWith(RobolectricTestRunner.class)
public class QjHelperAndFeedbackActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        StubBackend.startFromSettings();
    }

    @Test
    public void showsCommonQuestionsAndOpensMyFeedback() throws Exception {
        QjHelperAndFeedbackActivity activity = Robolectric.buildActivity(QjHelperAndFeedbackActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.feedback_recyclerview);
        // Waits up to 20 s for the presenter's questions to reach the adapter.
        for (long end = System.currentTimeMillis() + 20_000; list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // Measures 1080 px wide and up to 4000 px high, so every question row is bound as a child
        // before the titles are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> shown = new ArrayList<>();
        // Children are read in layout order, which is the order the titles are expected in.
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.common_question_title)).getText().toString());
        }
        assertEquals(List.of("为什么定位不准确？", "如何添加城市？", "天气多久更新一次？"), shown);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.feedback_helper_title_view).getVisibility());

        ((CommonTitleLayout) activity.findViewById(R.id.feedback_title)).getRightTv().performClick();
        // The right action of the title bar starts the feedback list screen.
        assertEquals(QjFeedbackListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // "more" goes to a hidden route (""): as an unknown route, it opens nothing and the screen stays
        Thread.sleep(900); // a tap, not a double tap
        // The click is handled, since performClick returns true, yet no activity is started and
        // the screen does not finish.
        assertTrue(activity.findViewById(R.id.feedback_more).performClick());
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
