package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/** Glide transition for drawables; defaults() is a cross fade. */
public class ImageTransitionOptions extends TransitionOptions<ImageTransitionOptions, Drawable> {

    public ImageTransitionOptions defaults() {
        return transition(new DrawableCrossFadeFactory.Builder().build());
    }
}
