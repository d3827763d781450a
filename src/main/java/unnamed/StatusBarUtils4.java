/*
 * Status bar helpers. They set a solid colour darkened by an alpha, or make the bar transparent
 * with the content laid out beneath it, then optionally tint it and push a view down by the bar's
 * height. They also switch between dark and light status bar icons. Most public methods are
 * aliases of setStatusBarColor, setTransparent or setDarkText. setTransparent and
 * setTranslucentForView change the decor view's visibility flags by OR-ing onto the current ones,
 * so flags set earlier survive.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils4 {

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework's own status_bar_height dimension by name. Where it is not found,
        // the height is 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        // The translucent flag is cleared and bar backgrounds are drawn so that setStatusBarColor
        // takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(darken(color, alpha));
    }

    public static void setStatusBarColor(Activity activity, int color) {
        // Alpha 0 makes darken return the colour untouched.
        setStatusBarColor(activity, color, 0);
    }

    public static void setColor(Activity activity, int color, int alpha) {
        setStatusBarColor(activity, color, alpha);
    }

    public static void setColor(Activity activity, int color) {
        setStatusBarColor(activity, color, 0);
    }

    private static int darken(int color, int alpha) {
        // Alpha 0 returns early, so the exact colour is kept without going through the float
        // rounding.
        if (alpha == 0) {
            return color;
        }
        // With alpha 128, a is about 0.498 and a red of 100 becomes (int)(49.8 + 0.5) = 50. The
        // colour's own alpha channel is kept.
        float a = 1 - alpha / 255f;
        return Color.argb(Color.alpha(color), (int) (Color.red(color) * a + 0.5),
                (int) (Color.green(color) * a + 0.5), (int) (Color.blue(color) * a + 0.5));
    }

    public static void setTransparent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lets the content draw beneath the status bar and LAYOUT_STABLE keeps
        // the layout insets fixed. Together with the transparent colour set next, the content
        // shows through the bar.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * This method and the six after it all do exactly what setTransparent does.
     */
    public static void setTransparentStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void setStatusBarTransparent(Activity activity) {
        setTransparent(activity);
    }

    public static void setTranslucent(Activity activity) {
        setTransparent(activity);
    }

    public static void apply(Activity activity) {
        setTransparent(activity);
    }

    public static void applyStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void refreshStatusBar(Activity activity) {
        setTransparent(activity);
    }

    public static void refreshStatusBarColor(Activity activity) {
        setTransparent(activity);
    }

    public static void setTranslucentForView(Activity activity, int alpha, View offsetView) {
        setTransparent(activity);
        // The transparent colour is replaced by black at the given alpha: 0 stays fully clear and
        // 255 gives opaque black.
        activity.getWindow().setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        // The top margin grows by the status bar height on every call, so calling this twice for
        // the same view pushes it down twice. A view without margin layout params is left as it
        // is.
        if (offsetView != null && offsetView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) offsetView.getLayoutParams();
            lp.topMargin += getStatusBarHeight(activity);
            offsetView.setLayoutParams(lp);
        }
    }

    private static void setDarkText(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // True sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which draws dark icons on the bar, and false
        // clears it. Other visibility flags are kept.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setLightMode(Activity activity) {
        // setLightMode, setLightStatusBar, setDarkStatusBarText and setDarkStatus set the
        // light-bar flag, while setLightStatus and setLightStatusBarText clear it.
        setDarkText(activity, true);
    }

    public static void setLightStatusBar(Activity activity) {
        setDarkText(activity, true);
    }

    public static void setDarkStatusBarText(Activity activity) {
        setDarkText(activity, true);
    }

    public static void setDarkStatus(Activity activity) {
        setDarkText(activity, true);
    }

    public static void setLightStatus(Activity activity) {
        setDarkText(activity, false);
    }

    public static void setLightStatusBarText(Activity activity) {
        setDarkText(activity, false);
    }
}
