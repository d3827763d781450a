/*
 * Wraps ContextCompat.getColor, resolving a color resource to an ARGB int through the context.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ResUtils {
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
