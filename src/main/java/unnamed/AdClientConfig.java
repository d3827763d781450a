/*
 * Holds the settings used to assemble the app's HTTP and cache stack, built through the nested
 * Builder, and turns unset options into defaults when they are read. Builder collects values
 * through setters or by direct field assignment, and build() copies them into a new config. The
 * getters do the resolving: the base URL is taken from a provider, then the stored URL, then a
 * built-in fallback, while the executor, cache client factory, cache directory, cache factory,
 * retry policy and error listener each get a default when unset. Getters marked @Nullable return
 * the stored value unchanged, so callers must handle null.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.internal.Util;

public class AdClientConfig {

    /**
     * Consulted by getBaseUrl only when baseUrlProvider is null or returns null.
     */
    public HttpUrl baseUrl;
    public BaseUrlProvider baseUrlProvider;
    public HttpClientFactory.RetrofitCustomizer loadListener;
    public HttpClientFactory.OkHttpClientCustomizer headerListener;
    public HttpClientFactory.RxCacheCustomizer handlerListener;
    public HttpConfig httpConfig;
    public ApiInterceptor errorHandler;
    /**
     * Built lazily by Builder.addInterceptor and null until the first call; the config keeps the
     * builder's own list, not a copy.
     */
    public List<Interceptor> interceptors;
    public ResponseErrorListener errorListener;
    public File cacheDir;
    public Network.RequestFactory requestFactory;
    public MediaTypeUtils.RetryPolicy retryPolicy;
    public CacheFactory cacheFactory;
    public Cache.ClientFactory clientFactory;
    public ExecutorService executor;
    public Interceptors.InterceptorBuilder interceptorBuilder;

    /**
     * Copies each reference across unchanged. Because the interceptors list is shared, calling
     * addInterceptor on the same builder after build() also changes this config's list.
     */
    public AdClientConfig(Builder builder) {
        baseUrl = builder.baseUrl;
        baseUrlProvider = builder.baseUrlProvider;
        httpConfig = builder.httpConfig;
        errorHandler = builder.errorHandler;
        interceptors = builder.interceptors;
        errorListener = builder.errorListener;
        cacheDir = builder.cacheDir;
        loadListener = builder.loadListener;
        headerListener = builder.headerListener;
        handlerListener = builder.handlerListener;
        requestFactory = builder.requestFactory;
        retryPolicy = builder.retryPolicy;
        cacheFactory = builder.cacheFactory;
        clientFactory = builder.clientFactory;
        executor = builder.executor;
        interceptorBuilder = builder.interceptorBuilder;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only some fields have setters; baseUrlProvider, loadListener, cacheDir, cacheFactory,
     * clientFactory, executor and interceptorBuilder must be assigned directly because the fields
     * are public.
     */
    public static final class Builder {

        public HttpUrl baseUrl;
        public BaseUrlProvider baseUrlProvider;
        public HttpClientFactory.RetrofitCustomizer loadListener;
        public HttpClientFactory.OkHttpClientCustomizer headerListener;
        public HttpClientFactory.RxCacheCustomizer handlerListener;
        public HttpConfig httpConfig;
        public ApiInterceptor errorHandler;
        public List<Interceptor> interceptors;
        public ResponseErrorListener errorListener;
        public File cacheDir;
        public Network.RequestFactory requestFactory;
        public MediaTypeUtils.RetryPolicy retryPolicy;
        public CacheFactory cacheFactory;
        public Cache.ClientFactory clientFactory;
        public ExecutorService executor;
        public Interceptors.InterceptorBuilder interceptorBuilder;

        public Builder() {
        }

        public AdClientConfig build() {
            return new AdClientConfig(this);
        }

        /**
         * Creates the list on first use and appends in call order, so interceptors keep the order
         * they were added; duplicates are not filtered.
         */
        public Builder addInterceptor(Interceptor interceptor) {
            if (interceptors == null) {
                interceptors = new ArrayList<>();
            }

            interceptors.add(interceptor);

            return this;
        }

        /**
         * Null or empty input throws NullPointerException. Non-empty text that HttpUrl.parse
         * cannot read is stored as null, and getBaseUrl then falls through to its fallback.
         */
        public Builder setBaseUrl(String baseUrl) {
            if (TextUtils.isEmpty(baseUrl)) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            HttpUrl httpUrl = HttpUrl.parse(baseUrl);
            this.baseUrl = httpUrl;

            return this;
        }

        public Builder setRequestFactory(Network.RequestFactory requestFactory) {
            this.requestFactory = requestFactory;

            return this;
        }

        public Builder setHttpConfig(HttpConfig httpConfig) {
            this.httpConfig = httpConfig;

            return this;
        }

        public Builder setErrorHandler(ApiInterceptor errorHandler) {
            this.errorHandler = errorHandler;

            return this;
        }

        public Builder setErrorListener(ResponseErrorListener errorListener) {
            this.errorListener = errorListener;

            return this;
        }

        public Builder setHeaderListener(HttpClientFactory.OkHttpClientCustomizer headerListener) {
            this.headerListener = headerListener;

            return this;
        }

        public Builder setHandlerListener(HttpClientFactory.RxCacheCustomizer handlerListener) {
            this.handlerListener = handlerListener;

            return this;
        }

        public Builder setRetryPolicy(MediaTypeUtils.RetryPolicy retryPolicy) {
            // A null policy is rejected by ValueChecks, so the field is never set to null through
            // this setter; getRetryPolicy still covers the case where it was never set.
            this.retryPolicy = ValueChecks.checkNotNullWithMessage(retryPolicy, StringDecoder.decode(new byte[]{}, new byte[]{}));

            return this;
        }

    }

    /**
     * Resolution order: the provider's URL if both the provider and its result are non-null,
     * otherwise the stored baseUrl, otherwise a URL parsed from the fallback string. The provider
     * is asked again on every call, so it can change the URL at runtime.
     */
    public HttpUrl getBaseUrl() {
        HttpUrl httpUrl;
        if (baseUrlProvider != null && (httpUrl = baseUrlProvider.getBaseUrl()) != null) {
            return httpUrl;
        }

        return baseUrl == null ?
                HttpUrl.parse(StringDecoder.decode(new byte[]{}, new byte[]{})) : baseUrl;
    }

    /**
     * With no clientFactory set, each call returns a new anonymous factory that captures the given
     * application and delegates to createClient.
     */
    public Cache.ClientFactory getClientFactory(final Application application) {
        return clientFactory == null ? new Cache.ClientFactory() {
            @Override
            public Cache<String, Object> createClient(CacheSizePolicy policy) {
                return AdClientConfig.createClient(application, policy);
            }
        } : clientFactory;
    }

    /**
     * Picks the cache type from the policy level: levels 2, 3 and 4 get a PrefixSplitCache, and
     * every other level gets an LruMemoryCache. For example, level 3 gives a PrefixSplitCache and
     * level 1 an LruMemoryCache, each sized by policy.getCacheSize(application).
     */
    public static Cache<String, Object> createClient(Application application, CacheSizePolicy policy) {
        int level = policy.getLevel();
        switch (level) {
            case 2:
            case 3:
            case 4:
                return new PrefixSplitCache<>(policy.getCacheSize(application));
        }

        return new LruMemoryCache<>(policy.getCacheSize(application));
    }

    /**
     * Falls back to the directory from CacheDirUtils.getDiskCacheDir when no cacheDir was
     * assigned.
     */
    public File getCacheDir(final Application application) {
        return cacheDir == null ? CacheDirUtils.getDiskCacheDir(application) : cacheDir;
    }

    /**
     * Without an assigned executor, each call builds a new pool: no core threads, an unbounded
     * maximum, a 60-second idle timeout and a SynchronousQueue that holds no waiting tasks, so
     * each task goes straight to a thread. Callers that need one shared pool should keep the
     * returned instance.
     */
    public ExecutorService getExecutor() {
        return executor == null ? new CustomThreadPool(
                0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(),
                Util.threadFactory(StringDecoder.decode(new byte[]{}, new byte[]{}), false), StringDecoder.decode(new byte[]{}, new byte[]{}), true) : executor;
    }

    /**
     * Uses a new RequestLogger as the cache factory when none was assigned.
     */
    public CacheFactory getCacheFactory() {
        return cacheFactory == null ? new RequestLogger() : cacheFactory;
    }

    @Nullable
    public ApiInterceptor getErrorHandler() {
        return errorHandler;
    }

    @Nullable
    public Network.RequestFactory getRequestFactory() {
        return requestFactory;
    }

    @Nullable
    public HttpConfig getHttpConfig() {
        return httpConfig;
    }

    @Nullable
    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    @Nullable
    public Interceptors.InterceptorBuilder getInterceptorBuilder() {
        return interceptorBuilder;
    }

    @Nullable
    public HttpClientFactory.OkHttpClientCustomizer getHeaderListener() {
        return headerListener;
    }

    /**
     * Uses RetryPolicy.DEFAULT when no policy was set.
     */
    public MediaTypeUtils.RetryPolicy getRetryPolicy() {
        return retryPolicy == null ? MediaTypeUtils.RetryPolicy.DEFAULT : retryPolicy;
    }

    /**
     * Uses ResponseErrorListener.EMPTY so callers can report errors without a null check.
     */
    public ResponseErrorListener getErrorListener() {
        return errorListener == null ? ResponseErrorListener.EMPTY : errorListener;
    }

    @Nullable
    public HttpClientFactory.RetrofitCustomizer getLoadListener() {
        return loadListener;
    }

    @Nullable
    public HttpClientFactory.RxCacheCustomizer getHandlerListener() {
        return handlerListener;
    }

}
