/*
 * Carries nullable daily entries plus temperature and rain trend objects for one home-list item.
 */
package com.pridenor.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import java.util.ArrayList

/**
 * 15日
 */
data class QjHome15DayBean(
    var day15List: ArrayList<D45WeatherX>? = null,
    var day15TempTrend: D45RainTrend? = null,
    var day15RainTrend: D45RainTrend? = null,
    ) : CommItemBean() {

    /**
     * Returns 403, unlike the 401, 402 and 404 of the sibling beans.
     */
    override fun getViewType(): Int =  403
}
