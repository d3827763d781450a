/*
 * Wraps the Getui PushManager in one process-wide object. init stores the context and starts the
 * SDK, and setTag later passes that stored context to the SDK, so init must run before setTag.
 * formatTag joins decoded pieces with the given type and content into one tag string. getTagType
 * reads the second piece of a split tag.
 */
package com.component.getui

import android.annotation.SuppressLint
import android.content.Context
import com.igexin.sdk.PushManager
import com.igexin.sdk.Tag
import unnamed.StringAppender
import unnamed.StringDecoder

/**
 * The object keeps a Context in a static field, so the lint warning is suppressed.
 */
@SuppressLint("StaticFieldLeak")
object GetuiManager {

    private val TAG = StringDecoder.decodeString(byteArrayOf(), byteArrayOf())
    var mContext: Context? = null

    var cid: String = ""

    fun formatTag(type: String, content: String): String {
        val builder = StringAppender.appendString(StringBuilder(), StringDecoder.decodeString(byteArrayOf(), byteArrayOf()))
        val builder1 = StringAppender.appendString(builder, StringDecoder.decodeString(byteArrayOf(), byteArrayOf()))
        val builder2 = StringAppender.appendString(builder1, type)
        val builder3 = StringAppender.appendString(builder2, StringDecoder.decodeString(byteArrayOf(), byteArrayOf()))
        return StringAppender.appendString(builder3, content).toString()
    }

    fun getTagType(tag: String): String {
        val list = tag.split(*arrayOf<String>())
        // A tag that splits into fewer than two parts has no type, so an empty string is returned.
        if (list.size < 2) {
            return ""
        }
        return list[1]
    }

    fun init(context: Context) {
        mContext = context
        PushManager.getInstance().initialize(context)
    }


    fun setTag(tags: ArrayList<String>?, sn: String?) {
        if (tags == null) {
            // Null tags still call the SDK, with an empty Tag array and the same sn.
            PushManager.getInstance().setTag(mContext, arrayOfNulls<Tag>(0), sn)
        } else {
            // Each name becomes one Tag, in list order.
            val offer = Array(tags.size) { Tag().also { tag -> tag.setName(tags[it]) } }
            PushManager.getInstance().setTag(mContext, offer, sn)
        }
    }

}
