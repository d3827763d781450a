/*
 * Sets a solid status bar colour, scaling each RGB channel by 1 minus alpha/255 and keeping the
 * colour's own alpha.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

public final class StatusBarColorUtils {
    private StatusBarColorUtils() {
    }

    /** Paints the status bar with color, darkened by alpha (0-255). */
    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        // The status bar colour only takes effect when the window draws the system bar backgrounds
        // and the translucent status flag is off, so both flags are set before the colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // With alpha 51, a is 0.8 and a red of 255 becomes (int)(204 + 0.5) = 204. Alpha 0 leaves
        // the colour unchanged and 255 gives black.
        float a = 1 - alpha / 255f;
        int r = (int) (Color.red(color) * a + 0.5);
        int g = (int) (Color.green(color) * a + 0.5);
        int b = (int) (Color.blue(color) * a + 0.5);
        window.setStatusBarColor(Color.argb(Color.alpha(color), r, g, b));
    }
}
