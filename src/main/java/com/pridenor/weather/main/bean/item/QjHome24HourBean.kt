/*
 * Gathers the data for one home-list item: constructor fields for water, warnings, hourly and
 * two-day entries, focus and a typhoon JSON string, plus body properties that are set after
 * construction. Only constructor fields take part in a data class's equals, hashCode and toString,
 * so the body properties are ignored there, and copy() leaves them at their defaults.
 */
package com.pridenor.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.weather.WaterEntity
import com.pridenor.weather.business.airquality.bean.QjRealAqiBean
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity
import com.pridenor.weather.main.banner.QjLivingEntity
import com.pridenor.weather.main.bean.QjHourFocusBean
import com.pridenor.weather.main.bean.QjHours72Bean
import com.pridenor.weather.main.fragment.mvvm.vm.WeatherTrendBean
import java.util.ArrayList

/**
 * 24小时
 */
data class QjHome24HourBean(
    var waterEntity: WaterEntity? = null,
    var warnList: ArrayList<QjWarnWeatherPushEntity>? = null,
    var hour24Data: ArrayList<QjHours72Bean.HoursEntity>? = null,
    var hourFocus: QjHourFocusBean? = null,
    var day2List: ArrayList<D45WeatherX>? = null,
    var typhoonJson: String? = null,
) : CommItemBean() {
    var trendBean: WeatherTrendBean? = null
    /**
     * Defaults to 0 rather than null when no level has been set.
     */
    var recommendLevel: Int = 0
    var recommendLevelText: String? = null
    var lifeIndexs: List<QjLivingEntity>? = null
    var weatherIcon: List<String>? = null
    var temperature: List<Int>? = null
    var hour: List<String>? = null
    var trendIntervals: List<Int>? = null
    var day45HeadPos: List<Int>? = null
    var realAqi: QjRealAqiBean? = null

    /**
     * Returns 401, a code no sibling bean uses.
     */
    override fun getViewType(): Int =  401
}
