/*
 * Pulses a tab's text once: width and height scale together from normal to 10% larger and back
 * over 300 ms.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.TextView;

public class TabAnimationUtils {
    public static void startAnimation(TextView view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.1f, 1f), ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.1f, 1f));
        set.setDuration(300);
        set.start();
    }
}
