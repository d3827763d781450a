/*
 * Callback service registered by route for ad lifecycle events, where only exposure and generic ad
 * events do work: an exposure goes to QjAdStatistic.adShow and is logged, and onAdEvent is
 * forwarded to QjStatistic.onAdEvent. Every other callback, including init, has an empty body.
 */
package com.component.statistic.service

import android.content.Context
import android.util.Log

import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.ads.callback.OsCallbackStatisticService
import com.comm.ads.callback.bean.OsAdStatisticBean
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjAdStatistic
import unnamed.StringDecoder

@Route(name = "", path = "/ad_statistic/callback")
class QjCallbackStatisticServiceImpl : OsCallbackStatisticService {
    override fun init(context: Context?) {

    }

    override fun onAdRequest(bean: OsAdStatisticBean?) {

    }

    override fun onAdSuccess(bean: OsAdStatisticBean?) {

    }

    override fun onAdError(bean: OsAdStatisticBean?, errorCode: Int, errorMsg: String?) {


    }

    override fun onAdExposed(bean: OsAdStatisticBean?) {
        QjAdStatistic.adShow(bean)
        // With a null bean, the safe call appends the text null to the message.
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bean?.adMotivating
        )
    }

    /**
     * This has no override modifier, so it implements no interface member and runs only when
     * called on this class directly.
     */
    fun onAdSkipped(bean: OsAdStatisticBean?) {

    }

    override fun onAdClicked(bean: OsAdStatisticBean?) {

    }

    override fun onAdClose(bean: OsAdStatisticBean?) {

    }

    override fun onAdEvent(eventCode: String?, extra: MutableMap<Any?, Any?>?) {
        QjStatistic.onAdEvent(eventCode, extra)
    }


    companion object {
        /**
         * Joins the code and the message with a colon, so "500" and "timeout" give "500:timeout".
         */
        fun getErrorInfo(errorCode: String, errorMsg: String?): String {
            return "${errorCode}:${errorMsg}"
        }
    }
}
