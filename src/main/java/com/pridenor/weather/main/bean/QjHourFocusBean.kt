package com.pridenor.weather.main.bean

/**
 * 一些关注
 */
class QjHourFocusBean {
    //状态图标
    var icon: String? = null

    //一些建议
    var focus: String? = null

    //是否有雨雪
    var haveRainSnow = 0
}
