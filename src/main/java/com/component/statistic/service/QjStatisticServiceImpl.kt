/*
 * Statistics service registered by route whose getters delegate to QjStatisticCacheUtil and
 * QjAppLogUtil; init does nothing.
 */
package com.component.statistic.service

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.component.statistic.applog.QjAppLogUtil
import com.component.statistic.utils.QjStatisticCacheUtil
import com.service.statistic.QjStatisticService

@Route(path = "/Statistic/server")
class QjStatisticServiceImpl : QjStatisticService {

    override fun init(context: Context?) {

    }

    override fun getActivationType(): String? {
        return QjStatisticCacheUtil.getActivationType()
    }

    override fun getBddid(): String {
        return QjAppLogUtil.getBddid()
    }

    /**
     * This is not an override, so only callers that hold this class can reach it.
     */
    fun getSsid(): String {
        return QjAppLogUtil.getSsid()
    }

    override fun getStartTimes(): String? {
        // String concatenation turns the cached count into text, so 3 becomes "3".
        return "" + QjStatisticCacheUtil.getStartTimes()
    }

}
