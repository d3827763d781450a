/*
 * Wraps an info-stream ad as a multi-item list entry with item type 1. It carries the ad's
 * position id, source, style content and view, and orders ads by itemId.
 */
package com.module.weathernews.bean

import android.view.View
import com.chad.library.adapter.base.entity.MultiItemEntity

class QjInfoStreamAd(
    var itemId: Int,
    var id: String?,
    var requestSource: String?
) : MultiItemEntity,
    Comparable<QjInfoStreamAd> {
    /**
     * 是否刷新资讯流广告
     */

    var isRefresh = true

    /**
     * 是否显示线
     */
    var isShowBottomLine = true

    /**
     * 广告的样式内容
     */
    var adContent: String? = null

    /**
     * 广告的View
     */
    var adView: View? = null

    /**
     * Builds an ad from a ready-made view and leaves id and requestSource null.
     */
    constructor(
        itemId: Int,
        adView: View?
    ) : this(itemId, null, null) {
        this.adView = adView
    }

    override val itemType: Int = 1

    override fun compareTo(streamAd: QjInfoStreamAd): Int { // 实现接口中的方法
        // Ads with a smaller itemId sort first; for example, itemId 3 compared with 7 returns -4.
        return itemId - streamAd.itemId
    }
}
