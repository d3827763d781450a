/*
 * Subclasses Glide's RequestOptions so that each overridden setter returns ImageRequestOptions.
 * Callers can then chain placeholder, error, fallback, transform and size calls without losing the
 * subtype. Each override calls the superclass setter and casts its result. The cast depends on
 * Glide's builder-style setters returning an options object of this same class.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

/** Glide request options whose chained setters keep this type. */
public class ImageRequestOptions extends RequestOptions {

    @NonNull
    @Override
    public ImageRequestOptions placeholder(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.placeholder(resourceId);
    }

    @NonNull
    @Override
    public ImageRequestOptions error(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.error(resourceId);
    }

    @NonNull
    @Override
    public ImageRequestOptions fallback(@DrawableRes int resourceId) {
        return (ImageRequestOptions) super.fallback(resourceId);
    }

    @NonNull
    @Override
    public ImageRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.transform(transformation);
    }

    @NonNull
    @Override
    @SafeVarargs
    @SuppressWarnings("varargs")
    public final ImageRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        return (ImageRequestOptions) super.transform(transformations);
    }

    /**
     * transforms, transformCorners and applyTransforms all route to the varargs transform, so each
     * applies the same ordered chain of bitmap transformations.
     */
    @NonNull
    @Override
    @SafeVarargs
    @SuppressWarnings("varargs")
    public final ImageRequestOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        return transform(transformations);
    }

    @NonNull
    @SafeVarargs
    @SuppressWarnings("varargs")
    public final ImageRequestOptions transformCorners(@NonNull Transformation<Bitmap>... transformations) {
        return transform(transformations);
    }

    @NonNull
    @SafeVarargs
    @SuppressWarnings("varargs")
    public final ImageRequestOptions applyTransforms(@NonNull Transformation<Bitmap>... transformations) {
        return transform(transformations);
    }

    /**
     * Sets the target width and height, in pixels, for the decoded image through Glide's override,
     * and keeps the subtype for chaining.
     */
    @NonNull
    public ImageRequestOptions setOverrideSize(int width, int height) {
        return (ImageRequestOptions) override(width, height);
    }
}
