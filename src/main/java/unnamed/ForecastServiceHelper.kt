/*
 * Forwards weather-forecast and user-account calls to two services looked up from
 * QjOsRouterService. Each service is fetched on first use and then cached for the life of the
 * process. Every forwarding method uses a safe call, so when a lookup yields null, actions do
 * nothing and getters return null. Host activities and fragments pass their lifecycle events
 * through here, such as attachment, activity results and new intents. The upgrade dialog and login
 * binding go through the same path.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.zalrilor.locationservice.bean.OsLocationCityInfo
import com.service.upgrade.bean.OsUpgradeShowInfoEntity
import com.service.user.QjUserService
import com.service.videoplayer.QjWeatherForecastService

object ForecastServiceHelper {

    /**
     * Kotlin's lazy is synchronized by default, so the router is queried once even across threads.
     * A null result is also cached, which keeps later calls as no-ops.
     */
    private val weatherServiceLazy = lazy {
        QjOsRouterService.getWeatherForecastService()
    }


    val weatherService: QjWeatherForecastService?
        get() {
            return weatherServiceLazy.value
        }


    private val userServiceLazy = lazy {
        QjOsRouterService.getUserService()
    }

    val userService: QjUserService?
        get() {
            return userServiceLazy.value
        }


    /// WeatherForecastService 管理的方法
    fun getForecastFragmentClass(context: Context): Class<out Fragment>? {
        // Returns null when the service is absent, so callers must handle having no fragment class
        // to show.
        return weatherService?.getHomeFragmentClass(context)
    }

    fun getWeatherForecastName(): String? {
        return weatherService?.getAvatar()
    }

    fun getWeatherForecastCode(): String? {
        return weatherService?.getRegionCode()
    }

    fun getSecondaryFragmentClass(context: Context): Class<out Fragment>? {
        return weatherService?.getVoiceDetailFragmentClass(context)
    }

    fun initWeather(context: Context?) {
        weatherService?.onAttach(context)
    }

    fun updateWeatherForecastCityInfo(cityInfo: OsLocationCityInfo?) {
        weatherService?.receiveLocation(cityInfo)
    }

    /**
     * Delegates to removeTask on the service. It does not itself reload any data.
     */
    fun refreshForecast() {
        weatherService?.removeTask()
    }

    fun releaseForecast() {
        weatherService?.release()
    }

    fun bindWeatherForecastPrimaryFragment(fragment: Fragment) {
        weatherService?.attachFragment(fragment)
    }

    fun showWeatherForecastFragment() {
        weatherService?.enableFeature()
    }

    fun setBackCallback(back: () -> Unit) {
        weatherService?.setBackClickListener(back)
    }

    fun attachActivity(activity: Activity) {
        weatherService?.attachActivity(activity)
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        weatherService?.onActivityResult(requestCode, resultCode, data)
    }

    fun handleNewIntent(intent: Intent) {
        weatherService?.onNewIntent(intent)
    }

    fun showUpgradeDialog(
        yes: String,
        no: String,
        showInfoEntity: OsUpgradeShowInfoEntity,
        close: Boolean,
        showNewCallback: DialogController2,
        onDialogDismiss: DialogDismissCallback
    ) {
        weatherService?.showUpgrade(
            yes,
            no,
            showInfoEntity,
            close,
            showNewCallback,
            onDialogDismiss
        )
    }

    /**
     * Despite the weather name, this binds the callback on the user service, not the weather
     * service.
     */
    fun bindWeatherForecastLoginCallback(callback: LoginCallback3) {
        userService?.bindLoginCallback(callback)
    }


    /// UserService 管理的方法
    fun bindUserInfoChangeCallback(callback: FeedbackEvent) {
        userService?.bindUserInfoChangeCallback(callback)
    }
}
