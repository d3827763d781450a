/*
 * The retrofit getter builds lazily. With no base URL it sets baseUrl from
 * ServerUrls.getPrimaryUrl(), whose setter then builds the instance; otherwise it builds for the
 * stored URL. Setting a different non-empty baseUrl, directly or through markRequest, rebuilds
 * Retrofit, and callers holding an older instance keep it. Every accessor in Holder and the
 * companion returns the one lazily created manager.
 */
package unnamed

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

// Holds the app's Retrofit instance, built against ServerUrls' base URL with the header interceptor.
class RetrofitManager {

    var baseUrl: String = ""
        set(url) {
            // Empty or unchanged URLs are ignored, so repeating markRequest with the same URL does
            // not rebuild.
            if (url.isNotEmpty() && url != field) {
                field = url
                retrofit = build(url)
            }
        }

    @get:JvmName("retrofitValue")
    var retrofit: Retrofit? = null
        get() {
            if (field == null) {
                // If getPrimaryUrl returns an empty string, the setter ignores it and the getter
                // returns null.
                if (baseUrl.isEmpty()) baseUrl = ServerUrls.getPrimaryUrl() else field = build(baseUrl)
            }
            return field
        }

    @get:JvmName("self")
    val instance: RetrofitManager
        get() = this

    fun retrofit(): Retrofit? = retrofit

    fun getRetrofit(): Retrofit? = retrofit

    fun markRequest(url: String) {
        baseUrl = url
    }

    private fun build(url: String): Retrofit {
        val client = OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .readTimeout(10L, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor2.getInstance())
            .build()
        // Retrofit's baseUrl throws IllegalArgumentException unless the URL ends with a slash.
        return Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    object Holder {
        fun get(): RetrofitManager = instance
        fun instance(): RetrofitManager = instance
    }

    companion object {
        @get:JvmName("instanceValue")
        val instance: RetrofitManager by lazy { RetrofitManager() }

        @JvmField
        val holder = Holder

        fun instance(): RetrofitManager = instance

        @JvmStatic
        fun getInstance(): RetrofitManager = instance
    }
}
