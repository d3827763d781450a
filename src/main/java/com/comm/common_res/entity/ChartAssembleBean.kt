package com.comm.common_res.entity

/**
 *
 *
 * 图表集合
 */
data class ChartAssembleBean(
    val tempEntity: MinutelyShowerImages,//气温
    val windEntity: MinutelyShowerImages,//风速
    val humidityEntity: MinutelyShowerImages,//湿度
    val minutesEntity: MinutelyShowerImages? = null,
)
