package com.service.surrounding.bean

import java.io.Serializable

/** Today's weather of one city around the current one. */
class QjSurroundingEntity : Serializable {
    var areaName: String? = null
    var daySkyCon: String? = null
    var nightSkyCon: String? = null
    var allSkyCon: String? = null
    var maxTemperature: String? = null
    var minTemperature: String? = null
}
