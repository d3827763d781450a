/*
 * The two methods that take options differ only in parameter order; both hand off to
 * ImageLoader4.loadImage and its context checks. The path overload calls Glide directly and ties
 * the request to the ImageView's lifecycle.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;

/** Glide loads with given options, and local file loads by path. */
public class ImageLoader {

    public static void loadImage(Context context, ImageView imageView, String url, BaseRequestOptions<?> options) {
        ImageLoader4.loadImage(context, imageView, url, options);
    }

    public static void load(Context context, BaseRequestOptions<?> options, ImageView imageView, String url) {
        ImageLoader4.loadImage(context, imageView, url, options);
    }

    public static void loadImage(String path, ImageView imageView) {
        Glide.with(imageView).load(path).into(imageView);
    }
}
