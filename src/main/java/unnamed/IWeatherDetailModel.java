package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;
import com.pridenor.weather.main.bean.QjWeather45DayBean;

import io.reactivex.Observable;

/** Data of the 15-day detail: the daily forecast of a city. */
public interface IWeatherDetailModel {
    Observable<BaseResponse<QjWeather45DayBean>> getWeather15DayList(String areaCode);
}
