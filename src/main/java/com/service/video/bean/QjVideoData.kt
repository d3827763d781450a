/*
 * Top-level Gson model joining the weather videos, the agriculture videos and a banner; each part
 * stays null when its key is missing.
 */
package com.service.video.bean

import com.google.gson.annotations.SerializedName

class QjVideoData {
    @SerializedName("weatherVideo")
    var weatherVideo: QjVideoWeatherBean? = null

    @SerializedName("agriculture")
    var agriculture: QjVideoAgBean? = null

    @SerializedName("banner")
    var banner: QjBannerBean? = null
}
