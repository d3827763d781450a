/*
 * Fetches realtime weather for one followed city and delivers it to a WeatherCallback as a
 * ListItem. requestRealData starts a coroutine that runs requestRealtimeData, which calls
 * WeatherApi4.requestRealtime through the Retrofit instance from NetworkManager. A successful
 * response is parsed into a QjRealTimeWeatherBean, stamped with area code, city name and publish
 * time, and cached. A null response, a non-success response, a missing bean or any thrown
 * exception falls back to doCacheRealTime, which reads the cache through RealTimeWeatherLoader and
 * reports onSuccess or onFailed.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.pridenor.weather.entitys.QjRealTimeWeatherBean
import com.pridenor.weather.main.bean.QjWeatherBean
import com.service.dbcitys.entity.AttentionCityEntity
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch
import unnamed.AppConfig
import unnamed.AqiUtil
import unnamed.AreaStore
import unnamed.JsonParser2
import unnamed.ListItem
import unnamed.LogUtil2
import unnamed.NetworkManager
import unnamed.RealTimeWeatherLoader
import unnamed.RealTimeWeatherStore
import unnamed.SafeRunner
import unnamed.StringDecoder
import unnamed.WeatherApi4
import unnamed.WeatherCallback
import unnamed.WeatherDataParser
import unnamed.WeatherManager

class QjRealtimeModel(application: Application) : AndroidViewModel(application) {
    fun requestRealData(
        mActivity: Activity?,
        entityWeatherCity: AttentionCityEntity?,
        finalWeatherCallback: WeatherCallback?
    ) {
        // The coroutine belongs to viewModelScope, so it is cancelled when the ViewModel is
        // cleared; exceptions that reach the catch here are printed and not passed to the
        // callback.
        viewModelScope.launch {
            LogUtil2.log(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + entityWeatherCity?.district
            )
            try {
                SafeRunner.execute {   //请求 天气的地方
                    requestRealtimeData(mActivity, entityWeatherCity, finalWeatherCallback)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }



    private suspend fun requestRealtimeData(
        mActivity: Activity?,
        entityWeatherCity: AttentionCityEntity?,
        finalWeatherCallback: WeatherCallback?
    ) {
        // A null city ends the request without calling the callback, so callers get neither
        // onSuccess nor onFailed.
        if (entityWeatherCity == null) {
            return
        }
        val areaCodeLast = entityWeatherCity.areaCode
        // The district is preferred, and an empty or null district falls back to cityName:
        // district "" with cityName "X" gives "X".
        val cityNameLast: String = if (TextUtils.isEmpty(entityWeatherCity.district)) entityWeatherCity.cityName else entityWeatherCity.district
        try {
            SafeRunner.execute {  //请求 天气的地方
                // The !! throws when no Retrofit instance exists, and the outer catch turns that
                // into a cache lookup.
                val service = NetworkManager.getInstance().getRetrofit()!!.create(
                    WeatherApi4::class.java)
                val response = service.requestRealtime(
                    entityWeatherCity.areaCode,
                    AreaStore.getExtraInfo(),
                    AreaStore.getTokenInfo(),
                    entityWeatherCity.isPosition,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                if (response == null) {
                    doCacheRealTime(mActivity, areaCodeLast, cityNameLast, finalWeatherCallback)
                    // This leaves only the SafeRunner block, after the cache fallback has already
                    // answered the callback.
                    return@execute
                }
                if (response.isSuccess) {
                    try {
                        val bean = (response.data as QjWeatherBean?)
                            ?: throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        // parseRealTimeData already returns cached data when the response has no
                        // realTime section, so null here means neither the response nor the cache
                        // produced a bean.
                        val rt =
                            parseRealTimeData(mActivity, bean, areaCodeLast, cityNameLast)
                                ?: throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                        // ListItem fields are reused for display: cityName holds the skycon code,
                        // areaName its description, nameText the rounded temperature and codeText
                        // the city name.
                        val entityCityTemp = ListItem("")
                        entityCityTemp.cityName = rt.skycon
                        entityCityTemp.areaName = AqiUtil.getSkyconDesc(rt.skycon)
                        entityCityTemp.icon = AqiUtil.getSkyconIcon(
                            mActivity, rt.skycon, rt.isNight
                        )
                        // Math.round rounds half up, so 21.5 gives "22" and -0.5 gives "0".
                        entityCityTemp.nameText = Math.round(rt.temperature).toString()
                        entityCityTemp.codeText = rt.cityName
                        // The item is selected only for the located city, where isPosition equals
                        // 1.
                        entityCityTemp.isSelected = entityWeatherCity.isPosition == 1
                        if (finalWeatherCallback != null) {
                            finalWeatherCallback.onSuccess(entityCityTemp)
                        }
                    } catch (e: Exception) {
                        // Any failure while building the item, including the RuntimeExceptions
                        // thrown above, goes to the cache path.
                        e.printStackTrace()
                        doCacheRealTime(
                            mActivity,
                            areaCodeLast,
                            cityNameLast,
                            finalWeatherCallback
                        )
                    }
                } else {
                    Log.e(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + response.code
                    )
                    doCacheRealTime(mActivity, areaCodeLast, cityNameLast, finalWeatherCallback)
                }
            }
        } catch (e: Exception) {
            // Fall back to the cached realtime weather
            doCacheRealTime(mActivity, areaCodeLast, cityNameLast, finalWeatherCallback)
        }
    }

    private fun parseRealTimeData(
        mActivity: Activity?,
        bean: QjWeatherBean?,
        areaCodeLast: String?,
        cityNameLast: String?
    ): QjRealTimeWeatherBean? {
        if (bean?.realTime != null) {
            val realWeatherBean = WeatherDataParser.applyNightFlag(mActivity, bean.realTime)

            // applyNightFlag may return null, in which case the area code, city name and publish
            // time are not set.
            if (realWeatherBean != null) {
                realWeatherBean.areaCode = areaCodeLast
                realWeatherBean.cityName = cityNameLast
                realWeatherBean.publishTime = publishTime
            }
            //是否有城市区划代码
            if (!TextUtils.isEmpty(areaCodeLast)) {
                //缓存
                RealTimeWeatherStore.saveWeatherBean(areaCodeLast, realWeatherBean)
                // A second copy is saved to WeatherManager as JSON under the same area code; the
                // !! holds because the empty check above rules out null.
                WeatherManager.getInstance()
                    .saveWeather(areaCodeLast!!, JsonParser2.toJson(realWeatherBean))
            }
            return realWeatherBean
        } else {
            // With no realtime section, the cached bean for this area is returned and nothing is
            // saved.
            return RealTimeWeatherLoader.load(mActivity, areaCodeLast, cityNameLast)
        }
    }

    /**
     * This is formatted from the current time on every read, using the device's default locale and
     * time zone.
     */
    private val publishTime: String
        get() {
            val date = Date()
            val sdf = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return sdf.format(Date(date.time))
        }

    private fun doCacheRealTime(
        activity: Activity?,
        areaCodeLast: String?, cityNameLast: String?,
        finalWeatherCallback: WeatherCallback?
    ) {
        // Without an Activity, no cache is read and the callback is not called.
        if (activity == null) {
            return
        }
        val realWeatherBean = RealTimeWeatherLoader.load(activity, areaCodeLast, cityNameLast)
        if (realWeatherBean != null) {
            val entityCityTemp = ListItem("")
            entityCityTemp.cityName = realWeatherBean.skycon
            entityCityTemp.areaName = AqiUtil.getSkyconDesc(realWeatherBean.skycon)
            entityCityTemp.nameText = Math.round(realWeatherBean.temperature).toString()
            entityCityTemp.codeText = realWeatherBean.cityName
            // The cached item has no icon, and isSelected comes from the AppConfig enabled flag,
            // not from isPosition.
            entityCityTemp.isSelected = AppConfig.getInstance().enabled


            finalWeatherCallback?.onSuccess(entityCityTemp)
        } else {
            // onFailed is reached only when no cached bean exists for this area.
            finalWeatherCallback?.onFailed()
        }
    }

    companion object {
        @JvmField
        val KEYS_REALTIME: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
