/*
 * Item bean with no data; view type 23 selects QjHomeWeatherListHolder.
 */
package com.pridenor.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean

/**
 * 天气榜单入口
 */
class QjHomeWeatherListBean : CommItemBean() {
    override fun getViewType(): Int = 23
}
