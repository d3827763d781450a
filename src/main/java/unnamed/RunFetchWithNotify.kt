/*
 * Requests a count from the API through Retrofit, decodes the string payload in two passes, and
 * tells the optional listener whether the count is positive. A null or unsuccessful response,
 * empty data, a null decode result or an exception reaching the outer catch each report false
 * instead. Every report is launched on the IO dispatcher rather than delivered inline.
 */
package unnamed

import android.text.TextUtils
import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.create

object FetchNotifyRunner {

    suspend fun RunFetchWithNotify(finish: FinishListener?) {
        try {
            SafeRunner.runSafely {
                val apiService = RetrofitManager.getInstance().retrofit()!!.create<ApiService>()
                val baseResponse = apiService.getCount()
                if (baseResponse == null || !baseResponse.isSuccess) {
                    CoroutineLauncher.launch(DispatcherProvider.io()) {
                        finish?.onFinish(false)
                    }
                    return@runSafely
                }
                // The data is cast to a nullable String, and TextUtils.isEmpty treats null and the
                // empty string alike.
                val stringData = baseResponse.data as String?
                if (TextUtils.isEmpty(stringData)) {
                    CoroutineLauncher.launch(DispatcherProvider.io()) {
                        finish?.onFinish(false)
                    }
                    return@runSafely
                }
                val decoded = ResponseDecoder.secondPass(ResponseDecoder.firstPass(stringData))
                Logger.log(StringDecoder.decode(ByteArray(0), ByteArray(0)),
                    StringDecoder.decode(ByteArray(0), ByteArray(0)) + decoded)
                if (decoded == null) {
                    CoroutineLauncher.launch(DispatcherProvider.io()) {
                        finish?.onFinish(false)
                    }
                    return@runSafely
                }
                // The decoded payload is a count; a positive count reports success.
                val sum = decoded.toInt()
                CoroutineLauncher.launch(DispatcherProvider.io()) {
                    finish?.onFinish(sum > 0)
                }
            }
        } catch (e: Exception) {
            // An exception that escapes runSafely ends here, and the listener still receives false
            // on this path.
            e.printStackTrace()
            CoroutineLauncher.launch(DispatcherProvider.io()) {
                finish?.onFinish(false)
            }
        }
    }
}
