/*
 * Wraps one nullable QjRealAqiBean as a home-list item.
 */
package com.pridenor.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean
import com.pridenor.weather.business.airquality.bean.QjRealAqiBean

/**
 * 空气质量
 */
data class QjHomeAirQualityBean(
    var realAqiBean: QjRealAqiBean? = null,
    ) : CommItemBean() {
    /**
     * Reports view type 404.
     */
    override fun getViewType(): Int =  404
}
