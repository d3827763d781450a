/*
 * Fetches a city's weather group for the alert detail page. getWeatherGroup gets the Retrofit Api
 * service from the repository manager and sends only area code and kind as queries of a GET to
 * weather/all, with no coordinates.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.BaseModel;
import com.pridenor.weather.entitys.QjWeatherCombinationBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Data of the alert detail page: the city's weather group with its alerts. */
public class AlertWarnDetailModel extends BaseModel {

    public interface Api {
        @GET("weather/all")
        Observable<BaseResponse<QjWeatherCombinationBean>> getWeatherGroup(@Query("areaCode") String areaCode, @Query("kind") String kind);
    }

    public AlertWarnDetailModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Retrofit leaves a null area code or kind out of the query.
     */
    public Observable<BaseResponse<QjWeatherCombinationBean>> getWeatherGroup(String areaCode, String kind) {
        return mRepositoryManager.obtainRetrofitService(Api.class).getWeatherGroup(areaCode, kind);
    }
}
