/*
 * Adds to LottieHelper a visibility to apply on load failure, plus extra names for setting the
 * images folder and starting animations. Everything delegates to the base class or the same view.
 * Repeat count, listener swapping and end visibility therefore behave exactly as in LottieHelper.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

/** LottieHelper with a visibility for animations that fail to load and a loop flag on play. */
public class LottieAnimationHelper extends LottieHelper {
    private final LottieAnimationView view;

    public LottieAnimationHelper(LottieAnimationView view) {
        super(view);
        this.view = view;
    }

    public void setFallbackRes(int visibility) {
        // The view holds one failure listener, so this replaces the base class's logging listener.
        // After this call, a load failure changes the view's visibility instead of being logged.
        view.setFailureListener(e -> view.setVisibility(visibility));
    }

    public void setPlaceholder(String imageFolder) {
        setImageFolder(imageFolder);
    }

    public void setImageAssetsFolder(String folder) {
        setImageFolder(folder);
    }

    public void setVisibility(int visibility) {
        view.setVisibility(visibility);
    }

    public void loadAsset(Context context, Animator.AnimatorListener listener, String name, boolean loop) {
        // A loop value of true repeats forever; false plays the animation once.
        startAnimation(context, listener, name, loop);
    }

    public void playAnimation(Context context, Animator.AnimatorListener listener, String name, boolean loop) {
        startAnimation(context, listener, name, loop);
    }
}
