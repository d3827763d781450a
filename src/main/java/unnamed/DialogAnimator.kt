/*
 * Starts view animations at once and keeps no reference to them: a one-time pop-in and a repeating
 * pulse; a null view does nothing.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.OvershootInterpolator

/** Entry animation of ad/coupon dialogs and the breathing scale of their buttons. */
object DialogAnimator {

    @JvmStatic
    fun playDialogEnterAnimation(context: Context?, view: View?) {
        view ?: return
        val set = AnimatorSet()
        // Scale from half size and fade-in run together for 300 ms; the overshoot carries the view
        // briefly past full size before it settles at 1.
        set.playTogether(
            ObjectAnimator.ofFloat(view, View.SCALE_X, 0.5f, 1f),
            ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.5f, 1f),
            ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
        )
        set.duration = 300
        set.interpolator = OvershootInterpolator()
        set.start()
    }

    @JvmStatic
    fun playButtonScaleAnimation(view: View?, context: Context?) {
        view ?: return
        // Each axis goes 1 to 1.08 and back and repeats without end; the set's 1000 ms duration
        // applies to each child, so one pulse takes a second.
        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.08f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.08f, 1f)
        scaleX.repeatCount = ValueAnimator.INFINITE
        scaleY.repeatCount = ValueAnimator.INFINITE
        val set = AnimatorSet()
        set.playTogether(scaleX, scaleY)
        set.duration = 1000
        set.start()
    }
}
