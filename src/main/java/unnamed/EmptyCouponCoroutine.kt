package unnamed

/**
 * Reports a null result to the callback.
 */
suspend fun emptyCouponCoroutine(callback: CouponListCallback) {
    callback.onResult(null)
}
