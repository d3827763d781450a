/*
 * Logs the attention city's district and then hands the whole request to
 * model.requestRealTimeData.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity

import com.service.dbcitys.entity.AttentionCityEntity

import unnamed.Logger
import unnamed.StringDecoder

class QjWeatherModelRealTimeRequester(
    private val entity: AttentionCityEntity?,
    private val model: QjWeatherModel,
    private val activity: Activity?
) {

    suspend fun request() {
        // entity may be null; the safe call logs null instead of throwing, and the null entity is
        // passed on unchanged.
        Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + entity?.getDistrict())
        model.requestRealTimeData(activity, entity)
    }
}
