/*
 * Holds a serializable news feed made of a loop time and a nullable list of DataBean items. Each
 * item has a title, counters, a link, a tag and an id, plus a display label derived from the tag.
 */
package com.module.weathernews.bean

import android.text.TextUtils
import unnamed.StringDecoder
import java.io.Serializable

class QjFlipperNewsEntity : Serializable {

    var loopTime: Int = 0
    var list: List<DataBean>? = null

    class DataBean : Serializable {

        var title: String? = null
        /**
         * The counters are nullable boxed Longs, so a missing value stays null rather than
         * becoming zero.
         */
        var shareNum: Long? = null
        var zanNum: Long? = null
        var readNum: Long? = null
        var url: String? = null
        var tag: String? = null
        var id: String? = null

        /**
         * Tests the tag against three decoded constants in order and returns the decoded label
         * paired with the first match. A tag that matches none of them falls through to the final
         * default label.
         */
        val tagName: String
            get() {
                if (TextUtils.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), tag)) {
                    return StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else if (TextUtils.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), tag)) {
                    return StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else if (TextUtils.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), tag)) {
                    return StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
                return StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
    }
}
