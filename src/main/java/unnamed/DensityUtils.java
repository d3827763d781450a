/*
 * Converts dp to pixels with the screen density; the float overloads widen to double.
 */
package unnamed;

import android.content.Context;

public class DensityUtils {

    public static int dp2px(Context context, double dp) {
        // Adding 0.5 before the cast rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 =
        // 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }

    public static int dp2px(Context context, float dp) {
        return dp2px(context, (double) dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, (double) dp);
    }
}
