/*
 * Checks, under Robolectric, that a message given to LoadingDialog before its first show appears
 * in its text view.
 */
package unnamed;

import android.app.Activity;
import android.widget.TextView;

import com.ideal.element.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The loading dialog's message. */
@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    @Test
    public void aMessageSetBeforeTheFirstShowIsShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before the dialog is built, because the dialog takes this activity as
        // its context.
        activity.setTheme(R.style.AppTheme);
        LoadingDialog dialog = new LoadingDialog(activity);
        // The message is set while the dialog has never been shown, which is the case under test.
        dialog.setMessage("Loading");
        dialog.show();
        assertEquals("Loading", ((TextView) dialog.findViewById(R.id.text_message)).getText().toString());
    }
}
