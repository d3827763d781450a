/*
 * Animates a float property of the view from 0 to 50 over 200 ms, or from 50 back to 0 over 300
 * ms, so the return is slower than the move out.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

public class ViewOffsetAnimator {

    public static boolean animating = false;

    public static void moveDown(View view) {
        // Starts at 0 rather than the view's current value, so a view already offset jumps back
        // before moving.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 50);
        translationY.setDuration(200);
        translationY.start();
    }

    public static void moveUp(View view) {
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}, new byte[]{}), 50, 0);
        translationY.setDuration(300);
        translationY.start();//启动动画
    }
}
