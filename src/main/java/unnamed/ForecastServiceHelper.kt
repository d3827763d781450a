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
    fun getWeatherForecastPrimaryFragment(context: Context): Class<out Fragment>? {
        return weatherService?.getPrimaryFragment(context)
    }

    fun getWeatherForecastName(): String? {
        return weatherService?.getName()
    }

    fun getWeatherForecastCode(): String? {
        return weatherService?.getCode()
    }

    fun getWeatherForecastSecondaryFragment(context: Context): Class<out Fragment>? {
        return weatherService?.getSecondaryFragment(context)
    }

    fun initWeatherForecastService(context: Context?) {
        weatherService?.initService(context)
    }

    fun updateWeatherForecastCityInfo(cityInfo: OsLocationCityInfo?) {
        weatherService?.updateCityInfo(cityInfo)
    }

    fun refreshWeatherForecastData() {
        weatherService?.refreshData()
    }

    fun releaseWeatherForecast() {
        weatherService?.release()
    }

    fun bindWeatherForecastPrimaryFragment(fragment: Fragment) {
        weatherService?.bindPrimaryFragment(fragment)
    }

    fun showWeatherForecastFragment() {
        weatherService?.showFragment()
    }

    fun setBackPressedCallback(back: () -> Unit) {
        weatherService?.setBackPressedCallback(back)
    }

    fun bindWeatherForecastActivity(activity: Activity) {
        weatherService?.bindActivity(activity)
    }

    fun handleWeatherForecastActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        weatherService?.onActivityResult(requestCode, resultCode, data)
    }

    fun handleWeatherForecastNewIntent(intent: Intent) {
        weatherService?.onNewIntent(intent)
    }

    fun showWeatherForecastUpgradeDialog(
        yes: String,
        no: String,
        showInfoEntity: OsUpgradeShowInfoEntity,
        close: Boolean,
        showNewCallback: DialogController2,
        onDialogDismiss: DialogDismissCallback
    ) {
        weatherService?.showUpgradeDialog(
            yes,
            no,
            showInfoEntity,
            close,
            showNewCallback,
            onDialogDismiss
        )
    }

    fun bindWeatherForecastLoginCallback(callback: LoginCallback3) {
        userService?.bindLoginCallback(callback)
    }


    /// UserService 管理的方法
    fun bindUserInfoChangeCallback(callback: FeedbackEvent) {
        userService?.bindUserInfoChangeCallback(callback)
    }
}
