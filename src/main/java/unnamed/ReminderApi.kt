/*
 * Retrofit endpoints for the weather reminder, parsed into a QjWeatherBean, and for today's
 * calendar as a string; extra reminder query parameters come from the map.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import com.pridenor.weather.main.bean.QjWeatherBean
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ReminderApi {
    @GET("weather/reminder")
    suspend fun fetchWeatherReminder(@Query("type") type: String?, @QueryMap params: Map<String, String>): BaseResponse<QjWeatherBean>?

    @GET("calendar/today")
    suspend fun fetchCalendar(): BaseResponse<String>?
}
