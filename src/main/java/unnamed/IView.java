/*
 * Only showMessage must be implemented. The loading, launch and close defaults all pass this view
 * to PageNavigator.
 */
package unnamed;

import android.content.Intent;

import androidx.annotation.NonNull;

public interface IView {
    default void showLoading() {
        PageNavigator.prepare(this);
    }

    default void hideLoading() {
        PageNavigator.release(this);
    }

    void showMessage(@NonNull String message);

    default void launchActivity(@NonNull Intent intent) {
        PageNavigator.startIntent(this, intent);
    }

    default void killMyself() {
        PageNavigator.dispose(this);
    }
}
