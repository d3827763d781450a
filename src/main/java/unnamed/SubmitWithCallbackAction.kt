package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Submits the given code and reports the outcome to the callback on the main thread
 */
suspend fun submitWithCallbackAction(code: String, callback: FinishListener?) {
    val retrofit = NetworkManager.instance.retrofitManager().retrofit()!!
    val response = retrofit.create(UserApi::class.java).submitCoupon(code)
    
    withContext(Dispatchers.Main) {
        if (response == null || !response.isSuccess()) {
            callback?.onFinish(false)
        } else {
            callback?.onFinish(true)
        }
    }
}
