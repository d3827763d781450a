/*
 * Wraps a LottieAnimationView to load an animation from assets and play it, optionally looping
 * from a chosen frame. The constructor stores the view and switches it to compatible rendering
 * when the animator scale is 0. loadAnimation registers an update listener that narrows the play
 * range to startFrame through the end once playback passes startFrame. It then loads the
 * composition asynchronously, and when that arrives it resets the view, applies the repeat
 * settings and starts playback.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable

class LottieAnimHelper(lottieView: LottieAnimationView?) {
    @JvmField
    var startFrame = 0f
    @JvmField
    var repeatCount = 0
    @JvmField
    var repeat = false
    @JvmField
    var view: LottieAnimationView? = null

    init {
        view = lottieView
        checkAnimatorScale(lottieView)
    }

    fun checkAnimatorScale(lottieView: LottieAnimationView?) {
        // The view must be non-null here, so passing a null view to the constructor throws.
        if (LottieCompat.getAnimatorScale(lottieView!!.context) == 0f) {
            LottieCompat.forceCompatibleRendering(lottieView)
        }
    }

    fun setAssetFolder(file: String?) {
        view?.imageAssetsFolder = file
    }

    fun setRepeat(repeat: Boolean) {
        this.repeat = repeat
    }

    fun setStartFrame(startFrame: Float) {
        this.startFrame = startFrame
    }

    fun loadAnimation(context: Context?, assetName: String?) {
        val lottieView = view ?: return
        lottieView.addAnimatorUpdateListener { animation: ValueAnimator ->
            val v: Float
            if (view == null) {
                return@addAnimatorUpdateListener
            }
            try {
                // The animated value is treated as progress; for example, with startFrame 30 and
                // endFrame 90 the first pass starts at frame 0, and once a frame past 30 is
                // reached the range becomes 30..90, so later repeats loop only that span.
                v = animation.animatedValue as? Float ?: 0f
                val composition = view?.composition!!
                val frame = composition.getFrameForProgress(v)
                val endFrame = composition.endFrame
                val start = startFrame
                if (frame > start) {
                    view?.setMinAndMaxFrame(start.toInt(), endFrame.toInt())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        try {
            LottieComposition.Factory.fromAssetFileName(context, assetName) { composition ->
                if (composition == null || view == null) return@fromAssetFileName
                try {
                    view!!.clearAnimation()
                    view!!.setComposition(composition)
                    view!!.progress = 0f
                    view!!.setMinFrame(0)
                    // repeat and repeatCount are read only when the composition arrives, so set
                    // them before loading; a repeatCount of 0 plays the animation once.
                    if (repeat) {
                        view!!.repeatCount = LottieDrawable.INFINITE
                    } else {
                        view!!.repeatCount = repeatCount
                    }
                    view!!.playAnimation()
                    view!!.setVisibility(View.VISIBLE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }

}
