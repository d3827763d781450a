/*
 * One RxJava Retrofit call that locates the city by area code and coordinates. isPosition is an
 * int query flag, and Retrofit leaves a null String argument out of the query.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.pridenor.weather.main.bean.QjWeather45DayBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Weather45DayService {
    /** The city's weather with its daily forecast (d45_weather). */
    @GET("weather/all")
    Observable<BaseResponse<QjWeather45DayBean>> requestWeather45Day(@Query("areaCode") String areaCode, @Query("lat") String lat,
                                                                     @Query("lon") String lon, @Query("isPosition") int isPosition,
                                                                     @Query("kind") String kind);
}
