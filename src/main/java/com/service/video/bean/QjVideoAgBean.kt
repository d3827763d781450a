/*
 * Gson model of the agriculture section: a title and a list of batch entries, null when absent.
 */
package com.service.video.bean

import com.google.gson.annotations.SerializedName

class QjVideoAgBean {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("content")
    var content: List<QjContentEntity>? = null
}
