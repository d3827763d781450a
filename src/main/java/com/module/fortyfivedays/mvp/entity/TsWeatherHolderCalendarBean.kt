/*
 * Calendar list item holding the 45-day weather entries along with paging and selection state; it
 * reports view type 1 and prints its list after a decoded prefix.
 */
package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX
import unnamed.StringDecoder

/**
 * 描述：日历
 */
data class TsWeatherHolderCalendarBean(
    var dataList: List<D45WeatherX>?
) : CommItemBean() {
    var currentSelectPage = 0 //选中在第几页，从0开始

    var isRefresh: Boolean = true // 是否需要刷新页面
    var currentSelectIndex: Int = -1 // 选中在第几个Item

    override fun getViewType(): Int {
        return 1
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dataList + ")"
    }


}
