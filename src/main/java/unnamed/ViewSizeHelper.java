/*
 * Applies pixel heights to views and ignores a null view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Sets a view's height or minimum height in pixels. */
public final class ViewSizeHelper {
    private ViewSizeHelper() {}

    public static void applyHeight(Context context, View view, int heightPx) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // A view without params gets new params of MATCH_PARENT width, so the height applies
            // even before the view joins a layout; for example, 120 gives match_parent × 120 px.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx);
        } else {
            params.height = heightPx;
        }
        view.setLayoutParams(params);
    }

    public static void applyMinHeight(Context context, View view, int minHeightPx) {
        if (view != null) {
            view.setMinimumHeight(minHeightPx);
        }
    }
}
