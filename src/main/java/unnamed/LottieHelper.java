/*
 * Wraps one LottieAnimationView. startAnimation sets the asset and listener and then plays; the
 * loop overload sets the repeat count first. The other play and stop methods are alternative
 * names. The helper remembers the caller's last listener so that each start replaces it instead of
 * stacking listeners, and an internal end listener applies the chosen visibility whenever an
 * animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

/** Plays Lottie animations from assets in one LottieAnimationView. */
public class LottieHelper {
    private static final String TAG = "LottieHelper";
    private final LottieAnimationView view;
    private String assetName;
    /**
     * A value of -1 means the end listener changes nothing. Any value of 0 or above is applied
     * when an animation ends; for example, View.GONE hides the view once it finishes.
     */
    private int endVisibility = -1;
    public boolean isUnchecked;
    private Animator.AnimatorListener lastListener;

    public LottieHelper(LottieAnimationView view) {
        this.view = view;
        // This end listener stays attached for the view's whole life. startAnimation never removes
        // it, because startAnimation only removes the caller's previous listener.
        view.setFailureListener(e -> Log.w(TAG, "animation not loaded", e));
        view.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (endVisibility >= 0) {
                    view.setVisibility(endVisibility);
                }
            }
        });
    }

    public void setRepeatCount(int count) {
        view.setRepeatCount(count);
    }

    public void setEndVisibility(int visibility) {
        endVisibility = visibility;
    }

    public void setAssetName(String name) {
        assetName = name;
    }

    public void setImageFolder(String folder) {
        view.setImageAssetsFolder(folder);
    }

    public void setImagesFolder(String folder) {
        setImageFolder(folder);
    }

    public void startAnimation(Context context, Animator.AnimatorListener listener, String name) {
        // Removing the previous listener first means a caller that starts repeatedly gets one
        // callback per event, not one per earlier start. A null listener just clears the old one.
        if (lastListener != null) {
            view.removeAnimatorListener(lastListener);
        }
        lastListener = listener;
        if (listener != null) {
            view.addAnimatorListener(listener);
        }
        // A null or empty name falls back to assetName when one has been set; otherwise the given
        // name is used as is.
        view.setAnimation(TextUtils.isEmpty(name) && assetName != null ? assetName : name);
        view.playAnimation();
    }

    public void startAnimation(Context context, Animator.AnimatorListener listener, String name, boolean loop) {
        // The repeat count is set before starting. When loop is false it is 0, so the animation
        // plays once.
        view.setRepeatCount(loop ? LottieDrawable.INFINITE : 0);
        startAnimation(context, listener, name);
    }

    public void playAnimation(Context context, Animator.AnimatorListener listener, String name) {
        startAnimation(context, listener, name);
    }

    public void play(Context context, Animator.AnimatorListener listener, String name) {
        startAnimation(context, listener, name);
    }

    public void play(Context context, Animator.AnimatorListener listener, String name, boolean loop) {
        startAnimation(context, listener, name, loop);
    }

    public void load(Context context, Animator.AnimatorListener listener, String name) {
        startAnimation(context, listener, name);
    }

    public boolean isAnimating() {
        return view.isAnimating();
    }

    /**
     * Loaded means a composition has been set on the view, whether or not it is playing.
     */
    public boolean isLoaded() {
        return view.getComposition() != null;
    }

    public void pause() {
        view.pauseAnimation();
    }

    public void stop() {
        view.cancelAnimation();
    }

    public void stopAnimation() {
        view.cancelAnimation();
    }

    public void cancelAnimation() {
        view.cancelAnimation();
    }

    /**
     * Cancels the animation and rewinds progress to the first frame. Cancelling alone would leave
     * the current frame showing.
     */
    public void reset() {
        view.cancelAnimation();
        view.setProgress(0f);
    }
}
