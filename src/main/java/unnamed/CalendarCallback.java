package unnamed;

import com.comm.common_res.entity.CalendarBean;

/** Receives the day's calendar (festival, lunar date, good/bad activities); null when it could not be had. */
public interface CalendarCallback {
    default void onCalendar(CalendarBean bean) {}

    default void onCalendarInfo(CalendarBean bean) {}

    default void onResult(CalendarBean bean) {
        onCalendar(bean);
        onCalendarInfo(bean);
    }
}
