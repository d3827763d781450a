package unnamed;

import android.app.Activity;

public interface ActivityCallback {
    void onCreated(Activity activity);

    void onStarted(Activity activity);

    void onResumed(Activity activity);

    void onPaused(Activity activity);
}
