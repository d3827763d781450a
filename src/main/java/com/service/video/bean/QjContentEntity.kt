/*
 * Gson model of one publish batch: its date string and its list of videos, each of which stays
 * null when missing from the JSON.
 */
package com.service.video.bean

import com.google.gson.annotations.SerializedName

class QjContentEntity {
    @SerializedName("publishBatchDate")
    var publishBatchDate: String? = null

    @SerializedName("list")
    var list: MutableList<QjVideoBean>? = null
}
