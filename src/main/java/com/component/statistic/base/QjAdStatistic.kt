/*
 * Turns an ad statistics bean into a key/value map and exposes static hooks for ad request, show,
 * click and request-result events. getAdMapFromBean copies fields from OsAdStatisticBean into a
 * new HashMap whose keys are produced by StringDecoder on each call. Every call builds a fresh
 * map, so callers own the result and may change it. The companion also holds a tag string and a
 * Gson instance.
 */
package com.component.statistic.base

import android.text.TextUtils
import com.comm.ads.callback.bean.OsAdStatisticBean
import com.google.gson.Gson
import unnamed.StringDecoder

class QjAdStatistic {

    companion object {
        @JvmField
        val TAG =
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        private val gson = Gson()

        /**
         * Returns null for a null bean; otherwise it makes fifteen puts, and if two decoded keys
         * are equal the later put overwrites the earlier one.
         */
        fun getAdMapFromBean(dataBean: OsAdStatisticBean?): HashMap<String?, Any?>? {
            if (dataBean == null) {
                return null
            }
            // An empty or null pageTitle leaves the page name as an empty string, so this entry
            // never holds null; for example, a null pageTitle gives "".
            var adPageName = ""
            if (!TextUtils.isEmpty(dataBean.pageTitle)) {
                adPageName = dataBean.pageTitle
            }
            val map = HashMap<String?, Any?>()
            map[StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )] = dataBean.pageId
            map[StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )] = adPageName
            // This entry always gets an empty string rather than a bean field.
            map[StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )] = ""
            // The remaining values are copied from the bean without checks, unlike the page name.
            map[StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )] = dataBean.adId
            map[StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )] = dataBean.adName
            map[StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )] = dataBean.adSessionId
            map[StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )] = dataBean.adType
            map[StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )] = dataBean.adContentType
            map[StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )] = dataBean.adRequestType
            map[StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )] = dataBean.adRank
            map[StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )] = dataBean.adTitle
            map[StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )] = dataBean.adAgency
            map[StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )] = dataBean.requestResult
            map[StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )] = dataBean.url
            map[StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )] = dataBean.adClickType
            return map
        }

        @JvmStatic
        fun adRequest(dataBean: OsAdStatisticBean?) {

        }

        @JvmStatic
        fun adShow(dataBean: OsAdStatisticBean?) {

        }

        @JvmStatic
        fun adClick(dataBean: OsAdStatisticBean?) {

        }

        @JvmStatic
        fun adRequestResult(dataBean: OsAdStatisticBean?) {

        }
    }
}
