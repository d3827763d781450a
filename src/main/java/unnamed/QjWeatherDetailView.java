/*
 * Getters expose the activity, area code, publish time and realtime bean; the remaining methods
 * take realtime data, 2-day and 16-day lists, the status list, refresh success and the
 * bottom-margin flag.
 */
package unnamed;

import android.app.Activity;

import com.comm.common_res.entity.D45WeatherX;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;

import java.util.List;

/** The 15-day detail page as its presenter sees it. */
public interface QjWeatherDetailView extends IView {
    Activity getActivity();

    String getAreaCode();

    String getPublishTime();

    QjRealTimeWeatherBean getRealTimeWeatherBean();

    void setRealTimeWeatherBean(QjRealTimeWeatherBean bean);

    void initWeather2DayList(List<D45WeatherX> list);

    void initWeather16DayList(List<D45WeatherX> list, boolean flipperRun);

    void showStatusView(List<D45WeatherX> list);

    void refreshFinish(boolean success);

    void setBottomMargin(boolean isBottom);
}
