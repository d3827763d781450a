/*
 * Retrofit suspend call for today's calendar; the response may be null.
 */
package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import retrofit2.http.GET

interface CalendarApi {
    @GET("calendar/today")
    suspend fun fetchCalendar(): BaseResponse<String>?
}
