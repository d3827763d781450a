/*
 * Event describing a main tab switch, optionally with playback state, source and video details;
 * each constructor fills one subset of fields, and the rest keep their defaults.
 */
package com.comm.common_res.entity.event

import com.component.statistic.event.QjMainTabItem

class TsHomeTabEvent {
    /**
     * tab栏切换
     */
    @JvmField
    var tabItem: QjMainTabItem? = null
    /**
     * 播放状态
     */
    @JvmField
    var playType = 0
    /**
     * Among the constructors, only the three-argument one sets this; otherwise it stays null.
     */
    @JvmField
    var source:String? = null
    /**
     * 视频发布时间戳
     */
    @JvmField
    var videoPublishDate: String? = null

    /**
     * 视频id
     */
    @JvmField
    var videoId: String? = null

    /**
     * 是否自动播放视频
     */
    @JvmField
    var videoAutoPlay: Boolean = false

    /**
     * 是否绘制元素
     */
    @JvmField
    var isDrawYyw:Boolean = false

    constructor(tabIndex: QjMainTabItem) {
        tabItem = tabIndex
    }

    constructor(tabIndex: QjMainTabItem, playType: Int) {
        tabItem = tabIndex
        this.playType = playType
    }

    constructor(tabIndex: QjMainTabItem,playType: Int, source:String?) {
        tabItem = tabIndex
        this.playType = playType
        this.source = source
    }

    /**
     * The only constructor that accepts a null tab; it leaves playType at 0 and source null.
     */
    constructor(tabItem: QjMainTabItem?, videoPublishDate: String?, videoId: String?, videoAutoPlay: Boolean) {
        this.tabItem = tabItem
        this.videoPublishDate = videoPublishDate
        this.videoId = videoId
        this.videoAutoPlay = videoAutoPlay
    }
}
