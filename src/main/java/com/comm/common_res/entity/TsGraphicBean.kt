package com.comm.common_res.entity

/** Weather map images (wind, temperature, humidity) over one lat/lng box, one image per time. */
class TsGraphicBean {
    var lat1: Double = 0.0
    var lat2: Double = 0.0
    var lng1: Double = 0.0
    var lng2: Double = 0.0
    var windList: List<GraphicImage> = emptyList()
    var t2mList: List<GraphicImage> = emptyList()
    var rh2mList: List<GraphicImage> = emptyList()

    class GraphicImage {
        var time: String? = null
        var url: String = ""
    }
}
