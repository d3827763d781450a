package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.pridenor.weather.main.bean.QjHours72Bean;

import java.util.List;

import io.reactivex.Observable;

/** Data of a day page of the 15-day detail: the hours of that day. */
public interface WeatherDetailsContract {
    Observable<BaseResponse<List<QjHours72Bean.HoursEntity>>> requestOneDay24HourData(String locationKey, String day);
}
