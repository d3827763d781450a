/*
 * Item bean for a daily weather list; view type 24 selects the home adapter's three-days holder.
 */
package com.pridenor.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX

/**
 * 今明后三天
 */
data class QjDaysThreeItemBean(
    var threeDays: MutableList<D45WeatherX>? = null,
) : CommItemBean() {
    override fun getViewType(): Int = 24
}
