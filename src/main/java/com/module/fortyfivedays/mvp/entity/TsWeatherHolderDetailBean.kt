/*
 * Detail list item wrapping one 45-day weather entry, which may be null; view type 2 marks it
 * apart from the other items.
 */
package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX
import unnamed.StringDecoder

/**
 * 描述：详情
 */
data class TsWeatherHolderDetailBean(var dataBean: D45WeatherX?) : CommItemBean() {
    override fun getViewType(): Int = 2

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dataBean + ")"
    }
}
