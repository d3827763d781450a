/*
 * Animates a decoded property of a view from its current height down to zero over 500 ms, using
 * one shared static animator so a new collapse is ignored while the previous one is still running.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

public class ViewCollapseAnimator {
    public static ObjectAnimator animator;

    /**
     * Being synchronized on the class makes the running check and the start atomic across callers;
     * a view with height 0 animates from 0 to 0.
     */
    public synchronized static void collapse(View view) {
        if (view == null) {
            return;
        }
        if (animator == null || !animator.isRunning()) {
            int height = view.getHeight();
            animator = ObjectAnimator.ofFloat(view,StringDecoder.decode(new byte[]{}, new byte[]{}),height,0F);
            animator.setDuration(500);
            animator.start();
        }
    }
}
