/*
 * One callback per Android lifecycle step, plus saving instance state. The Bundle is passed where
 * the step has one.
 */
package unnamed;

import android.os.Bundle;

public interface LifecycleListener {
    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onSaveInstanceState(Bundle outState);

    void onDestroy();
}
