/*
 * Builds a days JSON whose dates lie 1, 2, 3, 15 and 20 days ahead at noon. It passes this to
 * dispatchDays and checks that onRecentDays receives the three nearest days and onAllDays receives
 * all five, in that order.
 */
package unnamed;

import com.comm.common_res.entity.D45WeatherX;
import com.pridenor.weather.main.bean.QjDays16Bean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The forecast split that the home tab's and the voice page's day cards rest on. */
@RunWith(RobolectricTestRunner.class)
public class WeatherDataParserTest {

    @Test
    public void recentDaysAreTheNextThreeAndFarDaysGoToAllDays() {
        StringBuilder days = new StringBuilder();
        for (int offset : new int[]{1, 2, 3, 15, 20}) {
            Calendar c = Calendar.getInstance();
            // Noon keeps each date well away from midnight, so a clock change cannot move it onto
            // another day.
            c.set(Calendar.HOUR_OF_DAY, 12);
            // Adding to DAY_OF_YEAR rolls over into the next year when needed.
            c.add(Calendar.DAY_OF_YEAR, offset);
            // Each date is written as epoch millis, with a comma before every entry except the
            // first.
            days.append(days.length() == 0 ? "" : ",").append("{\"date\":").append(c.getTimeInMillis()).append('}');
        }
        List<Integer> sizes = new ArrayList<>();
        WeatherDataParser.dispatchDays(RuntimeEnvironment.getApplication(), "{\"days\":[" + days + "]}", new DaysDispatchCallback() {
            @Override
            public void onRecentDays(ArrayList<D45WeatherX> list, QjDays16Bean bean) {
                sizes.add(list.size());
            }

            @Override
            public void onAllDays(ArrayList<D45WeatherX> list, QjDays16Bean bean) {
                sizes.add(list.size());
            }
        });
        // The list is read just after dispatchDays returns, so both callbacks are expected to have
        // run by then, the recent one first.
        assertEquals(List.of(3, 5), sizes);
    }
}
