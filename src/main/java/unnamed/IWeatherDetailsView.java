package unnamed;

import com.pridenor.weather.main.bean.QjHours72Bean;

import java.util.List;

/** A day page of the 15-day detail as its presenter sees it. */
public interface IWeatherDetailsView extends IView {
    void show24HourData(List<QjHours72Bean.HoursEntity> data);
}
