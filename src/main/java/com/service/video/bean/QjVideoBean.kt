/*
 * Holds one video item that Gson fills from the serialized names on its fields, plus client-side
 * flags for preview, next video, selection and waiting state. The derived read-only properties
 * compare property against decoded constants to choose description text and to classify the video,
 * and playCount builds on pageView. The nested VideoUrlEntity carries the two stream addresses for
 * each video.
 */
package com.service.video.bean

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

class QjVideoBean {
    /**
     * The explicit get and set on this and the following properties only read and write the
     * backing field, so they behave as plain properties for Kotlin callers and for Gson.
     */
    @SerializedName("duration")
    var duration: String? = null
        set(value) {
            field = value
        }
        get() = field

    @SerializedName("pageView")
    var pageView: String? = null
        set(value) {
            field = value
        }
        get() = field

    @SerializedName("mediaName")
    var mediaName: String? = null
        set(value) {
            field = value
        }
        get() = field

    @SerializedName("id")
    var id: String? = null
        set(value) {
            field = value
        }
        get() = field

    @SerializedName("title")
    var title: String? = null
        set(value) {
            field = value
        }
        get() = field

    @SerializedName("subTitle")
    var subTitle: String? = null
        set(value) {
            field = value
        }
        get() = field

    @SerializedName("videoCover")
    var videoCover: String? = null
        set(value) {
            field = value
        }
        get() = field
    
    /**
     * Without SerializedName, Gson matches this by its field name, so it stays 0 unless the JSON
     * has a videoCoverId key.
     */
    var videoCoverId: Int = 0

    @SerializedName("videoIcon")
    var videoIcon: String? = null
        set(value) {
            field = value
        }
        get() = field

    @SerializedName("videoUrl")
    var videoUrl: VideoUrlEntity? = null
        set(value) {
            field = value
        }
        get() = field

    /**
     * The value here decides ctlDesc, adDesc and the three time-of-day checks below.
     */
    @SerializedName("property")
    var property: String? = null
        set(value) {
            field = value
        }
        get() = field

    /**
     * 发布时间
     */
    @SerializedName("publishTime")
    var publishTime: String? = null
        set(value) {
            field = value
        }
        get() = field

    /**
     * 描述信息
     */
    @SerializedName("description")
    var description: String? = null

    /**
     * The class gets a no-argument constructor, so this and the other client flags keep their
     * defaults when the JSON lacks their keys.
     */
    var hasPreview: Boolean = true
        set(value) {
            field = value
        }
        get() = field

    //是否有下一个视频
    var hasNext: Boolean = true
        set(value) {
            field = value
        }
        get() = field

    //是否被选中，false 未选中 true 选中
    var selected: Boolean = false
        set(value) {
            field = value
        }
        get() = field
    //是否在等待中
    var isAwait: Boolean = false
        set(value) {
            field = value
        }
        get() = field

    /**
     * The safe call makes this null when pageView is null; otherwise it is pageView followed by a
     * decoded suffix, so "12" becomes "12" plus that suffix.
     */
    val playCount: String? get() = pageView?.plus(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    val ctlDesc: String?
        get() {
            // String equality with a null property is false, so a missing property falls to the
            // decoded fallback text rather than subTitle.
            return if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == property) {
                subTitle
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }

    val adDesc: String?
        get() {
            // Only the matching property adds subTitle between publishTime and title. Kotlin
            // string concatenation turns any null part into the text null.
            return if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == property) {
                publishTime + subTitle + "" + title
            } else {
                publishTime + title
            }
        }

    val isMorningVideo: Boolean
        get() {
            // TextUtils.equals accepts a null property without throwing; each of the three checks
            // compares against its own decoded constant.
            return TextUtils.equals(property, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

    val isMiddayVideo: Boolean
        get() {
            return TextUtils.equals(property, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

    val isNightVideo: Boolean
        get() {
            return TextUtils.equals(property, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }


    /**
     * Maps the JSON keys smooth and perfectPictureHD; either field is null when its key is absent.
     */
    class VideoUrlEntity {
        @SerializedName("smooth")
        var smooth: String? = null
        @SerializedName("perfectPictureHD")
        var perfectPictureHD: String? = null
    }
}
