/*
 * Routes each outgoing OkHttp request by reading one request header, pointing the shared
 * RetrofitManager at a matching base URL and replacing the request's headers with a set that
 * RequestHeaderProvider builds for the request path. The possibly rewritten request is then sent
 * through SignedRetryInterceptor. For responses to upload URLs, the server's Date header is saved
 * both in AppConstants2.lastCheckTime and in PreferenceStore under serverDateKey. Each matched
 * branch changes RetrofitManager's base URL as a side effect that outlasts this call, so later
 * requests see it too.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Date;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * description: 动态基地址即请求头拦截器
 */
public class HeaderInterceptor2 implements Interceptor {

    public volatile static HeaderInterceptor2 instance;

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance, and the lock keeps two threads from each creating one.
     */
    public static HeaderInterceptor2 getInstance() {
        if (instance == null) {
            synchronized (HeaderInterceptor2.class) {
                if (instance == null) {
                    instance = new HeaderInterceptor2();
                }
            }
        }
        return instance;
    }

    /**
     * Preference key under which the last server time is persisted; it is public so other code can
     * read the same entry.
     */
    public static final String serverDateKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl httpUrl = request.url();
        // The routing header value is read once from the original request; when it is absent or
        // empty every branch is skipped and the request goes out unchanged.
        String clientAuthKey = request.headers().get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Logger.e("", StringDecoder.decode(new byte[]{}, new byte[]{}) + clientAuthKey);
        if (!TextUtils.isEmpty(clientAuthKey)) {
            // Values are compared in order and only the first equal one applies; a value matching
            // none leaves both the request and the base URL as they were.
            if (clientAuthKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                RetrofitManager.getInstance().setBaseUrl(ServerUrls.getCdnUrl());
                // headers(...) replaces every header of the request, including the routing header
                // read above, with the provider's set for this path.
                request = request.newBuilder().headers(RequestHeaderProvider.getInstance()
                        .buildHeaders(StringDecoder.decode(new byte[]{}, new byte[]{}), request.url().encodedPath())).build();
            } else if (clientAuthKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        ServerUrls.getImageUrl());
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url().encodedPath());
                RetrofitManager.getInstance().setBaseUrl(ServerUrls.getImageUrl());
                request = request.newBuilder().headers(RequestHeaderProvider.getInstance()
                        .buildHeaders(StringDecoder.decode(new byte[]{}, new byte[]{}), request.url().encodedPath())).build();
            } else if (clientAuthKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Read from httpUrl, the URL captured before any rebuilding, and then sent as the
                // value of the last added header.
                String ossKey = httpUrl.queryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                RetrofitManager.getInstance().setBaseUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                request = request.newBuilder()
                        .headers(RequestHeaderProvider.getInstance().buildHeaders(StringDecoder.decode(new byte[]{}, new byte[]{}), request.url().encodedPath()))
                        .addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), "")
                        .addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), ossKey).build();
            } else if (clientAuthKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                RetrofitManager.getInstance().setBaseUrl("");
                request = request.newBuilder().headers(RequestHeaderProvider.getInstance()
                        .buildHeaders(StringDecoder.decode(new byte[]{}, new byte[]{}), request.url().encodedPath())).build();
            } else if (clientAuthKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                RetrofitManager.getInstance().setBaseUrl("");
                request = request.newBuilder().headers(RequestHeaderProvider.getInstance()
                        .buildHeaders(StringDecoder.decode(new byte[]{}, new byte[]{}), request.url().encodedPath())).build();
            } else if (clientAuthKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                RetrofitManager.getInstance().setBaseUrl(ServerUrls.getTestUrl());
                request = request.newBuilder().headers(RequestHeaderProvider.getInstance()
                        .buildHeaders(StringDecoder.decode(new byte[]{}, new byte[]{}), request.url().encodedPath())).build();
            } else if (clientAuthKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                RetrofitManager.getInstance().setBaseUrl(ServerUrls.getStagingUrl());
                request = request.newBuilder().headers(RequestHeaderProvider.getInstance()
                        .buildHeaders(StringDecoder.decode(new byte[]{}, new byte[]{}), request.url().encodedPath())).build();
            } else if (clientAuthKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                RetrofitManager.getInstance().setBaseUrl(ServerUrls.getStatUrl());
                request = request.newBuilder().headers(RequestHeaderProvider.getInstance()
                        .buildHeaders(StringDecoder.decode(new byte[]{}, new byte[]{}), request.url().encodedPath())).build();
                // Logs the URL of the rebuilt request, after its headers were replaced.
                Logger.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url());
            }
        }

        if (request == null) {
            throw new IOException();
        }

        // 处理网络请求
        Response response = SignedRetryInterceptor.getInstance().proceedWithRetry(request, chain);
        // A null response from the retry helper is returned as is, with no server time captured.
        if (response != null) {
            Headers headers = response.headers();
            String requestUrl = String.valueOf(request.url());
            if (headers != null && !TextUtils.isEmpty(requestUrl)) {
                // This is a substring test, so any request whose full URL contains the upload URL
                // updates the stored time, and all other responses leave it alone.
                if (requestUrl.contains(ServerUrls.getUploadUrl())) {
                    // 保存服务器返回的当前时间
                    Date serverDate = headers.getDate(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // OkHttp's getDate yields null when the header is missing or cannot be parsed,
                    // and then neither the in-memory value nor the stored one changes.
                    if (serverDate != null) {
                        AppConstants2.lastCheckTime = serverDate.getTime();
                        // The in-memory field and the preference get the same millisecond
                        // timestamp, so the value survives a restart.
                        PreferenceStore.shared().putLong(serverDateKey, serverDate.getTime());
                    }
                }
            }
        }
        return response;
    }
}
