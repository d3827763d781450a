package unnamed

/**
 * Reports a null result to the callback.
 */
suspend fun emptyCouponCoroutine(callback: ResultCallback) {
    callback.onResult(null)
}
