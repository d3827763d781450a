/*
 * Turns a Retrofit callback into two abstract results: onSuccess with the body, or onError with a
 * message. A failure ends in onError, and so does any response that lacks a raw response, request,
 * URL or body. Any non-null body reaches onSuccess, whatever its BaseResponse code.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseRetrofitCallback<T> implements Callback<T> {
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (t != null) {
            // When a throwable is given, its stack trace is printed and its message is passed on;
            // that message can itself be null.
            t.printStackTrace();
            onError(t.getMessage());
        } else {
            onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // The checks go from the outside in, so each later call is made only on a non-null object.
        // The first missing piece ends the call with a single onError.
        if (response == null) {
            onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (response.raw() == null) {
            onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (response.raw().request() == null) {
            onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (response.raw().request().url() == null) {
            onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (response.body() != null) {
            if (response.body() instanceof BaseResponse) {
                // 每种业务码都交给 onSuccess
                switch (((BaseResponse) response.body()).getCode()) {
                    case 0:
                        onSuccess(response.body());
                        break;
                    case -1:
                        onSuccess(response.body());
                        break;
                    default:
                        //其他
                        onSuccess(response.body());
                        break;
                }
            } else {
                onSuccess(response.body());
            }
        } else {
            //请求数据失败
            onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Receives the body, which is never null when called from onResponse.
     */
    public abstract void onSuccess(T body);

    public abstract void onError(String msg);
}
