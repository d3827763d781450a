/*
 * View contract for feedback: taking and viewing photos, plus access to the hosting Activity.
 */
package unnamed;

import android.app.Activity;

public interface FeedBackView extends IView {
    void takePhoto();

    void lookPhoto();

    Activity getActivity();
}
