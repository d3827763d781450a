/*
 * Every public method goes through the private into. It does nothing when the context or view is
 * null, or when the context is a finishing or destroyed Activity. Otherwise it starts a Glide
 * request on the context and applies options when they are given. The many names are aliases
 * grouped by model type: URL strings, resource ids and drawables. Overloads that take a
 * placeholder and a radius build their options through rounded.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions

/** Loads images into ImageViews through Glide. */
object ImageLoader4 {

    /**
     * Exposed as a JVM static so Java callers can run the same check into uses.
     */
    @JvmStatic
    fun isActivityValid(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    private fun into(context: Context?, imageView: ImageView?, model: Any?, options: BaseRequestOptions<*>? = null) {
        if (context == null || imageView == null) return
        // Glide refuses to start a load for a destroyed Activity, so such loads are dropped here.
        // A non-Activity context, such as the application, always passes this check.
        if (context is Activity && !isActivityValid(context)) return
        // The model may be a String, an Int resource id or a Drawable, and Glide picks the loader
        // by type. The request uses the context's lifecycle, not the view's.
        val request = Glide.with(context).load(model)
        (if (options != null) request.apply(options) else request).into(imageView)
    }

    /**
     * The placeholder also serves as the error image. CenterCrop runs before RoundedCorners, so
     * the corners are cut from the cropped image. The radius is at least 1 px because
     * RoundedCorners rejects 0, so radiusDp 0 still gives 1.
     */
    private fun rounded(context: Context?, placeholder: Int, radiusDp: Int): RequestOptions =
        RequestOptions().placeholder(placeholder).error(placeholder)
            .transform(CenterCrop(), RoundedCorners(maxOf(1, ScreenUtils.dpToPx(context, radiusDp.toFloat()))))

    @JvmStatic
    fun load(context: Context?, imageView: ImageView?, url: String?) = into(context, imageView, url)

    @JvmStatic
    fun load(context: Context?, imageView: ImageView?, url: String?, transform: BaseRequestOptions<*>?) =
        into(context, imageView, url, transform)

    /**
     * Int overloads pass the resource id to Glide as the model.
     */
    @JvmStatic
    fun load(context: Context?, imageView: ImageView?, resId: Int) = into(context, imageView, resId)

    @JvmStatic
    fun loadImage(context: Context?, imageView: ImageView?, url: String?) = into(context, imageView, url)

    @JvmStatic
    fun loadImage(context: Context?, imageView: ImageView?, resId: Int) = into(context, imageView, resId)

    @JvmStatic
    fun loadImage(context: Context?, imageView: ImageView?, url: String?, options: BaseRequestOptions<*>?) =
        into(context, imageView, url, options)

    @JvmStatic
    fun loadImage(context: Context?, imageView: ImageView?, url: String?, placeholder: Int, radiusDp: Int) =
        into(context, imageView, url, rounded(context, placeholder, radiusDp))

    @JvmStatic
    fun loadImageWithOptions(context: Context?, imageView: ImageView?, url: String?, options: BaseRequestOptions<*>?) =
        into(context, imageView, url, options)

    /**
     * Glide's default Drawable request also decodes animated GIFs, so this works without asGif.
     */
    @JvmStatic
    fun loadGif(context: Context?, imageView: ImageView?, url: String?, options: BaseRequestOptions<*>?) =
        into(context, imageView, url, options)

    @JvmStatic
    fun loadRounded(context: Context?, imageView: ImageView?, url: String?, placeholder: Int, radiusDp: Int) =
        into(context, imageView, url, rounded(context, placeholder, radiusDp))

    /**
     * Builds the same rounded options as loadRounded from radiusDp and placeholder.
     */
    @JvmStatic
    fun loadRemote(
        context: Context?, imageView: ImageView?, url: String?, radiusDp: Int,
        borderColor: String?, borderWidth: Int, placeholder: Int
    ) = into(context, imageView, url, rounded(context, placeholder, radiusDp))

    @JvmStatic
    fun loadLocal(context: Context?, imageView: ImageView?, resId: Int) = into(context, imageView, resId)

    @JvmStatic
    fun loadResource(context: Context?, imageView: ImageView?, resId: Int) = into(context, imageView, resId)

    /**
     * A Drawable model is loaded through the same request path as the others.
     */
    @JvmStatic
    fun loadDrawable(context: Context?, imageView: ImageView?, drawable: Drawable?) = into(context, imageView, drawable)

    @JvmStatic
    fun loadTips(context: Context?, imageView: ImageView?, url: String?) = into(context, imageView, url)

    @JvmStatic
    fun loadText(context: Context?, imageView: ImageView?, url: String?) = into(context, imageView, url)

    @JvmStatic
    fun display(context: Context?, imageView: ImageView?, url: String?) = into(context, imageView, url)

    @JvmStatic
    fun display(context: Context?, imageView: ImageView?, url: String?, options: BaseRequestOptions<*>?) =
        into(context, imageView, url, options)
}
