/*
 * Wraps a 15-day list of weather entries as one list item.
 */
package com.pridenor.weather.business.weatherdetail.bean

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX

/**
 * Describe：15日指数
 */
data class QjD15WeatherIndexBean(
    var day15List: ArrayList<D45WeatherX> = arrayListOf()
) : CommItemBean() {
    override fun getViewType(): Int {
        // Distinct from the 24-hour item's 501.
        return 502
    }
}
