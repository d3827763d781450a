package com.module.meteorogram.mvp.entity

/** The weather graphic answer: rain images and weather maps, each encoded as the app's responses are. */
class QjGraphicEntity {
    var minutes_img: String? = null
    var weather_map: String? = null
}
