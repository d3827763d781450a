/*
 * Rain list item carrying a nullable list of daily rain info; view type 3 marks it, and the rain
 * holder skips null or empty lists.
 */
package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45RainDayInfo
import unnamed.StringDecoder

/**
 * 描述：降雨
 */
data class TsWeatherHolderRainBean(var dataBean: List<D45RainDayInfo>?) : CommItemBean() {
    override fun getViewType(): Int {
        return 3
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dataBean + ")"
    }

}
