/*
 * Holds one info entry's title, link and space-separated icons, and derives image URLs from the
 * icons.
 */
package com.module.voicebroadcast.bean

import android.text.TextUtils
import unnamed.StringDecoder

data class QjInfoItemBean(
    var title: String? = null,
    val url: String? = null,
    var icons: String? = null
) {

    val bigImageUrl: String
        get() {
            val urlStr: String = imageUrl
            // An empty URL, or one without the decoded marker, is returned unchanged.
            if (!TextUtils.isEmpty(urlStr) && urlStr.contains
                    (StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ) {
                return urlStr.replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            return urlStr
        }

    val imageUrl: String
        get() {
            // Null icons give an empty string. With more than one part the first wins, so "a.png
            // b.png" gives "a.png".
            val arrayList: List<String> = icons?.split(" ") ?: return ""
            return if (arrayList.size > 1) {
                arrayList[0]
            }else{
                icons as String
            }
        }
    override fun toString(): String {
        // Null fields print as "null" in the joined text.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + title +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + url +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + icons + ")"
    }
}
