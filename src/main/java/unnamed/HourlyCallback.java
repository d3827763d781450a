/*
 * onNext24Hours and onAllHours each fan out to two names, so an implementer may override either
 * name of the pair. Overriding one of the fan-out methods itself means neither name is called.
 */
package unnamed;

import com.pridenor.weather.main.bean.QjHours72Bean;

import java.util.ArrayList;

/**
 * 逐小时预报分发：从当前起24小时与全部小时。实现方可按任一组名称接收。
 */
public interface HourlyCallback {
    /**
     * Calls onHour24 first and then onHour24Data, with the same list.
     */
    default void onNext24Hours(ArrayList<QjHours72Bean.HoursEntity> list) {
        onHour24(list);
        onHour24Data(list);
    }

    default void onAllHours(ArrayList<QjHours72Bean.HoursEntity> list) {
        onHour72(list);
        onHoursLoaded(list);
    }

    default void onHour24(ArrayList<QjHours72Bean.HoursEntity> list) {
    }

    default void onHour72(ArrayList<QjHours72Bean.HoursEntity> list) {
    }

    default void onHour24Data(ArrayList<QjHours72Bean.HoursEntity> list) {
    }

    default void onHoursLoaded(ArrayList<QjHours72Bean.HoursEntity> list) {
    }
}
