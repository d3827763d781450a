/*
 * Fetches the 45-day weather bundle from the WeatherApi3 Retrofit service, built through the
 * repository manager. Each call builds its request from a key produced by StringDecoder plus the
 * info map from the DeviceInfoHolder singleton. The Observable is returned untouched, so the
 * caller subscribes and handles the response and its errors.
 */
package com.module.fortyfivedays.mvp.model

import android.app.Application
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.module.fortyfivedays.mvp.entity.QjD45AllWeather
import io.reactivex.Observable
import unnamed.DeviceInfoHolder
import unnamed.RepositoryManager
import unnamed.StringDecoder
import unnamed.WeatherApi3
import unnamed.WeatherDataContract

class QjMainModel(repositoryManager: RepositoryManager) : BaseModel(repositoryManager),
    WeatherDataContract {
    lateinit var mGson: Gson

    lateinit var mApplication: Application

    override fun getWeatherData(): Observable<BaseResponse<QjD45AllWeather>> {
        val key =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The device info is read from the singleton on every call rather than stored in the
        // model.
        val params = DeviceInfoHolder.getInstance().getInfo()

        // The !! throws if the repository manager is null.
        val call =
            mRepositoryManager!!.obtainRetrofitService(WeatherApi3::class.java)
                .getWeatherData(key, params)
        return call
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
