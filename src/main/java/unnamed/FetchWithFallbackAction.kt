/*
 * Requests the coupon list through the page API inside SafeRunner and reports back to the callback
 * on the main thread. A null or failed response goes to emptyCouponCoroutine. A successful
 * response with a non-empty string body is run through StringCodec, parsed into QjCouponBean items
 * and given to couponListCoroutine. An empty body, or an exception caught here, yields null.
 */
package unnamed

import android.text.TextUtils
import com.comm.common_sdk.base.response.BaseResponse
import com.service.user.bean.QjCouponBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit

/**
 * Fetches the coupon list and hands it to the callback on the main thread; null when the data is empty or the request fails
 */
suspend fun fetchWithFallbackAction(callback: CouponListCallback) {
    try {
        SafeRunner.runSafely {
            val retrofit: Retrofit = NetworkManager.instance.retrofitManager().retrofit()!!
            val pageApi = retrofit.create(PageApi::class.java)
            val response: BaseResponse<*>? = pageApi.requestCouponList(StringDecoder.decode(ByteArray(0), ByteArray(0)))
            
            // Null and unsuccessful responses take one path, so the cast of data below runs only
            // on a successful response.
            if (response == null || !response.isSuccess()) {
                withContext(Dispatchers.Main) {
                    emptyCouponCoroutine(callback)
                }
                // Leaving the runSafely block here keeps the parse branch from running after the
                // empty-coupon callback.
                return@runSafely
            }
            
            val responseData = response.data as String?
            if (!TextUtils.isEmpty(responseData)) {
                val encodedString = StringCodec.encode(responseData)
                val decodedString = StringCodec.decode(encodedString)
                val couponList: List<QjCouponBean> = JsonParser2.instance.parse(
                    decodedString,
                    ResponseTypeToken().type
                )
                withContext(Dispatchers.Main) {
                    couponListCoroutine(callback, couponList)
                }
            } else {
                withContext(Dispatchers.Main) {
                    callback.onResult(null)
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // The null result is also switched to the main thread, matching the thread used for the
        // other outcomes.
        withContext(Dispatchers.Main) {
            callback.onResult(null)
        }
    }
}
