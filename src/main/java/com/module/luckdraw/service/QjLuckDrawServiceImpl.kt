/*
 * Serves the luck-draw module through the router. It starts reward ads for a page position and
 * hands each result to the JavaScript side of a QjBaseLuckdrawActivity. showRewardAd matches the
 * position against two decoded values and picks loadRewardAdWithLimit or loadRewardAd. Its
 * callback packs the completion flag, score and position into a JSON string for jsCallback. The
 * other calls pass straight through to RewardAdManager or to the activity's jsCallback.
 */
package com.module.luckdraw.service

import android.content.Context
import android.text.TextUtils

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonObject
import com.module.luckdraw.activity.QjBaseLuckdrawActivity
import com.module.luckdraw.fragment.QjLuckDrawFragment
import com.service.luckdraw.QjLuckDrawService

import unnamed.RewardAdManager
import unnamed.StringDecoder

@Route(path = "/luckdraw/server")
class QjLuckDrawServiceImpl : QjLuckDrawService {

    override fun showRewardAd(activity: ComponentActivity?, pagePosition: String?) {
        // A null activity returns at once, and a position that matches neither decoded value also
        // falls through, so no ad loads and no result is sent.
        if (activity == null) {
            return
        } else if (TextUtils.equals(
                pagePosition, StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        ) {
            RewardAdManager.loadRewardAdWithLimit(activity) { result, score ->
                sendDrawResultToJs(activity, result, score, pagePosition)
            }
        } else if (TextUtils.equals(
                pagePosition, StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        ) {
            RewardAdManager.loadRewardAd(activity) { result, score ->
                sendDrawResultToJs(activity, result, score, pagePosition)
            }
        }
    }

    override fun isFirstOpenToday(): Boolean =
        RewardAdManager.isFirstOpenToday()

    private fun sendDrawResultToJs(
        activity: ComponentActivity, complete: Boolean, resultCode: Int, pagePosition: String?
    ) {
        // complete becomes 1 or 0 rather than a JSON boolean, the ad's score goes in as
        // resultCode, and a null pagePosition is written by Gson as JSON null.
        val json = JsonObject()
            .apply {
                addProperty(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    if (complete) 1 else 0
                )
                addProperty(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    resultCode
                )
                addProperty(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    pagePosition
                )
            }
        // 回调js
        if (activity is QjBaseLuckdrawActivity<*>) {
            // For any ComponentActivity that is not a QjBaseLuckdrawActivity, the JSON is built
            // and then dropped.
            activity.jsCallback(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), json.toString()
            )
        }
    }

    override fun init(context: Context) {
    }

    /**
     * The unchecked cast works because of type erasure: callers get the QjLuckDrawFragment class
     * object typed as Class<Fragment>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getLuckDrawFragmentClass(context: Context): Class<Fragment> =
        QjLuckDrawFragment::class.java as Class<Fragment>

    override fun callbackJs(
        activity: ComponentActivity, callbackMethod: String?, callbackParams: String?
    ) {
        // Same type check as sendDrawResultToJs; the method name and params pass through
        // unchanged, nulls included.
        if (activity is QjBaseLuckdrawActivity<*>) {
            activity.jsCallback(callbackMethod, callbackParams)
        }
    }

    override fun isFirstTimeForKey(id: String?): Boolean = RewardAdManager.isFirstTimeForKey(id)

}
