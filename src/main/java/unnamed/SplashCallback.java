/*
 * Implementers override onSplashLoaded and onSplashError. onSuccess and onFailed forward to those
 * two, and all four do nothing by default.
 */
package unnamed;

import com.pridenor.main.modules.flash.entitys.QjSplashEntity;

public interface SplashCallback {
    default void onSplashLoaded(QjSplashEntity entity) {
    }

    default void onSplashError() {
    }

    default void onSuccess(QjSplashEntity entity) {
        onSplashLoaded(entity);
    }

    default void onFailed() {
        onSplashError();
    }
}
