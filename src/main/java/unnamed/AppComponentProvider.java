/*
 * Supplies the AppComponent; appComponent only calls getAppComponent.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface AppComponentProvider {
    @NonNull
    AppComponent getAppComponent();

    default AppComponent appComponent() {
        return getAppComponent();
    }
}
