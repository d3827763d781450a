package unnamed;

import android.content.Context;
import android.provider.Settings;

/** Whether the app may draw over other apps (floating window). */
public class FloatWindowUtil {
    public static boolean isFloatWindowOpen(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
