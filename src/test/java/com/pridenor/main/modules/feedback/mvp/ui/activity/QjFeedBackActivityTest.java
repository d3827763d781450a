/*
 * Robolectric tests for sending feedback and for the image picker, run against a stub backend that
 * starts once per class. The submit helper builds the feedback screen, types text and taps submit.
 * One test then runs the started upload service by hand, waits for the screen to finish, and
 * follows the entry into the list and detail screens. Another checks that short text starts
 * nothing and that both fields cap their length. The picker tests open a two-image folder with the
 * shared selection store cleared, check the pick numbers on grid cells, and clear the store again
 * at the end because it outlives each test.
 */
package com.pridenor.main.modules.feedback.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ideal.element.R;
import com.module.suggestions.ui.activity.QjFeedbackDetailActivity;
import com.module.suggestions.ui.activity.QjFeedbackListActivity;
import com.pridenor.main.modules.feedback.bean.QjImageFolderBean;
import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;
import com.pridenor.main.modules.feedback.service.QjFeedBackSubmitService;
import com.pridenor.main.modules.image.QjChooseImageMainActivity;
import com.pridenor.main.modules.image.QjImageFolderDeatilsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubs.backend.StubBackend;
import unnamed.ClickThrottle;
import unnamed.SelectedImageStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Writing feedback, sending it through the upload service, and finding it in the feedback list and its detail. */
@RunWith(RobolectricTestRunner.class)
public class QjFeedBackActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        StubBackend.startFromSettings();
    }

    /**
     * Polls done for up to 20 seconds, running 10 ms of the main looper and sleeping 10 ms per
     * round. It returns quietly on timeout, so callers assert the condition again afterwards.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    QjFeedBackActivity submit(String text) {
        ClickThrottle.lastClickTime = 0; // each test is a fresh start, not a second tap within 800 ms
        QjFeedBackActivity activity = Robolectric.buildActivity(QjFeedBackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_reason)).setText(text);
        activity.findViewById(R.id.btn_submit).performClick();
        // Runs the work the click posted to the main thread, so a started service or a shown
        // message is recorded before the caller checks.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void submittedFeedbackIsStoredAndListedAsInProgress() throws Exception {
        QjFeedBackActivity activity = submit("雷达图打不开，请看看");
        Intent upload = shadowOf(activity).getNextStartedService();
        assertEquals(QjFeedBackSubmitService.class.getName(), upload.getComponent().getClassName());
        // The shadow only records the service intent; building the service and calling
        // onHandleIntent with that same intent performs the upload on this thread.
        Robolectric.buildIntentService(QjFeedBackSubmitService.class, upload).create().get().onHandleIntent(upload);
        await(activity::isFinishing);
        assertTrue(activity.isFinishing());

        QjFeedbackListActivity listScreen = Robolectric.buildActivity(QjFeedbackListActivity.class).setup().get();
        RecyclerView list = listScreen.findViewById(R.id.feedback_list_recyclerview);
        // Entries load from the backend after the screen is set up, so the list is polled until
        // its adapter holds at least one item.
        await(() -> list.getAdapter().getItemCount() > 0);
        // Measuring and laying out by hand makes the list create its child rows, up to 4000 px
        // tall. The last laid-out child is taken to be the entry just submitted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View item = list.getChildAt(list.getChildCount() - 1);
        assertEquals("雷达图打不开，请看看", ((TextView) item.findViewById(R.id.item_feedback_content)).getText().toString());
        assertEquals(listScreen.getString(R.string.feedback_status_doing), ((TextView) item.findViewById(R.id.item_feedback_status)).getText().toString());

        // performClick returns true only when a click listener is set, so this also checks the row
        // reacts to taps.
        assertTrue(item.findViewById(R.id.item_feedback_root).performClick());
        Intent open = shadowOf(listScreen).getNextStartedActivity();
        // The detail screen is built from the intent the list started, carrying whatever the row
        // passed on.
        QjFeedbackDetailActivity detail = Robolectric.buildActivity(QjFeedbackDetailActivity.class, open).setup().get();
        TextView content = detail.findViewById(R.id.feedback_detail_content);
        await(() -> content.getText().length() > 0);
        assertEquals("雷达图打不开，请看看", content.getText().toString());
        assertEquals(detail.getString(R.string.feedback_tip_doing), ((TextView) detail.findViewById(R.id.feedback_detail_tip_content)).getText().toString());
    }

    @Test
    public void feedbackUnderFiveCharactersIsNotSentAndLongTextIsCut() {
        QjFeedBackActivity activity = submit("太慢");
        // For text below the five-character minimum, no service intent is recorded.
        assertNull(shadowOf(activity).getNextStartedService());
        // The submit button stays clickable after the refused submission.
        assertTrue(activity.findViewById(R.id.btn_submit).isClickable());

        EditText reason = activity.findViewById(R.id.edit_reason);
        EditText contact = activity.findViewById(R.id.edit_info);
        // Appending 90 characters to the text already there exceeds the reason field's limit, so
        // it keeps 80. The contact field receives 60 and keeps 50.
        reason.getText().append("雨".repeat(90));
        contact.getText().append("1".repeat(60));
        assertEquals(80, reason.length());
        assertEquals(50, contact.length());
    }

    @Test
    public void theAlbumsForAFeedbackPictureHaveATransparentStatusBar() {
        QjChooseImageMainActivity albums = Robolectric.buildActivity(QjChooseImageMainActivity.class).setup().get();
        assertEquals(Color.TRANSPARENT, albums.getWindow().getStatusBarColor());
    }

    /** The picker's grid for a folder of two images, none picked yet. */
    private static GridView pickerOfTwoImages() {
        QjImageFolderBean folder = new QjImageFolderBean();
        for (String name : new String[]{"rain.jpg", "sun.jpg"}) {
            QjImageInfoBean image = new QjImageInfoBean();
            image.path = "/sdcard/DCIM/" + name;
            folder.getImages().add(image);
        }
        // The selection store is static and shared, so it is cleared before the picker opens;
        // otherwise earlier picks would show numbers.
        SelectedImageStore.clearSelected();
        Intent open = new Intent(Intent.ACTION_VIEW).putExtra("", folder); // the picker's key is hidden, so ""
        QjImageFolderDeatilsActivity picker = Robolectric.buildActivity(QjImageFolderDeatilsActivity.class, open).setup().get();
        return picker.findViewById(R.id.gv);
    }

    @Test
    public void aPickedImagesCellReusedForAnUnpickedImageShowsNoNumber() {
        GridView grid = pickerOfTwoImages();
        // With a null convertView the adapter inflates a fresh cell for image 0; tapping it makes
        // that image pick number 1.
        View cell = grid.getAdapter().getView(0, null, grid);
        cell.performClick();
        assertEquals("1", ((TextView) cell.findViewById(R.id.tv_nums)).getText().toString());
        View reused = grid.getAdapter().getView(1, cell, grid); // scrolled: the grid hands the cell to another image
        // The reused cell must drop the "1" it showed for image 0, because image 1 has not been
        // picked.
        assertEquals("", ((TextView) reused.findViewById(R.id.tv_nums)).getText().toString());
        SelectedImageStore.clearSelected();
    }

    @Test
    public void unpickingAnImageMovesTheLaterPicksUpANumber() {
        GridView grid = pickerOfTwoImages();
        // Idling lets the grid lay out its two cells, so getChildAt returns them.
        ShadowLooper.idleMainLooper();
        grid.getChildAt(0).performClick();
        grid.getChildAt(1).performClick(); // picked second
        grid.getChildAt(0).performClick(); // the first pick taken back
        ShadowLooper.idleMainLooper();
        // Once image 0 is unpicked, image 1 is the only pick left, so its number drops from 2 to
        // 1.
        assertEquals("1", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_nums)).getText().toString());
        // Clearing again keeps these picks from reaching later tests through the static store.
        SelectedImageStore.clearSelected();
    }
}
