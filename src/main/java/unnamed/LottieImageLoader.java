/*
 * Wraps a Lottie view on top of LottieHelper. The constructor installs a failure listener that
 * reads errorVisibility only when loading fails, so setErrorPlaceholder works at any time before a
 * failure. load and setImageHolder pass straight through to the inherited play and setImageFolder.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

/** Loads a lottie animation into a view: placeholder image first, the given visibility if it cannot be loaded. */
public class LottieImageLoader extends LottieHelper {
    private final LottieAnimationView view;
    /**
     * A value of -1 means unset. Any value of 0 or more, such as a View visibility like View.GONE,
     * is applied to the view on failure.
     */
    private int errorVisibility = -1;

    public LottieImageLoader(LottieAnimationView view) {
        super(view);
        this.view = view;
        view.setFailureListener(e -> {
            if (errorVisibility >= 0) {
                view.setVisibility(errorVisibility);
            }
        });
    }

    public void setPlaceholder(int resId) {
        // Android never uses 0 as a resource id, so passing 0 keeps the view's current image.
        if (resId != 0) {
            view.setImageResource(resId);
        }
    }

    public void setErrorPlaceholder(int visibility) {
        errorVisibility = visibility;
    }

    public void setImageHolder(String folder) {
        setImageFolder(folder);
    }

    public void load(Context context, Animator.AnimatorListener listener, String name, boolean loop) {
        play(context, listener, name, loop);
    }
}
