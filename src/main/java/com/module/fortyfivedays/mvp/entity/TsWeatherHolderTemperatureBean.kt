/*
 * Temperature-trend list item wrapping a non-null rain-trend object, reported as view type 4;
 * toString appends that object after a decoded prefix.
 */
package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45RainTrend
import unnamed.StringDecoder

/**
 * 描述：温度趋势
 */
data class TsWeatherHolderTemperatureBean(var dataBean: D45RainTrend) : CommItemBean() {
    override fun getViewType(): Int = 4

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dataBean + ")"
    }
}
