/*
 * Acts as the weather module's service entry point, exposing realtime, voice, hourly-focus and
 * location requests, dialogs, navigation and widget data. Each request resolves a city from
 * AreaStore first and from AppConfig second, fills an AttentionCityEntity and passes it with the
 * callback to a new view model. Realtime beans are kept in an in-memory map, which falls back to
 * the MMKV cache on a miss. A lazily built city store is updated by city-change events, but only
 * after init has registered this object with EventBus.
 */
package com.pridenor.weather.business.delegate

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_res.entity.event.TsLocationCityChangeEvent
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.pridenor.weather.business.weatherdetail.mvp.ui.activity.QjWeather15DetailFragment
import com.pridenor.weather.entitys.QjRealTimeWeatherBean
import com.pridenor.weather.main.fragment.mvvm.vm.QjRealtimeModel
import com.pridenor.weather.main.fragment.mvvm.vm.QjVoiceModel
import com.pridenor.weather.main.fragment.mvvm.vm.QjWeatherFocusModel
import com.pridenor.weather.main.fragment.mvvm.vm.QjWeatherLbsModel
import com.pridenor.weather.webview.fragment.QjWebViewFragment
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.weather.service.QjWeatherServerDelegate
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import unnamed.AdPopupManager
import unnamed.AppConfig
import unnamed.AppContextHolder
import unnamed.AppManager
import unnamed.AreaCityInfo
import unnamed.AreaStore
import unnamed.DialogActionListener2
import unnamed.DialogTaskManager
import unnamed.LocationCallback
import unnamed.LocationInfo
import unnamed.PageNavigator
import unnamed.PayCouponAdHelper
import unnamed.StringDecoder
import unnamed.VoiceCallback
import unnamed.WeatherCallback
import unnamed.WeatherDataParser
import unnamed.WeatherFocusCallback
import unnamed.WeatherInfo
import unnamed.WeatherMmkvCache
import unnamed.WeatherServiceHelper2
import java.util.HashMap

/**
 * 天气模块对外接口
 */
@Route(path = "/weatherServer/weather")

class QjWeatherDelegateImpl : QjWeatherServerDelegate {

    /**
     * Cached between calls so getLocationInfo can refresh one instance in place while the locale's
     * area code stays the same.
     */
    private var locationInfo: LocationInfo? = null
    /**
     * Must run before city-change events can reach getCityInfoChanged.
     */
    override fun init(mContext: Context?) {
        EventBus.getDefault().register(this)
    }

    override fun loadRealTimeData(activity: Activity, callback: WeatherCallback) {
        val city = AreaStore
        var areaCode: String? = null
        // True if any of the three AreaStore values is set. The area code may still be empty: if
        // only the token info is set, the request goes out with an empty areaCode.
        val hasAreaInfo = !TextUtils.isEmpty(city.areaInfo) ||
                !TextUtils.isEmpty(city.getTokenInfo()) ||
                !TextUtils.isEmpty(city.getExtraInfo())
        var cityName: String? = null

        var cityInfo: String? = null
        if (hasAreaInfo) {
            areaCode = city.areaInfo
            cityName = city.fullAddress
            cityInfo = city.cityInfo
        } else if (!TextUtils.isEmpty(AppConfig.instance.locale)) {
            areaCode = AppConfig.instance.locale
            cityName = AppConfig.instance.timezone
            cityInfo = AppConfig.instance.avatarUrl
        }
        // Fails only when neither source gave anything. With an empty AreaStore and an empty
        // AppConfig locale, the callback gets onFailed and no view model is created.
        if (TextUtils.isEmpty(areaCode) && !hasAreaInfo) {
            callback.onFailed()
            return
        }
        val viewModel = QjRealtimeModel(activity.application)
        val cityEntity = AttentionCityEntity()
        cityEntity.cityName = cityName
        cityEntity.detailAddress = cityInfo
        cityEntity.areaCode = areaCode
        // Marks the entity as positioned only when the values came from AreaStore, not from the
        // AppConfig fallback.
        cityEntity.isPosition = if (hasAreaInfo) 1 else 0
        viewModel.requestRealData(activity, cityEntity, callback)
    }

    override fun loadVoiceData(activity: Activity, callback: VoiceCallback?) {
        val viewModel = QjVoiceModel(activity.application)
        viewModel.requestVoiceData(activity, callback)
    }

    override fun loadHourlyFocus(
        activity: Activity,
        needWaterData: Boolean,
        callback: WeatherFocusCallback,
    ) {
        val city = AreaStore
        // Starts as true, but the only path that leaves it unchanged without setting areaCode ends
        // in onFailed, so the value matters only after a branch assigns it.
        var hasPosition = true
        var areaCode: String? = null
        var cityName: String? = null
        var detailAddress: String? = null

        val hasAreaInfo = !TextUtils.isEmpty(city.areaInfo) ||
                !TextUtils.isEmpty(city.getTokenInfo()) ||
                !TextUtils.isEmpty(city.getExtraInfo())
        if (hasAreaInfo) {
            hasPosition = true
            areaCode = city.areaInfo
            cityName = city.fullAddress
            detailAddress = city.cityInfo
        } else if (!TextUtils.isEmpty(AppConfig.instance.locale)) {
            areaCode = AppConfig.instance.locale
            cityName = AppConfig.instance.timezone
            detailAddress = AppConfig.instance.avatarUrl
            hasPosition = false
        }
        // The same acceptance rule as loadRealTimeData, written as the positive case.
        if (!TextUtils.isEmpty(areaCode) || hasAreaInfo) {
            val viewModel = QjWeatherFocusModel(activity.application)
            val cityEntity = AttentionCityEntity()
            cityEntity.cityName = cityName
            cityEntity.detailAddress = detailAddress
            cityEntity.areaCode = areaCode
            cityEntity.isPosition = if (hasPosition) 1 else 0
            viewModel.requestHourFocus(activity, cityEntity, true, callback)
        } else {
            callback.onFailed()
        }
    }

    override fun createDialog(
        context: Context,
        fragment: Fragment?,
        actionListener: DialogActionListener2,
    ): Dialog? {
        return AdPopupManager.getInstance().createDialog(context, fragment, StringDecoder.decode(byteArrayOf(), byteArrayOf()), actionListener)
    }

    override fun attachFragment(fragment: Fragment?) {
        attachedFragment = fragment
    }

    /**
     * Set by attachFragment. It must be null or a QjWeather15DetailFragment, because
     * dismissDetailFragment casts it to that type and a fragment of any other type would throw
     * there.
     */
    private var attachedFragment: Fragment? = null

    override fun dismissDetailFragment() {
        (attachedFragment as QjWeather15DetailFragment?)?.onBackDownFromActivity()
    }

    override fun getLocationInfo(): LocationInfo {
        // Reuses the cached instance only if its area code is non-empty and equals the current
        // locale. In that case the city name and coordinates are refreshed from the stores on each
        // call.
        if (locationInfo?.areaCode?.isNotEmpty() == true &&
            locationInfo?.areaCode.equals(AppConfig.instance.locale)
        ) {
            locationInfo?.cityName = AppConfig.instance.timezone
            locationInfo?.latitude = AreaStore.getTokenInfo()
            locationInfo?.longitude = AreaStore.getExtraInfo()
            return locationInfo!!
        }
        // Any other case, including the first call or a changed locale, replaces the cached
        // instance with one built from the current AppConfig and AreaStore values.
        locationInfo = LocationInfo(
            AppConfig.instance.locale,
            AppConfig.instance.timezone,
            AreaStore.getExtraInfo(),
            AreaStore.getTokenInfo(),
            AppConfig.instance.enabled
        )
        return locationInfo!!
    }

    override fun openWebUrl(url: String?) {
        PageNavigator.navigateWithArgument(url)
    }

    override fun openDetailPage(
        context: Context,
        temperature: String,
        areaCode: String,
        cityName: String,
        date: String,
        sourcePage: String,
    ) {
        PageNavigator.launchEverydayDetail(context, areaCode, cityName, date)
    }

    override fun requestLocation(
        activity: Activity,
        cityInfo: OsLocationCityInfo?,
        callback: LocationCallback,
    ) {
        val viewModel = QjWeatherLbsModel(activity.application)
        viewModel.requestAreaCode(activity, cityInfo, callback)
    }

    override fun getCurrentTemperature(): String {
        // Always reads the entry for the current locale. If the cache read or the night-flag step
        // yields null, the result is an empty string.
        val rawWeather = WeatherMmkvCache.getWeatherBean(AppConfig.instance.locale)
        return WeatherDataParser.applyNightFlag(AppContextHolder.context, rawWeather)?.getTemperature()?.toString()
            ?: ""
    }

    override fun cacheRealTimeWeather(cityCode: String, rawJson: String) {
        // Empty JSON is ignored. A parse result of null leaves any earlier entry for this city
        // code in place.
        if (rawJson.isNotEmpty()) {
            val bean = WeatherDataParser.parseRealTimeWeather(AppContextHolder.context, rawJson)
            if (bean != null) {
                realTimeCache[cityCode] = bean
            }
        }
    }

    /**
     * Keys are nullable because loadRealTimeWeather accepts a null city code and stores the result
     * under it.
     */
    private var realTimeCache: HashMap<String?, QjRealTimeWeatherBean> = hashMapOf()

    override fun buildWidgetData(): WeatherInfo? {
        // Returns null when neither the map nor the MMKV cache has a bean for the locale.
        val bean = loadRealTimeWeather(AppConfig.instance.locale) ?: return null
        return WeatherInfo(
            bean.getWindDirectionDesc(),
            bean.windSpeed.toInt(),
            bean.getPressure().toFloat(),
            bean.getHumidity().toFloat(),
            bean.aqiDesc,
            bean.skycon,
            bean.getTemperature(),
            bean.isNight,
            bean.getSunset()?.toLongOrNull() ?: 0L,
            bean.getSunrise()?.toLongOrNull() ?: 0L,
            bean.getAirQualityValue(),
            bean.windTarget,
            bean.humidityTarget,
            bean.pressureTarget
        )
    }

    override fun getCurrentPageId(): String {
        return WeatherServiceHelper2.getInstance().getStringOrEmpty()
    }

    override fun openPage(pageId: String) {
        // The page id is stored through setCityCode, so getCurrentPageId reads back whatever the
        // helper holds.
        WeatherServiceHelper2.getInstance().setCityCode(pageId)
    }

    override fun enableFeature() {
        PayCouponAdHelper.instance.setEnabled(true)
    }

    override fun resetAlertState() {
        // Only acts on a pending task. The flag is cleared before showNext, so the next dialog
        // starts from a non-pending state.
        if (DialogTaskManager.getInstance().hasPending) {
            DialogTaskManager.getInstance().hasPending = false
            DialogTaskManager.getInstance().showNext()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getWebFragmentClass(context: Context): Class<Fragment> {
        // Generic types are erased at runtime, so this cast only changes the compile-time type.
        return QjWebViewFragment::class.java as Class<Fragment>
    }

    override fun provideCityStore(): AreaCityInfo {
        return getCityStore()
    }

    override fun isFeatureEnabled(): Boolean {
        return PayCouponAdHelper.instance.isEnabled()
    }

    /**
     * Uses Kotlin's default synchronized lazy mode. The store is first built on the first call to
     * getCityStore, provideCityStore or a city-change event.
     */
    private val cityStoreLazy =
        lazy(initializer = CityStoreFactory)

    /**
     * Renames the generated getter, which would otherwise have the same JVM signature as the
     * public getCityStore() function.
     */
    @get:JvmName("cityStoreValue")
    private val cityStore by cityStoreLazy

    // Prefers the primary city and falls back to the other stored city
    private object CityStoreFactory : Function0<AreaCityInfo> {
        /**
         * If neither city exists, the store holds empty strings for both the area code and the
         * city name.
         */
        override fun invoke(): AreaCityInfo {
            var info = AppManager.getInstance().getDefaultCity()
            if (info == null) {
                info = AppManager.getInstance().getCurrentCity()
            }
            var areaCode = ""
            var cityName = ""
            if (info != null) {
                val code: String = info.areaCode
                val name: String = info.cityName
                areaCode = code
                cityName = name
            }
            return AreaCityInfo(areaCode, cityName)
        }
    }

    /**
     * Returns the same instance each time, so changes made by getCityInfoChanged show up in
     * earlier results of provideCityStore.
     */
    fun getCityStore(): AreaCityInfo = this.cityStore

    fun loadRealTimeWeather(cityCode: String?): QjRealTimeWeatherBean? {
        // Checks the in-memory map first.
        var bean = realTimeCache[cityCode]
        if (bean == null) {
            // On a miss, the fallback reads the locale's entry no matter which city code was
            // requested, and stores it under the requested key. A null result is not stored, so
            // the next call tries the cache again.
            bean = WeatherMmkvCache.getWeatherBean(AppConfig.instance.locale)
            bean = WeatherDataParser.applyNightFlag(
                AppContextHolder.context,
                bean
            )
            if (bean != null) {
                realTimeCache[cityCode] = bean
            }
        }
        return bean
    }

    /**
     * Called by the simple EventBus on city-change events, only while this object is registered.
     */
    @Subscriber
    private fun getCityInfoChanged(event: TsLocationCityChangeEvent) {
        // Changes the shared store in place instead of replacing it. If the store has not been
        // built yet, this builds it from AppManager first.
        getCityStore().areaCode = event.areaCode
        getCityStore().cityName = event.cityName
    }


}
