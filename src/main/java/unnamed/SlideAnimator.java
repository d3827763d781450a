/*
 * Slides a view vertically by animating a decoded float property between 0 and the view's height
 * over 260 ms. One shared animator is kept, so a new slide cancels a running one. slideView
 * returns false when the view is null or already at its target offset, and true once a new
 * animation starts.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

public class SlideAnimator {
    public static ObjectAnimator currentAnimator;

    public static boolean slideView(View view, final boolean isSlideUp, final SelectionState state) {
        if (view == null) {
            return false;
        }
        // Listeners are removed before cancel, so the cancelled animation's update listener does
        // no further work.
        if (currentAnimator != null && currentAnimator.isRunning()) {
            currentAnimator.removeAllListeners();
            currentAnimator.cancel();
        }
        int height = view.getHeight();
        if (isSlideUp) {
            // Up animates from height to 0 and is skipped when translationY is already 0. Down
            // animates from 0 to height and is skipped when translationY equals the height, e.g.
            // 300 for a 300 px tall view.
            if (view.getTranslationY() == 0.0f) {
                return false;
            }
            currentAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{(float) height, 0.0f});
        } else {
            if (view.getTranslationY() == ((float) height)) {
                return false;
            }
            currentAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{0.0f, (float) height});
        }
        currentAnimator.setDuration(260);
        currentAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void finalize() throws Throwable {
                super.finalize();
            }

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (state != null) {
                    // Selections 0, 1 and 2 let the slide run. For any other selection, once the
                    // view is more than 1 px down, the shared animator is stopped and translationY
                    // is animated back to 0 through the view's own animator.
                    if (state.getSelected() == 0 || 1 == state.getSelected() || 2 == state.getSelected()) {
                        //do nothing
                    } else if (view.getTranslationY() > 1.0f) {
                        currentAnimator.removeAllListeners();
                        currentAnimator.cancel();
                        view.animate().translationY(0.0f);
                    }
                }
            }
        });
        currentAnimator.start();
        return true;
    }

    public static ObjectAnimator getCurrentAnimator() {
        return currentAnimator;
    }
}
