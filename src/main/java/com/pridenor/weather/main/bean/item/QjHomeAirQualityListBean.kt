package com.pridenor.weather.main.bean.item

/**
 * 空气质量列表项
 */
data class QjHomeAirQualityListBean(
        var textLeft1: String? = null,
        var textLeft2: String? = null,
        var textRight: String? = null,
        var main: Boolean = false
)
