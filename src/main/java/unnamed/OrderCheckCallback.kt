package unnamed

import kotlinx.coroutines.launch

/** Re-checks an unpaid order after each of the given delays (seconds) before reporting it unpaid. */
class OrderCheckCallback(
    private val delays: MutableList<Int>,
    private val callback: OrderCallback,
    private val outTradeNo: String,
    private val tradeNo: String
) : OrderCallback {
    override fun onResult(paid: Boolean) {
        if (paid || delays.isEmpty()) {
            callback.onResult(paid)
            return
        }
        val seconds = delays.removeAt(0)
        AppScope.scope.launch {
            kotlinx.coroutines.delay(seconds * 1000L)
            PayApi.launchOrderCheck(outTradeNo, tradeNo, this@OrderCheckCallback)
        }
    }
}
