/*
 * Fetches weather data for a followed city over the shared Retrofit client and passes the hour
 * focus to a callback, optionally fetching minute-level rain first and storing its description in
 * preferences under the city's area code. requestHourFocus is the entry point: it launches one
 * coroutine in viewModelScope that runs requestWaterData to completion and then requestFocusData.
 * Problems in the focus request all end in callback.onFailed, while problems in the rain request
 * are logged and swallowed so that the focus request still runs.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.comm.common_sdk.base.response.BaseResponse
import com.pridenor.weather.main.bean.QjWeatherBean
import com.service.dbcitys.entity.AttentionCityEntity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.AppPrefs
import unnamed.AreaStore
import unnamed.Logger
import unnamed.RetrofitManager
import unnamed.StringDecoder
import unnamed.WaterRainApi
import unnamed.WeatherApi4
import unnamed.WeatherFocusCallback

class QjWeatherFocusModel(application: Application) : AndroidViewModel(application) {

    /**
     * 网络请求天气焦点
     *
     * @param weatherCity 要请求的城市
     * @param callback    请求天气焦点后的回调
     */
    suspend fun requestFocusData(
        activity: Activity?,
        weatherCity: AttentionCityEntity?,
        callback: WeatherFocusCallback?
    ) {
        // A null city makes no network call and only reports failure, if a callback was supplied.
        if (weatherCity == null) {
            if (callback != null) {
                callback.onFailed()
                return
            }
            return
        }
        try {
            coroutineScope {
                // The shared Retrofit instance is force-unwrapped, so if it is absent the
                // NullPointerException lands in the outer catch and the callback gets onFailed.
                val mWeatherFocusWeb = RetrofitManager.instance.retrofit!!.create(
                    WeatherApi4::class.java
                )
                // Extra and token info and the position flag are sent for every city here, whereas
                // requestWaterData sends them only for a position city.
                val mCall: BaseResponse<QjWeatherBean>? = mWeatherFocusWeb.getWeather(
                    weatherCity.areaCode,
                    AreaStore.getExtraInfo(),
                    AreaStore.getTokenInfo(),
                    weatherCity.isPosition,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                if (mCall == null) {
                    if (callback != null) {
                        callback.onFailed()
                        return@coroutineScope
                    }
                    return@coroutineScope
                }
                try {
                    // A failed response and a successful one with no data both become exceptions,
                    // so the catch below is the single failure path; onSuccess can still receive
                    // null when hourFocus or its focus is missing.
                    if (mCall.isSuccess) {
                        val weatherBean = mCall.data
                        if (weatherBean == null) {
                            throw RuntimeException(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        }
                        if (callback != null) {
                            callback.onSuccess(weatherBean.hourFocus?.focus)
                        }
                    } else {
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                } catch (e: Exception) {
                    if (callback != null) {
                        callback.onFailed()
                    }
                    return@coroutineScope
                }
            }
        } catch (e: Exception) {
            Log.e(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            if (callback != null) {
                callback.onFailed()
            }
        }
    }


    suspend fun requestWaterData(
        activity: Activity?,
        weatherCity: AttentionCityEntity?
    ) {
        if (weatherCity == null) {
            return
        }
        // The stored value is reset to an empty string before any check or request, so a null
        // activity, a failed call or missing data leaves it empty instead of stale.
        AppPrefs.setStoredValueAltFor(weatherCity.areaCode, "")
        var extraInfo = ""
        var tokenInfo = ""
        // A non-position city sends empty extra and token strings with flag 0; a position city
        // sends the stored values, with null turned into an empty string, and flag 1.
        var isPositionCity = 0
        if (weatherCity.isPositionCity()) {
            extraInfo = AreaStore.getExtraInfo() ?: ""
            tokenInfo = AreaStore.getTokenInfo() ?: ""
            isPositionCity = 1
        }
        // The activity is checked only after the reset, so a null activity clears the value
        // without fetching a new one.
        if (activity == null) {
            return
        }
        try {
            coroutineScope {
                val waterRainApi =
                    RetrofitManager.instance.retrofit!!.create(
                        WaterRainApi::class.java
                    )
                val call: BaseResponse<QjWeatherBean>? = waterRainApi.getWaterRain(
                    weatherCity.areaCode,
                    extraInfo,
                    tokenInfo,
                    isPositionCity,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                Logger.debug(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                if (call != null && call.isSuccess()) {
                    val waterRainBeanData: QjWeatherBean? = call.data
                    if (waterRainBeanData == null) {
                        return@coroutineScope
                    }
                    try {
                        val waterRainInfo = waterRainBeanData.minutesRainInfo
                        Logger.info(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + waterRainInfo
                        )
                        // Stores null when minutesRainInfo is absent.
                        AppPrefs.setStoredValueAltFor(weatherCity.areaCode, waterRainInfo?.description)
                    } catch (e: Exception) {
                        Log.e(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message
                        )
                        e.printStackTrace()
                    }
                }

            }

        } catch (e: Exception) {
            // Errors are swallowed so that requestHourFocus continues on to the focus request.
            e.printStackTrace()
        }
    }


    fun requestHourFocus(
        activity: Activity?,
        weatherCity: AttentionCityEntity?,
        needWaterData: Boolean,
        callback: WeatherFocusCallback?
    ) {
        // Both calls suspend in the same coroutine, so the focus request starts only after the
        // rain request has finished, and the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            if (needWaterData) {
                requestWaterData(activity, weatherCity)
            }
            requestFocusData(activity, weatherCity, callback)
        }

    }

    companion object {
        @JvmField
        val key_minutely_rain: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val KEYS_FOCUS: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
