/*
 * Describes one information-stream entry as a CommItemBean. It carries content fields, lists of
 * tracking URLs grouped by event kind, an optional Baidu content data object and a check on the
 * item's source.
 */
package com.module.weathernews.bean

import android.text.TextUtils
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.comm.common_res.entity.CommItemBean
import unnamed.StringDecoder

class QjInfoItemBean : CommItemBean() {
    /**
     * Every instance reports view type 0, so any adapter that switches on getViewType treats all
     * of these items the same way.
     */
    override fun getViewType(): Int {
        return 0
    }

    var pn: String? = null
    var ctype: String? = null
    var docid: String? = null
    var source: String? = null
    var template: String? = null
    var deepLinkUrl: String? = null
    var dtype: String? = null
    var info_source: String? = null
    var title: String? = null
    var image_url: String? = null
    var image_urls: List<String>? = null
    var url: String? = null
    var summary: String? = null
    var duration = 0
    var update_time: Long = 0
    var see_nums = 0

    /**
     * Each monitor URL list stays null until it is assigned, so readers must handle null as well
     * as empty lists.
     */
    var alMonitorUrls: List<String>? = null
    var alfMonitorUrls: List<String>? = null
    var cdMonitorUrls: List<String>? = null
    var clickMonitorUrls: List<String>? = null
    var fidMonitorUrls: List<String>? = null
    var stdMonitorUrls: List<String>? = null

    var actionUrl: String? = null
    var dislike_reasons: List<String>? = null

    /**
     * Optional Baidu IBasicCPUData object, which is null unless assigned.
     */
    var iBasicCPUData: IBasicCPUData? = null

    /**
     * Compares info_source with one decoded constant using TextUtils.equals, which accepts a null
     * info_source without throwing.
     */
    val isYidianInfo: Boolean
        get() = TextUtils.equals(info_source, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}
