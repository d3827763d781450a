/*
 * Carries one short video's metadata as a Serializable bean. Most fields use @JvmField so Java
 * sees them as plain public fields. duration and shareNum stay ordinary Kotlin properties with
 * getters and setters. toString joins decoded label strings with each field value in turn.
 */
package com.module.weathernews.bean

import kotlin.jvm.JvmField
import unnamed.StringDecoder
import java.io.Serializable

/**
 * 视频列表短视频
 */
class QjWeatherVideoBean : Serializable {
    @JvmField
    var videoId: String? = null
    @JvmField
    var videoCover: String? = null
    var duration = 0
    @JvmField
    var subTitle: String? = null
    @JvmField
    var videoUrl: String? = null
    @JvmField
    var mediaName: String? = null
    /**
     * publishDate and publishTime start as empty strings, while the other text fields start as
     * null.
     */
    @JvmField
    var publishDate: String? = ""
    @JvmField
    var publishTime: String? = ""
    @JvmField
    var likeNum = 0
    @JvmField
    var pageView = 0
    var shareNum = 0
    /**
     * 是否是新数据
     */
    @JvmField
    var isNewData = true

    /**
     * Concatenates the fields in declaration order, each preceded by a decoded label, and ends
     * with a closing brace. In Kotlin string concatenation a null field prints as the text null.
     */
    override fun toString(): String {
        return StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + videoId + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + videoCover + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + duration + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + subTitle + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + videoUrl + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + mediaName + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + publishDate + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + publishTime + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + likeNum + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + pageView + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + shareNum + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + isNewData + '}'.toString()
    }

    companion object {
        /**
         * A fixed serialVersionUID stops Java serialization from computing one from the class
         * shape. Changing this value makes previously serialized instances fail to deserialize.
         */
        private const val serialVersionUID = -2998963376961155828L
    }
}
