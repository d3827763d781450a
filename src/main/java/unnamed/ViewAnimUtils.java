/*
 * Both methods run a 300 ms alpha animation on the view's ViewPropertyAnimator.
 */
package unnamed;

import android.view.View;

/** Fades a view out of / into the layout. */
public class ViewAnimUtils {
    private static final long DURATION = 300L;

    /**
     * Visibility becomes GONE only once the fade ends, so the view keeps its space while fading.
     */
    public static void hideView(View view) {
        view.animate().alpha(0f).setDuration(DURATION).withEndAction(() -> view.setVisibility(View.GONE)).start();
    }

    public static void showView(View view, Runnable onShown) {
        // Alpha is reset to 0 before the view turns visible, so it never flashes opaque; onShown
        // runs after the fade.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(DURATION).withEndAction(onShown).start();
    }
}
