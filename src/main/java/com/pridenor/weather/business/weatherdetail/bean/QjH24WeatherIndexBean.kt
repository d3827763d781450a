/*
 * Wraps hourly entries from QjHours72Bean as one list item.
 */
package com.pridenor.weather.business.weatherdetail.bean

import com.comm.common_res.entity.CommItemBean
import com.pridenor.weather.main.bean.QjHours72Bean

/**
 * Describe：24小时天气指数
 */
data class QjH24WeatherIndexBean(
    var hour24Data: ArrayList<QjHours72Bean.HoursEntity> = arrayListOf()
) : CommItemBean() {
    override fun getViewType(): Int {
        // Distinct from the 15-day item's 502, so each item kind reports its own type.
        return 501
    }
}
