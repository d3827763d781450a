/*
 * Hooks for the application's attachBaseContext, onCreate and onTerminate stages, each given a
 * non-null argument.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

public interface AppLifecycle2 {
    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
