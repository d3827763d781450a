/*
 * Starts view animations. One helper loads an animation resource, applies duration, interpolator
 * and fill-after, starts it and returns it. The other plays a Lottie asset in an endless loop; its
 * update listener, once playback passes the start frame, narrows the range to start-through-end
 * frame so later loops skip the earlier frames.
 */
@file:JvmName("ViewAnimationsKt")

package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.annotation.AnimRes
import com.airbnb.lottie.LottieAnimationView
import com.ideal.element.R

fun View.animateView(
    @AnimRes id: Int = R.anim.os_dialog_enter_scale_anim,
    duration: Long = 500L,
    interpolator: Interpolator = AccelerateDecelerateInterpolator(),
    fillAfter: Boolean = true
): Animation {
    val anim = AnimationUtils.loadAnimation(context, id)
    anim.duration = duration
    anim.interpolator = interpolator
    anim.fillAfter = fillAfter
    startAnimation(anim)
    return anim
}

fun LottieAnimationView.playLottieLoop(
    startFrame: Int,
    imageAssetsFolder: String,
    assetName: String
) {
    // -1 means infinite repeats.
    repeatCount = -1
    setImageAssetsFolder(imageAssetsFolder)
    setAnimation(assetName)
    playAnimation()
    addAnimatorUpdateListener { animator: ValueAnimator ->
        limitLottieFrame(this, startFrame, animator)
    }
}

fun limitLottieFrame(
    view: LottieAnimationView,
    startFrame: Int,
    animator: ValueAnimator
) {
    try {
        // A non-Float animated value falls back to progress 0.
        val value = animator.animatedValue as? Float ?: 0F
        val composition = view.composition
        if (composition != null) {
            val frame = composition.getFrameForProgress(value)
            val max = composition.endFrame
            // 越过起始帧后，把播放区间限定为起始帧到结束帧
            if (frame > startFrame) {
                view.setMinAndMaxFrame(startFrame, max.toInt())
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
