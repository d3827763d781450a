package unnamed;

import android.view.View;

/** Plays the highlight of a newly selected tab: its background fades in. */
public class PageAnimator {
    public static void playAnimation(View view) {
        if (view == null) {
            return;
        }
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(300L).start();
    }
}
