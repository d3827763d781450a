/*
 * Gets the app component for a context through ToastUtil2.
 */
package unnamed;

import android.content.Context;

public final class BaseClass4 {
    public static AppComponent obtainComponent(Context context) {
        return ToastUtil2.getAppComponent(context);
    }
}
