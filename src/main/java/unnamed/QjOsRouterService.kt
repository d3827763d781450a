/*
 * Each getter asks the ServiceLocator singleton for one service interface by class; results are
 * nullable, so callers must handle a missing service.
 */
package unnamed

import com.service.surrounding.QjSurroundingService
import com.service.user.QjUserService
import com.service.videoplayer.QjWeatherForecastService

/** Looks up the module services through the router. */
object QjOsRouterService {
    @JvmStatic
    fun getWeatherForecastService(): QjWeatherForecastService? =
        ServiceLocator.getInstance().getService(QjWeatherForecastService::class.java)

    @JvmStatic
    fun getUserService(): QjUserService? = ServiceLocator.getInstance().getService(QjUserService::class.java)

    @JvmStatic
    fun getSurroundingService(): QjSurroundingService? =
        ServiceLocator.getInstance().getService(QjSurroundingService::class.java)
}
