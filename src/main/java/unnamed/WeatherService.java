package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.pridenor.weather.main.bean.QjHours72Bean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherService {
    /** The hourly weather of one day of a city. */
    @GET("weather/hours")
    Observable<BaseResponse<List<QjHours72Bean.HoursEntity>>> requestOneDay24HourData(@Query("areaCode") String areaCode, @Query("date") String day);
}
