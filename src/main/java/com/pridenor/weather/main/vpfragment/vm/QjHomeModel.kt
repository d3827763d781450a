/*
 * Holds the home screen's view-model state: LiveData for config refreshes and network changes,
 * plus the two broadcast receivers it registers and later unregisters. requestRealTimeData fetches
 * live weather for a followed city on viewModelScope, stores it through doRealTimeData and pushes
 * it to the notification. Every failure path falls back to doCacheRealTime, which reloads stored
 * data instead. requestAllConfig hands the config result to ConfigRequestCallback, which writes
 * back into configData.
 */
package com.pridenor.weather.main.vpfragment.vm

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pridenor.weather.entitys.QjRealTimeWeatherBean
import com.pridenor.weather.main.bean.QjWeatherBean
import com.pridenor.weather.main.receiver.QjNetworkBroadcastReceiver
import com.pridenor.weather.main.receiver.QjTimeTickBroadcastReceiver
import com.pridenor.weather.main.vpfragment.bean.QjChangeNetworkBean
import com.service.dbcitys.entity.AttentionCityEntity
import retrofit2.Retrofit
import unnamed.AdManager3
import unnamed.AreaStore
import unnamed.CoroutineHelper
import unnamed.JsonParser2
import unnamed.LogUtil2
import unnamed.NetworkManager
import unnamed.NotificationHelper3
import unnamed.RealTimeWeatherStore
import unnamed.RealTimeWeatherLoader
import unnamed.RequestCallback
import unnamed.SafeRunner
import unnamed.StringDecoder
import unnamed.UpgradeManager
import unnamed.WeatherApi2
import unnamed.WeatherDataParser
import unnamed.WeatherManager
import java.text.SimpleDateFormat
import java.util.Date

class QjHomeModel(application: Application) : AndroidViewModel(application) {


    var mNetworkReceiver: QjNetworkBroadcastReceiver? = null
    var mTimeTickReceiver: QjTimeTickBroadcastReceiver? = null

    /**
     * Observed by the UI and written by ConfigRequestCallback; postValue lets that write come from
     * any thread.
     */
    var configData = MutableLiveData<String>()
    var changeNetworkData = MutableLiveData<QjChangeNetworkBean>()


    /**
     * Fallback used whenever a live fetch fails: it reloads the stored real-time weather and
     * updates the notification only if something was found.
     */
    fun doCacheRealTime(activity: Activity, areaCode: String, cityName: String) {
        var realTimeBean = RealTimeWeatherLoader.load(activity, areaCode, cityName)
        if (realTimeBean != null) {
            NotificationHelper3.getInstance().update(realTimeBean)
        }
    }

    /**
     * Turns the realTime part of a fetched QjWeatherBean into the stored bean, stamped with area
     * code, city name and the current publish time, and saves it to RealTimeWeatherStore and, as
     * JSON, to WeatherManager; without a realTime part it returns the stored bean.
     */
    fun doRealTimeData(
        activity: Activity,
        weatherData: QjWeatherBean,
        areaCode: String,
        cityName: String?
    ): QjRealTimeWeatherBean? {
        val realTimeBeanInfo = weatherData.realTime
        if (realTimeBeanInfo != null) {
            var realTimeBean = WeatherDataParser.applyNightFlag(activity, realTimeBeanInfo)
            if (realTimeBean != null) {
                realTimeBean.areaCode = areaCode
                realTimeBean.cityName = cityName
                realTimeBean.publishTime = publishTime
            }
            RealTimeWeatherStore.save(areaCode, realTimeBean)
            WeatherManager.getInstance().saveWeather(areaCode, JsonParser2.instance.toJson(realTimeBean))

            return realTimeBean
        } else {
            return RealTimeWeatherLoader.load(activity, areaCode, cityName)
        }

    }

    /**
     * Recomputed on every read, so each saved bean carries the time of its own save, in the
     * pattern from StringDecoder.
     */
    private val publishTime: String
        private get() {
            val date = Date()
            val sdf = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return sdf.format(Date(date.time))
        }


    /**
     * True only until the first network callback after registration, so the first
     * QjChangeNetworkBean is flagged as the initial status.
     */
    private var isInitNetStatus: Boolean = false


    /**
     * 初始化网络监听器
     */
    private fun initNetworkReceiver(context: Context?) {
        mNetworkReceiver = QjNetworkBroadcastReceiver()
        isInitNetStatus = true
        mNetworkReceiver!!.setListener { isAvailable ->
            var networkBean =
                QjChangeNetworkBean(isAvailable, isInitNetStatus)
            changeNetworkData.postValue(networkBean)
            // Cleared after posting, so every later change is reported as a transition rather than
            // the start-up state.
            isInitNetStatus = false


        }
        val filter = IntentFilter()
        filter.addAction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        context?.registerReceiver(mNetworkReceiver, filter)
    }

    private fun initTimeTickReceiver(context: Context?) {
        mTimeTickReceiver =
            QjTimeTickBroadcastReceiver()
        val filter = IntentFilter()
        filter.addAction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        context?.registerReceiver(mTimeTickReceiver, filter)
    }



    fun refresh(realBean: QjRealTimeWeatherBean) {
        NotificationHelper3.getInstance().update(realBean)
    }

    /**
     * Registers the network and time-tick receivers on the given context and starts an upgrade
     * check; pair it with unRegisterReceiver on the same context.
     */
    fun registerReceiver(context: Context) {
        //注册网络监听广播
        initNetworkReceiver(context)
        //注册分钟监听广播
        initTimeTickReceiver(context)
        UpgradeManager.Companion.Companion.getInstance().checkUpgrade(context)


    }


    /**
     * A new callback is built for each request and captures refreshAd, so only requests with
     * refreshAd true end up posting to configData.
     */
    fun requestAllConfig(activity: Activity, refreshAd: Boolean) {
        var requestAllConfigListener: RequestCallback = ConfigRequestCallback(refreshAd, this)
        AdManager3.getInstance().initWithCallback(activity, "", requestAllConfigListener)
    }

    fun requestRealTimeData(
        activity: Activity, attentionCityEntity: AttentionCityEntity?,
        cityName: String?
    ) {

        // A null city does nothing: no request and no fallback.
        attentionCityEntity?.let {
            var areaCode: String = attentionCityEntity.areaCode
            // The stored name prefers a non-empty district and falls back to the city name; the
            // request itself sends the cityName argument instead.
            var cityNames: String = if (!TextUtils.isEmpty(attentionCityEntity.district))
                attentionCityEntity.district
            else
                attentionCityEntity.cityName

            CoroutineHelper.launch(viewModelScope) {
                try {
                    SafeRunner.execute {
                        //查询实况天气
                        val retrofit: Retrofit? = NetworkManager.getInstance().getRetrofit()
                        var response = retrofit!!.create(WeatherApi2::class.java)
                            .getRealTimeInfo(attentionCityEntity.areaCode, AreaStore.getExtraInfo(), AreaStore.getTokenInfo(), attentionCityEntity.isPosition, cityName)
                        // No response, an unsuccessful response, missing data or a null parsed
                        // bean each end in doCacheRealTime, so the notification can still show
                        // stored weather.
                        if (response == null) {
                            doCacheRealTime(activity, areaCode, cityNames)
                        } else if (response!!.isSuccess()) {

                            try {
                                var weatherData: QjWeatherBean =
                                    response?.getData() ?: throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                var realTimeBean = doRealTimeData(
                                    activity, weatherData, areaCode,
                                    cityNames
                                )
                                if (realTimeBean == null) {
                                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                }
                                NotificationHelper3.getInstance().update(realTimeBean)


                            } catch (e: Exception) {
                                e.printStackTrace()
                                doCacheRealTime(activity, areaCode, cityNames)
                            }

                        } else {
                            LogUtil2.instance.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            doCacheRealTime(activity, areaCode, cityNames)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    doCacheRealTime(activity, areaCode, cityNames)
                }
            }
        }


    }


    /**
     * Does nothing before registerReceiver or after unRegisterReceiver, since the receiver is null
     * then.
     */
    fun resetRealTimeCount() {
        mTimeTickReceiver?.resetSyncCount()
    }

    /**
     * 注销广播
     */
    fun unRegisterReceiver(context: Context) {
        // The steps run in order inside one try, so if the first unregister throws, the second
        // receiver stays registered, neither field is cleared and the upgrade does not start.
        try {
            context.unregisterReceiver(mNetworkReceiver)
            context.unregisterReceiver(mTimeTickReceiver)
            mNetworkReceiver = null
            mTimeTickReceiver = null

            UpgradeManager.Companion.Companion.getInstance()
                .startUpgrade(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }


}
