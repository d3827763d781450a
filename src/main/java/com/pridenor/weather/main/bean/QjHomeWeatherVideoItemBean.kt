/*
 * Wraps an optional video weather bean as a home list item with the fixed view type 4.
 */
package com.pridenor.weather.main.bean

import com.comm.common_res.entity.CommItemBean
import com.service.video.bean.QjVideoWeatherBean

/**
 * 天气视频控件
 */
class QjHomeWeatherVideoItemBean(var videoWeatherBean: QjVideoWeatherBean?) : CommItemBean() {

    override fun getViewType(): Int {
        //天气视频类型
        return 4
    }

}
