/*
 * Forwards weather settings requests to a SettingTabDelegate obtained from ServiceLocator. These
 * cover the Fragment classes to open for adding a city and for city management, and today's
 * weather for the left view. The singleton looks up the delegate on first use and caches it. While
 * no implementation is registered, the lookup is repeated on every call, the Fragment getters
 * return null and refreshLeftWeather returns without doing anything.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import com.comm.common_res.entity.D45WeatherX
import com.service.editcity.bean.EditUpDateEntity
import com.service.editcity.setting.SettingTabDelegate

class WeatherSettingManager private constructor() {
    companion object {
        /**
         * Created once, under a lock, on first access.
         */
        val instance: WeatherSettingManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WeatherSettingManager() }
    }

    /**
     * Cached once it is non-null. While it stays null, every getSettingTabDelegate call queries
     * ServiceLocator again.
     */
    private var settingTabDelegate: SettingTabDelegate? = null

    /**
     * 添加城市跳转对应的Fragment
     */
    fun getSearchWeatherFragmentClass(mContext: Context?): Class<Fragment>? {
        return if (getSettingTabDelegate() != null) {
            // mContext must be non-null whenever a delegate exists, or the !! throws a
            // NullPointerException.
            getSettingTabDelegate()?.provideSearchWeatherFragment(mContext!!)
        } else {
            null
        }
    }

    private fun getSettingTabDelegate(): SettingTabDelegate? {
        if (settingTabDelegate == null) {
            this.settingTabDelegate =
                ServiceLocator.getInstance().get(SettingTabDelegate::class.java)
        }
        return settingTabDelegate
    }

    /**
     * 城市管理对应的Fragment
     */
    fun getSettingFragmentClass(mContext: Context?): Class<Fragment>? {
        return if (getSettingTabDelegate() != null) {
            getSettingTabDelegate()?.provideSettingFragment(mContext!!)
        } else {
            null
        }
    }

    fun refreshLeftWeather(areaCode: String?, currentCityTodayWeather: D45WeatherX?) {
        if (getSettingTabDelegate() == null){//没有SettingTabDelegate的实现
            return
        }

        // Stays null when no weather is given, so the delegate is still called, but with a null
        // entity.
        var editUpDateEntity: EditUpDateEntity? = null
        if (currentCityTodayWeather != null) {
            editUpDateEntity = EditUpDateEntity()
            editUpDateEntity.isToday = currentCityTodayWeather.isToday()
            editUpDateEntity.date = currentCityTodayWeather.date
            editUpDateEntity.maxTemp = currentCityTodayWeather.getMaxTemp()
            editUpDateEntity.minTemp = currentCityTodayWeather.getMinTemp()
            editUpDateEntity.sunSetTime = currentCityTodayWeather.getSunsetLong()
            editUpDateEntity.sunRiseTime = currentCityTodayWeather.getSunriseLong()
            // At night, the night sky value is stored in this field. For example, isNight() true
            // stores getSkyNightValue().
            editUpDateEntity.skyDayValue =
                if (currentCityTodayWeather.isNight()) currentCityTodayWeather.getSkyNightValue() else currentCityTodayWeather.getSkyDayValue()
            // Logs the chosen sky value together with the night flag.
            Logger.instance.log(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + editUpDateEntity.skyDayValue +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currentCityTodayWeather.isNight()
            )
        }

        getSettingTabDelegate()?.refreshLeftViewTodayWeather(areaCode, editUpDateEntity)
    }

}
