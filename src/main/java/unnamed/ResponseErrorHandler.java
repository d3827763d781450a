/*
 * Turns a failed network call into a user message and shows it as a toast. handleResponseError
 * logs the throwable's message, then chooses a message by type: unknown host, socket timeout, HTTP
 * status (through getHttpErrorMessage), or a JSON or parse error from Gson, org.json or Android.
 * Any other throwable keeps the default message.
 */
package unnamed;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 输出错误信息
 */
public class ResponseErrorHandler implements ResponseErrorListener {

    /**
     * 获取Http错误信息
     */
    public final String getHttpErrorMessage(HttpException httpException) {
        // Codes 500, 404, 403, 401 and 307 each map to their own message; any other code returns
        // HttpException.message(), the response's reason phrase.
        int code = httpException.code();
        if (code == 500) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (code == 404) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (code == 403) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (code == 401) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (code == 307) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return httpException.message();
        }
    }

    @Override
    public void handleResponseError(Context context, Throwable t) {
        LoggerFactory.create(StringDecoder.decode(new byte[]{}, new byte[]{})).log(t.getMessage());
        // Kept for throwables matching none of the checks below, such as an IllegalStateException.
        String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (t instanceof UnknownHostException) {
            errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (t instanceof SocketTimeoutException) {
            errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            errorMsg = getHttpErrorMessage(httpException);
        } else if (t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Shown for every error that reaches this handler, including those that only got the
        // default message.
        ToastUtil2.showMessage2(errorMsg);
    }
}
