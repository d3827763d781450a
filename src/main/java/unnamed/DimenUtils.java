/*
 * dp-to-pixel conversion with rounding, and dimension resources read as pixel offsets.
 */
package unnamed;

import android.content.Context;

public class DimenUtils {

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int getDimenPixelOffset(Context context, int dimenId) {
        // getDimensionPixelOffset truncates the scaled value: 10.7 px becomes 10.
        return context.getResources().getDimensionPixelOffset(dimenId);
    }
}
