/*
 * Fetches a city's weather group for the air quality page. getWeatherGroup gets the Retrofit Api
 * service from the repository manager on each call and sends area code, longitude, latitude and
 * kind as query parameters of a GET to weather/all, returning the RxJava Observable unchanged.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.BaseModel;
import com.pridenor.weather.entitys.QjWeatherCombinationBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Data of the air quality page: the city's weather group with its air quality parts. */
public class AirQualityModel extends BaseModel {

    public interface Api {
        @GET("weather/all")
        Observable<BaseResponse<QjWeatherCombinationBean>> getWeatherGroup(@Query("areaCode") String areaCode, @Query("lon") String lon,
                                                                           @Query("lat") String lat, @Query("kind") String kind);
    }

    public AirQualityModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Retrofit leaves any query parameter whose value is null out of the request.
     */
    public Observable<BaseResponse<QjWeatherCombinationBean>> getWeatherGroup(String areaCode, String longitude, String latitude, String kind) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getWeatherGroup(areaCode, longitude, latitude, kind);
    }
}
