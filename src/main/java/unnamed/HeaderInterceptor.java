/*
 * Rewrites outgoing OkHttp requests based on a mode header, and reads a server time from the
 * responses of one endpoint. interceptRequest reads the decoded mode header from the chain's
 * request, and the first of five decoded values it equals picks a ServerUrls base. That base is
 * registered with RetrofitManager.markRequest, and every header is replaced by the set
 * RequestHeaderProvider builds for that mode and the request's encoded path. interceptResponse
 * leaves responses unchanged, but for URLs containing the upload URL it stores the response's date
 * header in AppConstants2.lastCheckTime.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements ApiInterceptor {

    public final Context context;

    public HeaderInterceptor(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Request interceptRequest(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        Request request2 = chain.request();
        Headers headers = request2.headers();
        if (headers != null) {
            // The value of this header decides which backend the request is tagged for.
            String mode = headers.get(StringDecoder.decode(new byte[]{},new byte[]{}));
            Logger.log("", StringDecoder.decode(new byte[]{},new byte[]{})+mode);
            // A missing or empty mode leaves the request as it came from the chain.
            if (!TextUtils.isEmpty(mode)) {
                // The checks run in order, so only the first branch whose value matches runs; a
                // value that matches none leaves the request unchanged.
                if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    RetrofitManager.getInstance().markRequest(ServerUrls.getImageUrl());
                    request2 = request2.newBuilder()
                            .headers(RequestHeaderProvider.getInstance().buildHeaders(StringDecoder.decode(new byte[]{},new byte[]{}), request2.url().encodedPath()))
                            .addHeader(StringDecoder.decode(new byte[]{},new byte[]{}), "")
                            .build();
                } else if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    RetrofitManager.getInstance().markRequest(ServerUrls.getTestUrl());
                    request2 = request2.newBuilder()//在使用时，会覆盖掉所有的Header数据，需要重新添加
                            .headers(RequestHeaderProvider.getInstance().buildHeaders(StringDecoder.decode(new byte[]{},new byte[]{}), request2.url().encodedPath()))
                            .build();
                } else if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    RetrofitManager.getInstance().markRequest(ServerUrls.getStagingUrl());
                    request2 = request2.newBuilder()
                            .headers(RequestHeaderProvider.getInstance().buildHeaders(StringDecoder.decode(new byte[]{},new byte[]{}), request2.url().encodedPath()))
                            .build();
                } else if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    RetrofitManager.getInstance().markRequest(ServerUrls.getStatUrl());
                    request2 = request2.newBuilder()
                            .headers(RequestHeaderProvider.getInstance().buildHeaders(StringDecoder.decode(new byte[]{},new byte[]{}), request2.url().encodedPath()))
                            .build();
                    // Only this branch logs the final URL after the rebuild.
                    Logger.log(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{})+request2.url());
                } else if (mode.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    RetrofitManager.getInstance().markRequest(ServerUrls.getCdnUrl());
                    Logger.log("", StringDecoder.decode(new byte[]{},new byte[]{}));
                    // Like the first branch, it adds one decoded header on top of the provider's
                    // set.
                    request2 = request2.newBuilder()
                            .headers(RequestHeaderProvider.getInstance().buildHeaders(StringDecoder.decode(new byte[]{},new byte[]{}), request2.url().encodedPath()))
                            .addHeader(StringDecoder.decode(new byte[]{},new byte[]{}), "")
                            .build();
                    // 打印请求头
                    Headers headers1 = request2.headers();
                    // Each header name is written with its first value to the Android warning log.
                    for (String name : headers1.names()) {
                        Log.w(StringDecoder.decode(new byte[]{},new byte[]{}), name + StringDecoder.decode(new byte[]{},new byte[]{}) + headers1.get(name));
                    }
                }
            }
        } else {
            request2 = null;
        }
        // This is the rebuilt request, or the chain's request when no branch ran.
        return request2;
    }

    @NonNull
    @Override
    public Response interceptResponse(@Nullable String baseUrl, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        Request request = response.request();
        if (request != null) {
            Headers headers = response.headers();
            if (headers != null) {
                String urlStr = String.valueOf(request.url());
                // String.valueOf turns the HttpUrl into its full string, so the check is a
                // substring match against the upload URL anywhere in it.
                if (!TextUtils.isEmpty(urlStr) && urlStr.contains(ServerUrls.getUploadUrl())) {
                    // OkHttp's getDate parses an HTTP-date header and returns null when the header
                    // is absent or cannot be parsed, and then nothing is stored.
                    Date date = headers.getDate(StringDecoder.decode(new byte[]{},new byte[]{}));
                    if (date != null) {
                        long currentTime = date.getTime();
                        // The server time is stored as epoch milliseconds in a shared static
                        // field, overwriting the last value.
                        AppConstants2.lastCheckTime = currentTime;
                    }
                }
            }
        }
        // The response is always returned as received; this method only reads from it.
        return response;
    }
}
