/*
 * Bundles four string values for a line chart: dressing index, humidity, temperature and wind
 * speed. Its toString places StringDecoder.decode results between the fields.
 */
package com.comm.common_res.entity

import unnamed.StringDecoder

/**
 *
 * @Description: 折线图所需要展示的数据
 */
data class WeatherChartInfoBean(
    val clo: String,//穿衣指数
    val rhu: String,//湿度
    val tem: String,//温度
    val wns: String,//风速
) {
    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${clo}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${rhu}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${tem}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${wns})"
    }
}
