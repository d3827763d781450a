/*
 * Resends a request with a fresh time and signature header when the JSON response body carries
 * code 1110, up to two retries. intercept passes the chain's request to proceedWithRetry, which
 * peeks the body without consuming it, parses it as BaseResponse, and recurses with the rebuilt
 * request. retryCount is one field on a shared singleton, counted across the recursion and reset
 * to 0 whenever a response is returned.
 */
package unnamed;

import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * desc:返回码为1110时更新签名并重试
 */
public class SignedRetryInterceptor{
    public static SignedRetryInterceptor INSTANCE = new SignedRetryInterceptor();
    /**
     * Counts retries within one recursion, from 0 up to 2.
     */
    public int retryCount = 0;//已重试的次数
    public static SignedRetryInterceptor getInstance(){
        return INSTANCE;
    }

    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        return proceedWithRetry(request,chain);
    }
    public Response proceedWithRetry(Request request, Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(request);
        // peekBody copies the body and leaves the original readable for the caller;
        // Integer.MAX_VALUE lets it copy the whole body.
        String bodyDecrypted = readBodyString(response.peekBody(Integer.MAX_VALUE));
        // Only non-empty text bodies are parsed; any other response is returned as received.
        if (!TextUtils.isEmpty(bodyDecrypted)
                && response.body() != null
                && MediaTypeUtils.isTextContent(response.body().contentType())) {
            try {
                BaseResponse baseResponse = JsonParser2.fromJson(bodyDecrypted, BaseResponse.class);
                // Trace: first 1110 makes retryCount 1 and resends, second makes it 2 and resends,
                // a third 1110 fails the check, so the count is reset and that response is
                // returned.
                if (baseResponse.getCode() == 1110 && retryCount < 2) {
                    retryCount ++;
                    // The new time comes from a date-valued response header, so it follows the
                    // server's clock rather than the device's.
                    Date date = response.headers().getDate(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String token = request.headers().get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Request.Builder newBuilder = request.newBuilder();
                    // Without that date the request is resent unchanged, and the retry still
                    // counts.
                    if (null != date) {
                        newBuilder.removeHeader(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        newBuilder.removeHeader(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The time is milliseconds since the epoch as a decimal string.
                        String time = String.valueOf(date.getTime());
                        newBuilder.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), time);
                        String path = request.url().encodedPath();
                        String signS = SignHelper.getInstance().getSign(AppContextHolder.getContext());
                        // The signature hashes fixed pieces joined with the request token, the new
                        // time, the app signature and the URL's encoded path; a missing token
                        // joins as "null".
                        String sign = HashUtil.digestHex(
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                + token
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + time
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + signS
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + path);

                        newBuilder.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
                    }
                    return proceedWithRetry(newBuilder.build(), chain);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        retryCount = 0;
        return response;
    }
    /**
     * Returns "" for a null body, a declared length of 0 or any read error; an unknown length of
     * -1 is still read.
     */
    public final String readBodyString(ResponseBody responseBody) {
        if (responseBody == null) {
            return "";
        }
        try {
            if (responseBody.contentLength() == 0) {
                return "";
            }
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.getBuffer();
            Charset charset = StandardCharsets.UTF_8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(StandardCharsets.UTF_8);
            }

            // Reads from a clone so the buffered bytes stay in the source, decoding with the
            // content type's charset or UTF-8.
            return buffer.clone().readString(charset);
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";

    }
}
