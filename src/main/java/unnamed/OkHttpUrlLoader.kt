/*
 * A Glide model loader that turns each GlideUrl into an InputStream, which OkHttpStreamFetcher
 * downloads through the given Call.Factory. Each time Glide calls the nested Factory's build, it
 * gets a new loader that shares the same client.
 */
package unnamed

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream
import okhttp3.Call

/** Provides [InputStream] load data for a URL model using OkHttp. */
class OkHttpUrlLoader(private val client: Call.Factory) : ModelLoader<GlideUrl, InputStream> {
    override fun buildLoadData(model: GlideUrl,
                               width: Int,
                               height: Int,
                               options: Options
    ): ModelLoader.LoadData<InputStream> {
        // Width, height and options are ignored, and the GlideUrl itself serves as the cache key
        // of the load data.
        return ModelLoader.LoadData(model, OkHttpStreamFetcher(client, model))
    }

    override fun handles(url: GlideUrl): Boolean {
        // Accepts every GlideUrl unconditionally, so no URL model is ever declined by this loader.
        return true
    }

    class Factory @JvmOverloads constructor(private val client: Call.Factory) : ModelLoaderFactory<GlideUrl, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> {
            return OkHttpUrlLoader(client)
        }

        override fun teardown() {
            // Do nothing.
        }

        companion object
    }
}
