/*
 * Fans each forecast list out to two alias methods, all empty by default.
 */
package unnamed;

import com.comm.common_res.entity.D45WeatherX;
import com.pridenor.weather.main.bean.QjDays16Bean;

import java.util.ArrayList;

/**
 * 逐日预报分发：近几天与全部天数。实现方可按任一组名称接收。
 */
public interface DaysDispatchCallback {
    /**
     * Calls onDays2 then onDay2List with the same list, so overriding either name receives it;
     * overriding this method itself skips both.
     */
    default void onRecentDays(ArrayList<D45WeatherX> list, QjDays16Bean bean) {
        onDays2(list, bean);
        onDay2List(list, bean);
    }

    /**
     * Same fan-out for the full list: onDays16, then onDay16List.
     */
    default void onAllDays(ArrayList<D45WeatherX> list, QjDays16Bean bean) {
        onDays16(list, bean);
        onDay16List(list, bean);
    }

    default void onDays2(ArrayList<D45WeatherX> list, QjDays16Bean bean) {
    }

    default void onDays16(ArrayList<D45WeatherX> list, QjDays16Bean bean) {
    }

    default void onDay2List(ArrayList<D45WeatherX> list, QjDays16Bean bean) {
    }

    default void onDay16List(ArrayList<D45WeatherX> list, QjDays16Bean bean) {
    }
}
