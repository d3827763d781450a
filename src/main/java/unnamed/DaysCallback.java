/*
 * Receives a daily forecast split into two lists, each passed with the QjDays16Bean it was taken
 * from.
 */
package unnamed;

import com.comm.common_res.entity.D45WeatherX;
import com.pridenor.weather.main.bean.QjDays16Bean;

import java.util.ArrayList;

/**
 * 逐日预报拆分结果：近三天与未来15天
 */
public interface DaysCallback {
    void onRecentDays(ArrayList<D45WeatherX> list, QjDays16Bean bean);

    void onFifteenDays(ArrayList<D45WeatherX> list, QjDays16Bean bean);
}
