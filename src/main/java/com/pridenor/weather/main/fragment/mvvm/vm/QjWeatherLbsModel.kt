/*
 * Turns a device location fix into a located-city record. dealLocationSuccess stores the fix's
 * fields, then asks AreaCodeApi for an area code for its longitude and latitude; the call runs on
 * the RxJava IO scheduler and its result arrives on the main thread. A subscriber checks and
 * decodes the response, parses it into an AreaCodeResponse and passes it to parseAreaCode.
 * parseAreaCode builds an AttentionCityEntity, notifies other components and publishes the entity
 * through locationSuccessData. In the callback variant, the same request reports its outcome to an
 * AreaCodeCallback as true or false instead of posting failures to LiveData.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.event.TsLocationCityChangeEvent
import com.comm.common_sdk.base.response.AreaCodeResponse
import com.comm.common_sdk.base.response.BaseResponse
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.pridenor.weather.app.QjMainApp
import com.service.dbcitys.entity.AttentionCityEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import org.simple.eventbus.EventBus
import unnamed.AppConfig
import unnamed.AreaCodeApi
import unnamed.AreaCodeCallback
import unnamed.AreaStore
import unnamed.CityLocationManager
import unnamed.DataWriter
import unnamed.ErrorHandlerConfig
import unnamed.Logger
import unnamed.NewsServerManager
import unnamed.PreferenceStore
import unnamed.ResponseDecoder
import unnamed.RetrofitManager
import unnamed.StringDecoder
import unnamed.WeatherDataParser

class QjWeatherLbsModel(application: Application) : AndroidViewModel(application) {

    /**
     * parseAreaCode sets this last, after every other notification; it runs on the main thread
     * because both subscribers observe there.
     */
    var locationSuccessData: MutableLiveData<AttentionCityEntity> = MutableLiveData()
    /**
     * Only the plain request path sets this, and always to null, so observers must treat any
     * update as a failure signal rather than read a message from it.
     */
    var locationFailureData: MutableLiveData<String?> = MutableLiveData()

    /**
     * Subscriber for the LiveData-only path; it keeps the fix so the parsed area code can be
     * combined with it in parseAreaCode.
     */
    class AreaCodeSubscriber(
        private val locationCityInfo: OsLocationCityInfo?,
        private val qjWeatherLbsModel: QjWeatherLbsModel,
        errorHandler: RxErrorHandler
    ) : ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {
        // This is reached only after the single delayed retry set up in requestAreaCode has also
        // failed; super.onError hands the error to the RxErrorHandler before the failure is
        // posted.
        override fun onError(t: Throwable) {
            super.onError(t)
            Log.e(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + t
            )
            qjWeatherLbsModel.locationFailureData?.value = null
        }

        // Every failed check throws, so an unsuccessful response, a missing fix, empty data and an
        // unparseable payload all end in the same catch, which posts null.
        override fun onNext(tsBaseResponse: BaseResponse<String>) {
            try {
                if (!tsBaseResponse.isSuccess) {
                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                val weatherData = tsBaseResponse.data
                // A null fix must fail here because parseAreaCode returns early on null without
                // posting anything, which would leave observers with no update at all.
                if (locationCityInfo == null || TextUtils.isEmpty(weatherData)) {
                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                val weatherAllInfo = ResponseDecoder.decode(weatherData)
                Logger.log(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // The elvis throw sends a null parse result down the same failure path as the
                // checks above.
                val areaCodeResponse =
                    WeatherDataParser.parseAreaCode(QjMainApp.getContext(), weatherAllInfo)
                        ?: throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                qjWeatherLbsModel.parseAreaCode(locationCityInfo, areaCodeResponse)
            } catch (e: Exception) {
                e.printStackTrace()
                qjWeatherLbsModel.locationFailureData?.value = null
            }
        }
    }

    /**
     * If the activity or the fix is null, nothing happens: no timestamp is saved, no request is
     * sent and neither LiveData changes.
     */
    fun dealLocationSuccess(context: Activity?, locationCityInfo: OsLocationCityInfo?) {
        if (context != null && locationCityInfo != null) {
            PreferenceStore.SpStorage.getInstance()
                .saveLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
            val companion = AreaStore.Companion
            companion.saveCityInfo(locationCityInfo.latitude)
            companion.saveAreaInfo(locationCityInfo.longitude)
            companion.saveCityInfo(locationCityInfo.address)
            companion.saveCodeInfo(locationCityInfo.district)
            val companion2 = AppConfig.Companion
            companion2.getInstance().displayName = locationCityInfo.latitude
            companion2.getInstance().token = locationCityInfo.longitude
            // The request is sent only after the fix's fields and the timestamp have been stored.
            requestAreaCode(context, locationCityInfo)
        }
    }

    /**
     * Precondition: info must be non-null, because the !! below throws otherwise;
     * dealLocationSuccess checks this before calling.
     */
    private fun requestAreaCode(activity: Activity?, info: OsLocationCityInfo?) {
        if (activity == null) return
        Logger.log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        val longitude = info!!.longitude
        val latitude = info.latitude
        RetrofitManager.getInstance().retrofit!!.create(
            AreaCodeApi::class.java
        ).getAreaCode(longitude, latitude)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(1, 1))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                AreaCodeSubscriber(
                    info,
                    this,
                    ErrorHandlerConfig(activity).build()
                )
            )
    }

    /**
     * Applies the same checks as AreaCodeSubscriber, but reports the outcome through the callback
     * and never touches locationFailureData.
     */
    class AreaCodeCallbackSubscriber(
        private val info: OsLocationCityInfo?,
        private val model: QjWeatherLbsModel,
        private val callback: AreaCodeCallback?,
        errorHandler: RxErrorHandler
    ) : ErrorHandleSubscriber<BaseResponse<String>>(
        errorHandler
    ) {
        override fun onError(e: Throwable) {
            super.onError(e)
            Log.e(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e
            )
            callback?.onFinish(false)
        }

        override fun onNext(response: BaseResponse<String>) {
            try {
                if (!response.isSuccess) {
                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                val data = response.data
                if (info == null || TextUtils.isEmpty(data)) {
                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                val decoded = ResponseDecoder.decode(data)
                Logger.log(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                val parsed =
                    WeatherDataParser.parseAreaCode(QjMainApp.getContext(), decoded)
                        ?: throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                model.parseAreaCode(info, parsed)
                // The area code is stored only after parseAreaCode returns without throwing, and
                // onFinish(true) follows it; by that point locationSuccessData already holds the
                // entity.
                AreaStore.saveAreaInfo(parsed.areaCode)
                callback?.onFinish(true)
            } catch (ex: Exception) {
                ex.printStackTrace()
                callback?.onFinish(false)
            }
        }
    }

    /**
     * The coroutine covers only the synchronous subscribe call. The catch therefore handles setup
     * exceptions, such as the !! on a null info, while network failures reach the subscriber
     * instead.
     */
    fun requestAreaCode(
        activity: Activity?,
        info: OsLocationCityInfo?,
        callback: AreaCodeCallback?
    ) {
        viewModelScope.launch {
            try {
                coroutineScope {
                    requestAreaCodeData(
                        activity,
                        info,
                        callback
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * If this is called directly rather than through requestAreaCode, a null info throws to the
     * caller instead of being caught.
     */
    fun requestAreaCodeData(
        activity: Activity?,
        info: OsLocationCityInfo?,
        callback: AreaCodeCallback?
    ) {
        if (activity == null) return
        Logger.log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        val longitude = info!!.longitude
        val latitude = info.latitude
        RetrofitManager.getInstance().retrofit!!.create(
            AreaCodeApi::class.java
        ).getAreaCode(longitude, latitude)
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithDelay(1, 1))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                AreaCodeCallbackSubscriber(
                    info,
                    this,
                    callback,
                    ErrorHandlerConfig(activity).build()
                )
            )
    }

    /**
     * A null fix returns with no effect. A null areaCodeResponse still builds and publishes an
     * entity, just without area codes, the city type, the news event or the city-change event.
     */
    fun parseAreaCode(
        locationCityInfo: OsLocationCityInfo?,
        areaCodeResponse: AreaCodeResponse?
    ) {
        if (locationCityInfo == null) return
        NewsServerManager.getInstance().sendNewsEventWithExtra(
            locationCityInfo.province,
            locationCityInfo.city,
            locationCityInfo.district
        )
        val entity = AttentionCityEntity().apply {
            areaCodeResponse?.let {
                setAreaCode(it.areaCode)
                setParentAreaCode(it.parentAreaCode)
                setCityType(4)
                NewsServerManager.getInstance().sendNewsEvent(it.areaCode, it.parentAreaCode)
            }
            // These flags and the fields below come from the fix whether or not an area code was
            // parsed.
            insertFrom = 0
            isPosition = 1
            district = locationCityInfo.district
            city = locationCityInfo.city
            // cityName takes the district value, not the city.
            cityName = locationCityInfo.district
            // Takes the first non-empty of aoiName and poiName, otherwise street. For example, an
            // empty aoiName and a poiName of "Park" give "Park"; if both are empty, street is used
            // even if it is empty too.
            detailAddress = when {
                !TextUtils.isEmpty(locationCityInfo.aoiName) -> locationCityInfo.aoiName
                !TextUtils.isEmpty(locationCityInfo.poiName) -> locationCityInfo.poiName
                else -> locationCityInfo.street
            }
        }
        CityLocationManager.getInstance().onLocationResult(entity)
        DataWriter.release()
        // When areaCodeResponse is null, this saves whatever areaCode the entity holds by default,
        // since nothing set it.
        PreferenceStore.SpStorage.getInstance()
            .saveString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), entity.areaCode)
        areaCodeResponse?.let {
            EventBus.getDefault().post(
                TsLocationCityChangeEvent(
                    it.areaCode,
                    locationCityInfo.city!!
                )
            )
        }
        locationSuccessData?.value = entity
    }
}
