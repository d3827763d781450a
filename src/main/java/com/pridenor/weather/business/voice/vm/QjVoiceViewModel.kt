/*
 * Fetches weather for the city code held in AppConfig's locale, turns it into a feed list
 * published through responseData, and starts day or month voice broadcasts built from that list.
 * requestData makes the Retrofit call; a successful response with data goes to parseData, and a
 * failed response, missing data or an exception falls back to parseCacheData, which rebuilds the
 * same items from local stores. Both paths fill a today item and a 45-day item through
 * callback-driven dispatch helpers, then call addItemNotify on the main thread. The todayItemBean
 * and monthItemBean getters read those items back from the last published list. assembleDayInfo
 * and assembleMonthInfo check a runtime permission, hand the items to speech builders, and post
 * voiceDayPlay or voiceMonthPlay once merged audio is queued.
 */
package com.pridenor.weather.business.voice.vm

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import com.jalriria.ossservice.data.OsUrlEntity
import com.ideal.element.R
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.business.voice.bean.QjResponseData
import com.pridenor.weather.entitys.QjRealTimeWeatherBean
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity
import com.pridenor.weather.main.bean.QjDays16Bean
import com.pridenor.weather.main.bean.QjHours72Bean
import com.pridenor.weather.main.bean.QjSpeechAudioEntity
import com.pridenor.weather.main.bean.QjWeatherBean
import com.pridenor.weather.main.bean.item.QjHours72ItemBean
import com.pridenor.weather.main.bean.item.QjVideo45DayItemBean
import com.pridenor.weather.main.bean.item.QjVideoTodayItemBean
import com.service.dbcitys.entity.AttentionCityEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.*

class QjVoiceViewModel(application: Application) : AndroidViewModel(application) {

    // Decoded once when the view model is created, and sent as the first argument of every
    // requestWeather call.
    val KEYS_OTHER =
        StringDecoder.decode(byteArrayOf(), byteArrayOf()
)

    // The latest assembled feed. It is set to null when the network call returns no response
    // object, and the item getters below search it.
    var responseData = MutableLiveData<QjResponseData?>()
    // Receives an area code when day audio is ready. That happens after a merge completes with
    // autoPlay on for the current locale, or in checkPlayVoice when audio for that area is already
    // cached.
    var voiceDayPlay = MutableLiveData<String?>()
    // The month counterpart of voiceDayPlay. It is posted after a month merge, or in
    // checkPlayVoice when VoicePlayManager3 reports that area as playing.
    var voiceMonthPlay = MutableLiveData<String?>()
    // dayPlay and monthPlay change only through setVoicePlayStatus.
    var dayPlay = MutableLiveData<Boolean?>()
    var monthPlay = MutableLiveData<Boolean?>()
    var toastTips = MutableLiveData<Boolean?>()

    /**
     * 组装列表数据并通知
     */
    private fun addItemNotify(
        todayItemBean: QjVideoTodayItemBean?,
        days45ItemBean: QjVideo45DayItemBean?,
        playType: Int,
        isCache: Boolean,
        source: String? = null
    ) {
        // Both ad beans are rebuilt on every call, so each published list holds new instances.
        val pbean = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_FIRST)
        val badgeBean = CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_YYW_FIRST).apply {
            adPositionDouble1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            adPositionDouble2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        // The list order is: the today item if present, the badge bean, the ad bean, then the
        // 45-day item if present. For example, with both items present the list holds four
        // entries.
        val datas: MutableList<CommItemBean> = ArrayList()
        val data = QjResponseData()
        todayItemBean?.let {
            datas.add(it)
            // warnList and invalidate are copied onto the response so observers can read them
            // without looking inside the today item.
            data.warnList = it.warnList
            data.isInvalidate = it.invalidate
        }
        datas.add(badgeBean)
        datas.add(pbean)
        days45ItemBean?.let { datas.add(it) }
        data.list = datas
        data.playType = playType
        data.source = source
        data.isCacheData = isCache
        // Assigned with value rather than postValue, so this must run on the main thread. Both
        // callers wrap the call in withContext(Dispatchers.Main).
        responseData.value = data
    }

    fun requestData(activity: Activity) {
        // Uses play type 82, the same value the cache path always reports.
        requestData(activity, 82)
    }

    // The areaCode argument does not choose the city, which is always AppConfig's locale. It is
    // passed to parseData as source and ends up in QjResponseData.source.
    fun requestData(activity: Activity, playType: Int, areaCode: String? = null) {
        viewModelScope.launch {
            try {
                // The outer try catches anything thrown out of safeRun and falls back to the cache
                // in the same way as the inner catch.
                SafeRunner.safeRun {
                    val info = DeviceInfoHolder.getInstance().getInfo()
                    val responseBeanBaseResponse =
                        RetrofitManager.getInstance().retrofit!!.create(WeatherApi4::class.java)
                            .requestWeather(
                                KEYS_OTHER,
                                info
                            )

                    // A null response publishes null and returns without any cache fallback, so
                    // observers see an empty state instead of cached data.
                    if (responseBeanBaseResponse == null) {
                        responseData.value = null
                        return@safeRun
                    }

                    // A non-success response or missing data is turned into an exception so that
                    // one catch handles every failure by loading the cache. parseData starts its
                    // own coroutine and returns at once, so errors raised inside it are not caught
                    // here.
                    try {
                        if (responseBeanBaseResponse.isSuccess) {
                            val data = responseBeanBaseResponse.data
                                ?: throw RuntimeException(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                )
                            parseData(activity, data, playType, areaCode)
                        } else {
                            throw RuntimeException(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        parseCacheData(activity)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                parseCacheData(activity)
            }
        }
    }

    /**
     * 从缓存中获取数据
     */
    fun parseCacheData(activity: Activity) {
        // viewModelScope runs on the main dispatcher, so the cache reads below also run there.
        viewModelScope.launch {
            if (activity == null) return@launch

            // The locale is force-unwrapped and throws if it is null. When findCity returns null,
            // the city name falls back to AppConfig's timezone value.
            val areaCode = AppConfig.getInstance().locale!!
            val cityEntity = AppManager.getCityManager().findCity(areaCode)
            val cityName = if (cityEntity != null) {
                cityEntity.cityName
            } else {
                AppConfig.getInstance().timezone
            }
            val todayItemBean = QjVideoTodayItemBean().apply {
                this.areaCode = areaCode
            }
            // When a real-time bean loads, it gets the city's position flag and is written back to
            // the weather cache before it is attached. Otherwise the today item keeps only its
            // area code.
            val loadRealTimeBean = RealTimeWeatherLoader.load(activity, areaCode, cityName)
            if (loadRealTimeBean != null) {
                if (cityEntity != null) {
                    loadRealTimeBean.isLoactionCity = cityEntity.isPositionCity
                }
                WeatherMmkvCache.saveWeatherBean(areaCode, loadRealTimeBean)
                todayItemBean.apply {
                    this.cityName = cityName
                    this.realTime = loadRealTimeBean
                }
            }

            // The hourly holder must exist before dispatch, because onHour24 writes into it
            // through a safe call. Without it, the 24-hour data would be dropped silently.
            todayItemBean.tsHours72ItemBean = QjHours72ItemBean()

            do72HoursCache(
                activity, areaCode, loadRealTimeBean,
                object : HourlyCallback {
                    override fun onHour24(Hour24Data: ArrayList<QjHours72Bean.HoursEntity>?) {
                        todayItemBean.tsHours72ItemBean?.hour24Data = Hour24Data
                    }

                    override fun onHour72(Hour72Data: ArrayList<QjHours72Bean.HoursEntity>?) {

                    }
                },
            )
            val tsDays45ItemBean = QjVideo45DayItemBean()

            // Callbacks split the days: the two-day list goes to the today item, and the longer
            // list goes to the 45-day item. If nothing is cached, neither callback fires and both
            // lists stay null.
            do45DaysCache(activity, areaCode, object : DaysDispatchCallback {
                override fun onDay2List(mList: ArrayList<D45WeatherX>?, bean: QjDays16Bean?) {
                    todayItemBean.day2List = mList
                }

                override fun onDay16List(mList: ArrayList<D45WeatherX>?, bean: QjDays16Bean?) {
                    tsDays45ItemBean.day45List = mList
                }
            })


            // The temperature trend is read with getCachedValue, which pairs with setCachedValue
            // in do15DaysTemp. An empty or missing string skips parsing and leaves the field null.
            val tmpTrend15Str = MmkvStore2.getCachedValue(areaCode)
            if (!TextUtils.isEmpty(tmpTrend15Str)) {
                val value =
                    JsonParser2.fromJson(tmpTrend15Str, D45RainTrend::class.java)
                tsDays45ItemBean.day15TempTrend = value
            }

            // The rain trend is read with getCachedString, which pairs with setCachedString in
            // do15DaysRain.
            val string = MmkvStore2.getCachedString(areaCode)
            if (!TextUtils.isEmpty(string)) {
                val value = JsonParser2.fromJson(string, D45RainTrend::class.java)
                tsDays45ItemBean.day15RainTrend = value
            }

            withContext(Dispatchers.Main) {
                // Cache results always publish play type 82 with isCache true and no source,
                // whatever play type the failed request asked for.
                addItemNotify(todayItemBean, tsDays45ItemBean, 82, true)
            }
        }
    }

    /**
     * 解析数据
     */
    private fun parseData(
        activity: Activity,
        data: QjWeatherBean,
        playType: Int,
        source: String?,
    ) {
        // Runs on the IO dispatcher, so network results are saved and parsed off the main thread.
        // Only the final publish switches back.
        viewModelScope.launch(context = Dispatchers.IO) {
            val areaCodeVoice = AppConfig.getInstance().locale!!
            val cityEntity = AppManager.getCityManager().findCity(areaCodeVoice)
            val cityNameVoice = if (cityEntity != null) {
                cityEntity.cityName
            } else {
                AppConfig.getInstance().timezone
            }
            val todayItemBean = QjVideoTodayItemBean().apply {
                this.areaCode = areaCodeVoice
            }

            val loadRealTimeBean = RealTimeWeatherLoader.load(activity, areaCodeVoice, cityNameVoice)
            // Stays empty when no real-time bean loads. Otherwise it holds the temperature as text
            // and is passed on to do45Days.
            var tmpVoice = ""
            loadRealTimeBean?.run {
                cityEntity?.let {
                    isLoactionCity = it.isPositionCity
                }
                tmpVoice = "" + temperature
                WeatherMmkvCache.saveWeatherBean(areaCodeVoice, this)
                todayItemBean.cityName = cityNameVoice
                todayItemBean.realTime = this
            }

            // The stored alert JSON is read and compared before doAlertWarning overwrites it, so
            // invalidate is true only when the alerts match the last saved ones. For example, the
            // first delivery compares against nothing and gives false, and an identical second
            // delivery gives true. Reversing these two steps would make any non-empty list compare
            // equal to itself.
            if (data.alertInfo != null) {
                val info = KeyValueStore.getString2(areaCodeVoice)
                val invalidate = info == JsonParser2.toJson(data.alertInfo)
                todayItemBean.warnList = doAlertWarning(data, areaCodeVoice)
                todayItemBean.invalidate = invalidate
            }

            todayItemBean.hourRainTrendBean = data.hourRainTrend
            // Created before dispatch for the same reason as in the cache path: onHour24 fills it
            // through a safe call.
            todayItemBean.tsHours72ItemBean = QjHours72ItemBean()

            do72Hours(
                activity, data, loadRealTimeBean,
                areaCodeVoice, object : HourlyCallback {
                    override fun onHour24(Hour24Data: ArrayList<QjHours72Bean.HoursEntity>?) {
                        todayItemBean.tsHours72ItemBean?.hour24Data = Hour24Data
                    }

                    override fun onHour72(Hour72Data: ArrayList<QjHours72Bean.HoursEntity>?) {

                    }
                },
            )

            val tsDays45ItemBean = QjVideo45DayItemBean()

            do45Days(
                activity, data, areaCodeVoice, tmpVoice,
                object : DaysDispatchCallback {
                    override fun onDay2List(mList: ArrayList<D45WeatherX>?, bean: QjDays16Bean?) {
                        todayItemBean.day2List = mList
                    }

                    override fun onDay16List(mList: ArrayList<D45WeatherX>?, bean: QjDays16Bean?) {
                        tsDays45ItemBean.day45List = mList
                    }
                },
            )


            // Trends are attached straight from the network bean. Non-null ones are also persisted
            // so that parseCacheData can rebuild them later.
            tsDays45ItemBean.day15TempTrend = data.days15TempTrendInfo
            if (data.days15TempTrendInfo != null) {
                do15DaysTemp(areaCodeVoice, data.days15TempTrendInfo!!)
            }


            tsDays45ItemBean.day15RainTrend = data.days15RainTrendInfo
            if (data.days15RainTrendInfo != null) {
                do15DaysRain(areaCodeVoice, data.days15RainTrendInfo!!)
            }



            withContext(Dispatchers.Main) {
                // Network results carry the caller's play type and source, with isCache false.
                addItemNotify(todayItemBean, tsDays45ItemBean, playType, false, source)
            }
        }
    }

    /**
     * 45天 数据
     */
    private fun do45Days(
        activity: Activity?,
        data: QjWeatherBean?,
        areaCode: String,
        tmpVoice: String?,
        daysDispatchCallback: DaysDispatchCallback?,
    ) {
        // A null activity returns before any callback, leaving both day lists null.
        if (activity == null) return
        val d45Weather = data?.d45Weather
        // Fresh 45-day data is wrapped in a QjDays16Bean and saved as the backup before dispatch.
        // Without it, the saved backup is dispatched instead, and if there is no backup the method
        // returns without any callback.
        if (d45Weather != null) {
            val beanBackup = QjDays16Bean().apply {
                this.days = d45Weather
            }
            MmkvStore2.saveDays16BeanBackup(areaCode, beanBackup)

            WeatherDataParser.dispatchDaysWithFlag(
                activity, beanBackup, daysDispatchCallback, false
            )

        } else {
            val beanBackup = MmkvStore2.getCachedDays16Bean(areaCode) ?: return
            WeatherDataParser.dispatchDaysWithFlag(
                activity, beanBackup, daysDispatchCallback, false
            )
        }
    }

    private fun do45DaysCache(
        activity: Activity?,
        areaCode: String,
        daysDispatchCallback: DaysDispatchCallback,
    ) {
        // The cache path uses dispatchDays without the flag argument, and it fires no callbacks
        // when no backup is stored.
        val beanBackup = MmkvStore2.getCachedDays16Bean(areaCode) ?: return
        WeatherDataParser.dispatchDays(
            activity, beanBackup, daysDispatchCallback
        )
    }

    /**
     * 72小时
     */
    private fun do72Hours(
        activity: Activity?,
        data: QjWeatherBean?,
        realTimeWeatherBean: QjRealTimeWeatherBean?,
        areaCode: String,
        hourlyCallback: HourlyCallback,
    ) {
        val seventyTwoHours = data?.seventyTwoHours
        // Fresh 72-hour data is cached under the area code before dispatch. When it is missing,
        // the last cached bean for that area is dispatched instead.
        if (seventyTwoHours != null) {
            val bean72 = QjHours72Bean()
            bean72.hours = seventyTwoHours
            WeatherCacheStore.saveBean(areaCode, bean72)
            WeatherDataParser.dispatchHourlyWeather(
                activity, realTimeWeatherBean, bean72,
                hourlyCallback
            )

        } else {
            val cacheData: QjHours72Bean = WeatherCacheStore.loadBean(areaCode + "")
            WeatherDataParser.dispatchHourlyWeather(
                activity, realTimeWeatherBean, cacheData,
                hourlyCallback
            )
        }
    }

    /**
     * 72小时
     */
    private fun do72HoursCache(
        activity: Activity?,
        areaCode: String,
        realTimeWeatherBean: QjRealTimeWeatherBean?,
        hourlyCallback: HourlyCallback,
    ) {
        // Unlike do45DaysCache, this always dispatches whatever loadBean returns, with no early
        // return.
        val cacheData = WeatherCacheStore.loadBean(areaCode + "")
        WeatherDataParser.dispatchHourlyWeather(
            activity, realTimeWeatherBean, cacheData,
            hourlyCallback
        )
    }

    /**
     * 15天的降水趋势 数据
     */
    private fun do15DaysRain(areaCode: String, days15RainTrendInfo: D45RainTrend?) {
        // A null trend writes nothing, so the previously cached rain trend stays.
        days15RainTrendInfo?.let {
            MmkvStore2.setCachedString(areaCode, JsonParser2.toJson(it))
        }
    }

    /**
     * 15天的气温趋势 数据
     */
    private fun do15DaysTemp(areaCode: String, days15TempTrendBean: D45RainTrend?) {
        // Stored with setCachedValue, which keeps it apart from the rain trend stored with
        // setCachedString under the same area code.
        days15TempTrendBean?.let {
            MmkvStore2.setCachedValue(areaCode, JsonParser2.toJson(it))
        }
    }

    /**
     * 预警数据
     */
    private fun doAlertWarning(
        data: QjWeatherBean?,
        areaCode: String,
    ): ArrayList<QjWarnWeatherPushEntity>? {
        // Null and empty alert lists both return null. An empty list does not overwrite the stored
        // JSON, so the next comparison in parseData still uses the last non-empty alerts.
        if (data?.alertInfo == null) {
            return null
        }
        val list = data?.alertInfo
        if (list!!.isEmpty()) {
            return null
        }
        KeyValueStore.putString2(areaCode, JsonParser2.toJson(data.alertInfo))
        return data.alertInfo
    }

    // A new entity is built on every read: areaCode comes from locale, parentAreaCode from theme,
    // and isPosition is 1 when enabled is true, otherwise 0.
    private val attentionCityEntity: AttentionCityEntity
        get() {
            val entity = AttentionCityEntity()
            entity.areaCode = AppConfig.getInstance().locale
            entity.parentAreaCode = AppConfig.getInstance().theme
            entity.isPosition = if (AppConfig.getInstance().enabled) 1 else 0
            return entity
        }


    /**
     * 获取语音播报需要的月（45天）的bean
     */
    val monthItemBean: QjVideo45DayItemBean?
        get() {
            // Returns the first 45-day item in the published list. It is null before anything is
            // published or after a null response.
            if (responseData.value == null) {
                return null
            }
            val list: List<CommItemBean> = responseData.value?.list ?: return null
            for (`object` in list) {
                if (`object` is QjVideo45DayItemBean) {
                    return `object`
                }
            }
            return null
        }

    /**
     * 获取语音播报需要的天数据的bean
     */
    val todayItemBean: QjVideoTodayItemBean?
        get() {
            // Returns the first today item in the published list, under the same null rules as
            // monthItemBean.
            if (responseData.value == null) {
                return null
            }
            val list: List<CommItemBean> = responseData.value?.list ?: return null
            for (`object` in list) {
                if (`object` is QjVideoTodayItemBean) {
                    return `object`
                }
            }
            return null
        }

    /**
     * 开始播放
     */
    fun assembleDayInfo(
        activity: FragmentActivity, todayItemBean: QjVideoTodayItemBean?,
        areaCode: String, autoPlay: Boolean, userClick: Boolean = true, permissionCallback: PermissionCallback? = null,
    ) {
        if (todayItemBean == null) return
        val mAttentionCityEntity = attentionCityEntity
        // If the permission is missing, nothing plays here. With autoPlay on, checkPermission has
        // already started checkPlayVoice to show the prompt.
        if (!checkPermission(activity, autoPlay, areaCode, TYPE_DAY)) {
            return
        }
        // The callback fires once the permission is granted, before the readiness check below, so
        // the caller is told even when only the hint toast follows.
        permissionCallback?.onGranted()

        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + OssSpeechManager.isSpeechReady())
        // A user click while isSpeechReady reports true shows the downloading hint and returns
        // without starting a new build.
        if (userClick && OssSpeechManager.isSpeechReady()) {
            ToastHelper.showGravityToast(QjMainApp.getContext().resources.getString(R.string.speech_file_downloading_hint), Gravity.CENTER)
            return
        }

        // Launched on AppScope.scope rather than viewModelScope, so its lifetime follows that
        // scope and not this view model.
        AppScope.scope.launch(context = Dispatchers.IO, block = {
            SpeechDayBuilder.instance.speakDay(mAttentionCityEntity,
                todayItemBean, object: VoiceDownloadListener{
                    override fun onDownloading(downloadUrl: String?) {
                        super.onDownloading(downloadUrl)
                        // The downloading hint appears only for user-started plays. It is posted
                        // to the main thread before the toast is shown.
                        if (userClick) {
                            QjMainApp.postToMainThread {
                                ToastHelper.showGravityToast(QjMainApp.getContext().resources.getString(R.string.speech_file_downloading_hint), Gravity.CENTER)
                            }
                        }
                    }

                    override fun onMergeComplete(mergeList: List<OsUrlEntity?>?) {
                        Logger.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mergeList)
                        // A null merge list does nothing. Otherwise the merged audio is queued in
                        // VoicePlayManager2 under the area code, and autoplay is signalled only
                        // when that area is still the current locale. postValue is used because
                        // this can run off the main thread.
                        mergeList?.let {
                            //下载并合成成功后的语音
                            val speechAudioEntity = QjSpeechAudioEntity()
                            speechAudioEntity.setAreaCode(areaCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            speechAudioEntity.mergeUrl = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            speechAudioEntity.setSpeechMergeList(mergeList)
                            VoicePlayManager2.instance?.enqueueVoice(areaCode, speechAudioEntity)
                            if (autoPlay && TextUtils.equals(
                                    AppConfig.getInstance().locale,
                                    areaCode)
                            ) {
                                voiceDayPlay?.postValue(areaCode)
                            }

                        }
                    }
                })
        })
    }

    /**
     * 开始播放
     */
    fun assembleMonthInfo(
        activity: FragmentActivity, monthItemBean: QjVideo45DayItemBean?,
        areaCode: String, autoPlay: Boolean, userClick: Boolean = true, permissionCallback: PermissionCallback? = null,
    ) {
        if (monthItemBean == null) {
            return
        }
        val mAttentionCityEntity = attentionCityEntity
        // The month flow mirrors assembleDayInfo but gates on isSpeechOn, builds through
        // SpeechMonthBuilder, and hands the audio to VoicePlayManager3.playVoice instead of
        // queuing it.
        if (!checkPermission(activity, autoPlay, areaCode, TYPE_MONTH)) {
            return
        }
        permissionCallback?.onGranted()

        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + OssSpeechManager.isSpeechOn())
        if (userClick && OssSpeechManager.isSpeechOn()) {
            ToastHelper.showGravityToast(QjMainApp.getContext().resources.getString(R.string.speech_file_downloading_hint), Gravity.CENTER)
            return
        }

        AppScope.scope.launch(context = Dispatchers.IO, block = {
            SpeechMonthBuilder.getInstance().broadcast(mAttentionCityEntity,
                monthItemBean, object: VoiceDownloadListener{
                    override fun onDownloading(downloadUrl: String?) {
                        super.onDownloading(downloadUrl)
                        if (userClick) {
                            QjMainApp.postToMainThread {
                                ToastHelper.showGravityToast(QjMainApp.getContext().resources.getString(R.string.speech_file_downloading_hint), Gravity.CENTER)
                            }
                        }
                    }

                    override fun onMergeComplete(mergeList: List<OsUrlEntity?>?) {
                        super.onMergeComplete(mergeList)
                        mergeList?.let {
                            //下载并合成成功后的语音
                            val speechAudioEntity = QjSpeechAudioEntity()
                            speechAudioEntity.setAreaCode(areaCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            speechAudioEntity.mergeUrl = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            speechAudioEntity.setSpeechMergeList(mergeList)
                            // Here the merged audio goes to playVoice rather than being queued as
                            // the day flow does.
                            VoicePlayManager3.instance?.playVoice(areaCode, speechAudioEntity)
                            if (autoPlay && TextUtils.equals(
                                    AppConfig.getInstance().locale,
                                    areaCode)
                            ) {
                                voiceMonthPlay?.postValue(areaCode)
                            }
                        }
                    }
                })
        })
    }

    // Returns whether the permission is granted. For example, autoPlay true with no grant opens
    // the prompt and returns false, while autoPlay false with no grant returns false quietly.
    private fun checkPermission(activity: FragmentActivity, autoPlay: Boolean, areaCode: String, playType: Int,): Boolean {
        val result = ContextCompat.checkSelfPermission(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf())) == PackageManager.PERMISSION_GRANTED
        if (autoPlay && !result) {
            checkPlayVoice(activity, areaCode, playType)
            return false
        }
        return result
    }

    // Lets callers react once permission is confirmed, whether from the assemble methods or from
    // the prompt's allow path.
    interface PermissionCallback {
        fun onGranted()
    }

    fun checkPlayVoice(
        activity: FragmentActivity,
        areaCode: String,
        playType: Int,
        permissionCallback: PermissionCallback? = null,
        ) {
        // Runs on the main dispatcher because it shows UI, and an empty area code stops before
        // anything is shown.
        AppScope.scope.launch(context = Dispatchers.Main) {
            if (activity == null || TextUtils.isEmpty(areaCode)) return@launch

            AdPopupManager.getInstance().showSplash(activity, object : DailyNextDialogs.SimplePermissionCallback() {
                override fun onNeverAskAgain(deniedView: View?) {
                    super.onNeverAskAgain(deniedView)
                }

                override fun onPermissionsRequested(permission: MutableList<String>?) {
                    super.onPermissionsRequested(permission)
                }

                override fun onDenied(deniedList: MutableList<String>?) {
                    super.onDenied(deniedList)
                }

                override fun onDialogDismissed() {
                    // Resets the shared voiceRequested flag whenever the prompt closes, whatever
                    // the outcome.
                    DailyNextDialogs.voiceRequested = false
                }

                override fun onDialogShown(dialogView: View?) {
                    super.onDialogShown(dialogView)
                }

                // On allow, the day type replays cached audio if VoicePlayManager2 has it for the
                // area. Otherwise it builds new audio from the current todayItemBean. The month
                // type does the same with VoicePlayManager3.isPlaying and monthItemBean.
                override fun onAllowed() {
                    permissionCallback?.onGranted()
                    if (TYPE_DAY == playType) {
                        if (VoicePlayManager2.instance!!.isCached(areaCode)) {
                            voiceDayPlay?.postValue(areaCode)
                            return
                        }
                        assembleDayInfo(activity, todayItemBean, areaCode, true, true)
                    } else if (TYPE_MONTH == playType) {
                        if (VoicePlayManager3.instance!!.isPlaying(areaCode)) {
                            voiceMonthPlay?.postValue(areaCode)
                            return
                        }
                        assembleMonthInfo(activity, monthItemBean, areaCode, true, true)
                    }
                }
            })
        }
    }

    // Any type other than TYPE_DAY or TYPE_MONTH is ignored. Values are set directly, so callers
    // must be on the main thread.
    fun setVoicePlayStatus(type: Int, isPlay: Boolean) {
        if (TYPE_DAY == type) {
            dayPlay.value = isPlay
        } else if (TYPE_MONTH == type) {
            monthPlay.value = isPlay
        }
    }

    // These constants select the day or month branch in checkPermission, checkPlayVoice and
    // setVoicePlayStatus.
    companion object {
        @JvmField
        val TYPE_DAY: Int = 1 // 天
        @JvmField
        val TYPE_MONTH: Int = 2 // 月
    }
}
