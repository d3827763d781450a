/*
 * Data layer for the weather graphic screens. Each request obtains the Retrofit GraphicApiService
 * from the repository manager at call time and returns its Observable unchanged. The Gson and
 * Application fields are cleared on destroy, after the base cleanup.
 */
package com.module.meteorogram.mvp.model

import android.app.Application
import com.comm.common_res.entity.weather.WeatherBean
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.module.meteorogram.mvp.entity.QjGraphicEntity
import io.reactivex.Observable
import unnamed.GraphicApiService
import unnamed.RepositoryManager
import unnamed.StringDecoder
import unnamed.WeatherModel

class QjWeatherGraphicModel(repositoryManager: RepositoryManager) : BaseModel(repositoryManager), WeatherModel {

    @JvmField var mGson: Gson? = null

    @JvmField var mApplication: Application? = null

    override fun requestGraphicShowerImages(key: String?, map: Map<String, String>): Observable<BaseResponse<QjGraphicEntity>> {
        return mRepositoryManager.obtainRetrofitService(GraphicApiService::class.java).requestGraphicShowerImages(key, map)
    }

    override fun requestWaterForM(areaCode: String?, longitude: String?, latitude: String?,
                                  isGps: Int): Observable<BaseResponse<WeatherBean>> {
        // After the location arguments and GPS flag, a fixed decoded string is passed as the last
        // parameter.
        return mRepositoryManager.obtainRetrofitService(GraphicApiService::class.java)
            .requestWaterForM(areaCode, longitude, latitude, isGps, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both fields are nullable so they can be released here, and any later reader must handle
        // null.
        mGson = null
        mApplication = null
    }
}
