/*
 * Gson model of a banner that holds only a timestamp; the timestamp stays 0 when the key is
 * absent.
 */
package com.service.video.bean

import com.google.gson.annotations.SerializedName

class QjBannerBean {
    @SerializedName("timestamp")
    var timestamp: Long = 0
}
