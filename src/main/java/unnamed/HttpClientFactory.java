/*
 * Builds the networking stack: an RxErrorHandler, an OkHttpClient, a Retrofit over a given client,
 * a cache directory and an RxCache. Callers pass in builders and collaborators, and each method
 * configures them in a fixed order before building. Optional customizer callbacks can adjust, or
 * for RxCache replace, the default setup. createRetrofit takes an OkHttpClient such as the one
 * createOkHttpClient builds. The same Gson can feed both the Retrofit converter and RxCache
 * persistence.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import io.rx_cache2.internal.RxCache;
import io.victoralbertos.jolyglot.GsonSpeaker;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class HttpClientFactory {

    public static RxErrorHandler createErrorHandler(Application application, ResponseErrorListener responseErrorListener) {
        return RxErrorHandler.builder().with(application).responseErrorListener(responseErrorListener).build();
    }

    public static OkHttpClient createOkHttpClient(Application application, @Nullable OkHttpClientCustomizer okHttpClientCustomizer, OkHttpClient.Builder builder, Interceptor interceptor, @Nullable List<Interceptor> list, @Nullable ApiInterceptor apiInterceptor, ExecutorService executorService) {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Connect and read timeouts are both 10 seconds. This interceptor is added as a network
        // interceptor, so in OkHttp it sees each network request, including redirects, but not
        // responses served from cache.
        builder.connectTimeout(10L, timeUnit).readTimeout(10L, timeUnit).addNetworkInterceptor(interceptor);
        if (apiInterceptor != null) {
            // Added before the extra interceptors in list, so it runs first among application
            // interceptors and can rewrite the request they receive.
            builder.addInterceptor(chain -> HttpClientFactory.interceptRequest(apiInterceptor, chain));
        }
        if (list != null) {
            for (Interceptor extraInterceptor : list) {
                builder.addInterceptor(extraInterceptor);
            }
        }
        // Asynchronous calls then run on the supplied executor service rather than OkHttp's
        // default pool.
        builder.dispatcher(new Dispatcher(executorService));
        // The customizer runs last, so anything it sets overrides the timeouts, interceptors'
        // context or dispatcher configured above.
        if (okHttpClientCustomizer != null) {
            okHttpClientCustomizer.customize(application, builder);
        }
        return builder.build();
    }

    public static OkHttpClient.Builder newOkHttpClientBuilder() {
        return new OkHttpClient.Builder();
    }

    public static Retrofit createRetrofit(Application application, @Nullable RetrofitCustomizer retrofitCustomizer, Retrofit.Builder builder, OkHttpClient okHttpClient, HttpUrl httpUrl, Gson gson) {
        builder.baseUrl(httpUrl).client(okHttpClient);
        // The customizer runs before the call adapter and converter are added, and Retrofit
        // consults factories in the order added, so factories it registers take precedence over
        // RxJava2 and Gson.
        if (retrofitCustomizer != null) {
            retrofitCustomizer.customize(application, builder);
        }
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson));
        return builder.build();
    }

    public static Retrofit.Builder newRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    public static File createCacheDirectory(File parentFile) {
        // The subdirectory name is a decoded constant; CacheDirUtils handles creating it and
        // returns the resulting directory.
        return CacheDirUtils.ensureDirExists(new File(parentFile, StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    public static RxCache createRxCache(Application application, @Nullable RxCacheCustomizer rxCacheCustomizer, File file, Gson gson) {
        RxCache.Builder builder = new RxCache.Builder();
        // A non-null RxCache from the customizer is used as is. On null, the default Gson
        // persistence is built from the same builder, which keeps any settings the customizer
        // applied to it.
        RxCache customize = rxCacheCustomizer != null ? rxCacheCustomizer.customize(application, builder) : null;
        return customize != null ? customize : builder.persistence(file, new GsonSpeaker(gson));
    }

    public static Response interceptRequest(ApiInterceptor apiInterceptor, Interceptor.Chain chain) throws IOException {
        // The request returned by the ApiInterceptor, possibly changed, is the one passed down the
        // chain.
        return chain.proceed(apiInterceptor.handleRequest(chain, chain.request()));
    }

    /**
     * Receives the builder after all defaults are applied, just before build.
     */
    public interface OkHttpClientCustomizer {
        void customize(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    public interface RetrofitCustomizer {
        void customize(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    /**
     * Unlike the other hooks it returns a value, and returning null keeps the default cache.
     */
    public interface RxCacheCustomizer {
        RxCache customize(@NonNull Context context, @NonNull RxCache.Builder builder);
    }
}
