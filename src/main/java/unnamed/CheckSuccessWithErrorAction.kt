package unnamed

/**
 * Queries the status endpoint and reports whether the call succeeded; false on any failure
 */
suspend fun checkSuccessWithErrorAction(callback: VipStatusCallback) {
    try {
        SafeRunner.runSafely {
            val retrofit = NetworkManager.instance.retrofitManager().retrofit()
            val response = retrofit?.create(UserApi::class.java)?.vipStatus()
            
            if (response == null) {
                callback.onResult(false)
            } else {
                callback.onResult(response.isSuccess())
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        callback.onResult(false)
    }
}
