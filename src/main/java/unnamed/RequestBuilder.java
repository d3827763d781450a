/*
 * A singleton holds the base URL, debug flag, interceptors and named URLs; fresh builders collect
 * the method, URL, retry setting and form fields for one call. execute builds a new OkHttpClient
 * each time, adding the singleton's interceptors first and then the builder's own. It resolves the
 * URL against the singleton's base URL and returns the body text synchronously. Setup on the
 * singleton must come before execute, or its interceptors and names are not seen.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

// HTTP requests over OkHttp: the shared setup (getInstance().builder()...build()) and one-off form posts (newBuilder()...execute()).
public class RequestBuilder {

    private static final RequestBuilder INSTANCE = new RequestBuilder();

    private String baseUrl = "";
    private boolean debug;
    private final List<Interceptor> interceptors = new ArrayList<>();
    private final Map<String, String> urls = new HashMap<>();
    private boolean post;
    private String url = "";
    private boolean retry = true;
    private final FormBody.Builder form = new FormBody.Builder();

    public static RequestBuilder getInstance() {
        return INSTANCE;
    }

    public static RequestBuilder newBuilder() {
        return new RequestBuilder();
    }

    public RequestBuilder builder() {
        return this;
    }

    public RequestBuilder baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public RequestBuilder setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public RequestBuilder addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    public RequestBuilder addUrl(String name, String url) {
        urls.put(name, url);
        return this;
    }

    public RequestBuilder build() {
        return this;
    }

    public RequestBuilder post() {
        post = true;
        return this;
    }

    public RequestBuilder url(String url) {
        // The lookup goes through this builder's named URLs first, then the singleton's, and
        // otherwise keeps the argument itself. For example, url("login") with the singleton
        // mapping login to a relative path yields that path, which execute then resolves.
        this.url = urls.containsKey(url) ? urls.get(url)
                : INSTANCE.urls.containsKey(url) ? INSTANCE.urls.get(url) : url;
        return this;
    }

    public RequestBuilder retryOnFailure(boolean retry) {
        this.retry = retry;
        return this;
    }

    public RequestBuilder headers(Interceptor interceptor) {
        return addInterceptor(interceptor);
    }

    public RequestBuilder param(String name, String value) {
        form.add(name, value);
        return this;
    }

    public String execute() throws IOException {
        OkHttpClient.Builder client = new OkHttpClient.Builder().retryOnConnectionFailure(retry);
        for (Interceptor interceptor : INSTANCE.interceptors) {
            client.addInterceptor(interceptor);
        }
        // This check stops the singleton's interceptors from being added twice when execute runs
        // on the singleton itself.
        if (this != INSTANCE) {
            for (Interceptor interceptor : interceptors) {
                client.addInterceptor(interceptor);
            }
        }
        HttpUrl base = HttpUrl.parse(INSTANCE.baseUrl);
        // A relative path fails HttpUrl.parse and is resolved against the base URL instead; if
        // neither parses, target stays null and building the Request throws.
        HttpUrl target = HttpUrl.parse(url);
        if (target == null && base != null) {
            target = base.resolve(url);
        }
        // Only POST carries the form body; GET passes a null body, as OkHttp requires for GET.
        Request request = new Request.Builder().url(target).method(post ? "POST" : "GET", post ? form.build() : null).build();
        if (INSTANCE.debug) {
            Logger.log("RequestBuilder", request.method() + " " + request.url());
        }
        // try-with-resources closes the response; a missing body yields "" and network errors
        // surface as IOException.
        try (Response response = client.build().newCall(request).execute()) {
            return response.body() == null ? "" : response.body().string();
        }
    }
}
