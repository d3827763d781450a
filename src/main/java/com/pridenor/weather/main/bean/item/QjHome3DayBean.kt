/*
 * Holds the nullable three-day entries and their comparison object for one home-list item.
 */
package com.pridenor.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.Day3Compare
import java.util.ArrayList

/**
 * 3日
 */
data class QjHome3DayBean(
    var day3List: ArrayList<D45WeatherX>? = null,
    var day3Compare: Day3Compare? = null,
    ) : CommItemBean() {

    /**
     * Reports view type 402.
     */
    override fun getViewType(): Int =  402
}
