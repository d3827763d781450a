/*
 * Forwards weather-screen requests to the WeatherMainService from ServiceLocator, looked up again
 * on every call; with no service registered each method does nothing and getWeatherView returns
 * null.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.service.main.WeatherMainService

internal object WeatherServiceHelper {

    /**
     * 获取天气视图
     */
    fun getWeatherView(activity: FragmentActivity): ViewGroup? {
        val service = getService()
        return service?.getWeatherView(activity)
    }

    fun getService(): WeatherMainService? {
        return ServiceLocator.getInstance().getService(WeatherMainService::class.java)
    }

    fun attachWeatherView(context: Context, parentId: Int) {
        val service = getService()
        service?.attachWeatherView(context, parentId)
    }

    fun refresh() {
        // Widgets refresh with QjMainApp's context, not a caller's.
        getService()?.refreshWidgets(com.pridenor.weather.app.QjMainApp.getContext())
    }

    fun forwardActivityResult(requestCode: Int, resultCode: Int) {
        getService()?.onActivityResult(requestCode, resultCode)
    }
}
