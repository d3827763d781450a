/*
 * Handles taps on the status view's retry buttons. The empty-state and error-state handlers run
 * the same steps: read the current city from WeatherManager and, when it has an area code, ask the
 * activity's presenter to load life index data again, with missing coordinates sent as empty
 * strings.
 */
package com.module.livinindex.activity

import com.module.livinindex.presenter.QjLifeIndexTabPresenter
import unnamed.EmptyRetryListener
import unnamed.StringDecoder
import unnamed.WeatherManager

/**
 * 空页面或错误页面点击重试时重新请求生活指数数据
 */
class StatusRetryListener(private val activity: QjLifeIndexTabActivity) : EmptyRetryListener {
    override fun clickEmptyRetry() {
        val currCity = WeatherManager.getInstance().getAirQuality()
        val cityCode = currCity?.areaCode
        val lat = currCity?.latitude ?: ""
        val lon = currCity?.longitude ?: ""
        // Inside run, this is the non-null area code. Nothing is sent when the city or its area
        // code is missing, or when the presenter is null.
        cityCode?.run {
            activity.tabPresenter?.getLifeIndexData(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                this, lat, lon
            )
        }
    }

    override fun clickErrorRetry() {
        val currCity = WeatherManager.getInstance().getAirQuality()
        val cityCode = currCity?.areaCode
        val lat = currCity?.latitude ?: ""
        val lon = currCity?.longitude ?: ""
        cityCode?.run {
            activity.tabPresenter?.getLifeIndexData(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                this, lat, lon
            )
        }
    }
}
