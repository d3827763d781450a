package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// Rewrites a request before it is sent and looks at its response.
public interface ApiInterceptor {

    @NonNull
    Request interceptRequest(@NonNull Interceptor.Chain chain, @NonNull Request request);

    @NonNull
    Response interceptResponse(@Nullable String baseUrl, @NonNull Interceptor.Chain chain, @NonNull Response response);

    default Request handleRequest(Interceptor.Chain chain, Request request) {
        return interceptRequest(chain, request);
    }
}
