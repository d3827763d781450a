/*
 * Screen width and dp conversion go to ScreenUtils, while display metrics are read straight from
 * the context's resources; screenWidth and dipToPx are aliases.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/** Screen size and dp conversion (ScreenUtils). */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    /**
     * Rounding here is whatever ScreenUtils.dpToPx does, whereas DensityUtils and DimenUtils round
     * by adding 0.5.
     */
    public static int dp2px(Context context, float dp) {
        return ScreenUtils.dpToPx(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }
}
