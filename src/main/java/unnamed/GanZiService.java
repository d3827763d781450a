package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.pridenor.weather.business.weatherdetail.bean.QjGanZiBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GanZiService {
    /** The day's almanac (good and bad activities) for a city. */
    @GET("calendar/yiji")
    Observable<BaseResponse<QjGanZiBean>> getYjData(@Query("areaCode") String areaCode);
}
