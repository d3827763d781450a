/*
 * Picks at most one advertisement to show for a list of commodities and reports the outcome
 * through the helper's callback. handleCommodities finds up to five commodities by type and
 * sub-type, then launches a coroutine on the IO dispatcher that tries one ad stage per found
 * commodity in a fixed order, ending with a timed ad as the last fallback. Each stage can stop
 * everything with a false result when the commodity is bought and its remote flag is on, or stop
 * with a true result when its ad request succeeds. The launched job is kept in a field and handed
 * to the JobCallback.
 */
package unnamed

import android.util.Log
import com.service.user.bean.QjCommodityBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the current job, which handleCommodities overwrites on each call, plus the listener that
 * is told about that job and the helper that shows ads and receives results.
 */
class CommodityListCallback(
    private var job: Job?,
    private val callback: JobCallback,
    private val helper: PayCouponAdHelper
) {

    /**
     * A null list reports false at once and returns, so no coroutine is launched and onJobLaunched
     * is not called. An empty list skips every stage and goes straight to the timed ad without any
     * delay.
     */
    fun handleCommodities(commodities: List<QjCommodityBean>?) {
        if (commodities == null) {
            helper.getCallback().onResult(false)
            return
        }

        // find returns the first matching element or null, so duplicates after the first are
        // ignored and a missing type turns its stage off.
        val typeCommodity = commodities.find { it.commodityType == StringDecoder.decode(byteArrayOf(),byteArrayOf())}
        val interactionCommodity = commodities.find { it.commodityType == StringDecoder.decode(byteArrayOf(),byteArrayOf()) && it.subType == StringDecoder.decode(byteArrayOf(),byteArrayOf()) }
        val firstContentCommodity = commodities.find { it.commodityType == StringDecoder.decode(byteArrayOf(),byteArrayOf()) && it.subType == StringDecoder.decode(byteArrayOf(),byteArrayOf()) }
        val secondContentCommodity = commodities.find { it.commodityType == StringDecoder.decode(byteArrayOf(),byteArrayOf()) && it.subType == StringDecoder.decode(byteArrayOf(),byteArrayOf()) }
        val thirdContentCommodity = commodities.find { it.commodityType == StringDecoder.decode(byteArrayOf(),byteArrayOf()) && it.subType == StringDecoder.decode(byteArrayOf(),byteArrayOf()) }


        // Every path that reaches the end of this block calls onResult exactly once. If the job is
        // cancelled during a delay, no result is reported.
        job = AppScope.scope.launch(DispatcherProvider.io()) {
            Log.w(StringDecoder.decode(byteArrayOf(),byteArrayOf()), StringDecoder.decode(byteArrayOf(),byteArrayOf()) + job)
            // The field is assigned only when launch returns, so onJobReady is called only if the
            // field is already non-null when the body starts.
            if (job != null) {
                callback.onJobReady(job!!)
            }

            typeCommodity?.let {
                // A bought commodity (isBuy non-zero) with this flag on ends the whole flow with
                // false, so later stages are not tried.
                if (it.isBuy != 0 && RemoteConfig.isAosjp29On()) {
                    helper.getCallback().onResult(false)
                    return@launch
                } else {
                    // The remote value selects the ad form. A value outside 0 to 3 matches no
                    // branch and falls through to the interaction stage. For example, with 2, the
                    // code waits, then calls requestCenterPayAd(it, false), and if that fails it
                    // moves on.
                    val t=RemoteConfig.getAhm29p2()
                    when (t) {
                        0 -> {
                            delay(helper.getDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                            if (helper.requestFullScreenAd(StringDecoder.decode(byteArrayOf(),byteArrayOf()))) {
                                helper.getCallback().onResult(true)
                                return@launch
                            }
                        }
                        1 -> {
                            delay(helper.getDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                            if(helper.requestCenterPayAd(it,true)){
                                helper.getCallback().onResult(true)
                                return@launch
                            }
                        }
                        2 -> {
                            delay(helper.getDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf()))  )
                            if(helper.requestCenterPayAd(it,false)){
                                helper.getCallback().onResult(true)
                                return@launch
                            }
                        }
                        3 -> {
                            delay(helper.getDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf()))  )
                            if(helper.requestBottomPayAd(it)){
                                helper.getCallback().onResult(true)
                                return@launch
                            }
                        }
                    }

                }
            }

            // This stage is reached only when the type stage is absent or its ad request failed.
            // It uses the same bought check as the type stage.
            interactionCommodity?.let {
                if (it.isBuy != 0 && RemoteConfig.isAosjp29On()) {
                    helper.getCallback().onResult(false)
                    return@launch
                }
                delay(helper.getDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                if (helper.requestInteractionAd(StringDecoder.decode(byteArrayOf(),byteArrayOf()))) {
                    helper.getCallback().onResult(true)
                    return@launch
                }
            }

            // The three content stages share one pattern, each gated by its own remote flag: the
            // bought check, then a delay, then a full-screen content ad passing the commodity.
            firstContentCommodity?.let {
                if (it.isBuy != 0 &&  RemoteConfig.isAosjp5On()) {
                    helper.getCallback().onResult(false)
                    return@launch
                }
                delay(helper.getDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                if (helper.requestFullScreenAdWithContent(StringDecoder.decode(byteArrayOf(),byteArrayOf()), StringDecoder.decode(byteArrayOf(),byteArrayOf()), it)) {
                    helper.getCallback().onResult(true)
                    return@launch
                }
            }

            secondContentCommodity?.let {
                if (it.isBuy != 0 &&  RemoteConfig.isAosjp3On()) {
                    helper.getCallback().onResult(false)
                    return@launch
                }
                delay(helper.getDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                if (helper.requestFullScreenAdWithContent(StringDecoder.decode(byteArrayOf(),byteArrayOf()), StringDecoder.decode(byteArrayOf(),byteArrayOf()), it)) {
                    helper.getCallback().onResult(true)
                    return@launch
                }
            }
            thirdContentCommodity?.let {
                if (it.isBuy != 0 &&  RemoteConfig.isAosjp1On()) {
                    helper.getCallback().onResult(false)
                    return@launch
                }
                delay(helper.getDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                if (helper.requestFullScreenAdWithContent(StringDecoder.decode(byteArrayOf(),byteArrayOf()), StringDecoder.decode(byteArrayOf(),byteArrayOf()), it)) {
                    helper.getCallback().onResult(true)
                    return@launch
                }
            }

            // This is the fallback when no earlier stage returned. Only this success path also
            // sets the helper's shared ad-showing flag before reporting true.
            if (helper.requestTimedAd()) {
                PayCouponAdHelper.setAdShowing(true)
                helper.getCallback().onResult(true)
            } else {
                helper.getCallback().onResult(false)
            }
        }
        // Runs right after launch, usually before the coroutine body, and passes the newly
        // assigned job.
        callback.onJobLaunched(job)
    }
}
