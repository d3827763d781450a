package unnamed

/** Answer of a VIP status check: whether the request succeeded. */
fun interface VipStatusCallback {
    fun onResult(success: Boolean)
}
