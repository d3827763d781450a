/*
 * Callback that receives a list of daily weather entries after filtering.
 */
package unnamed;

import com.comm.common_res.entity.D45WeatherX;

import java.util.ArrayList;

/**
 * 今天、明天、后天的预报
 */
public interface FilteredDaysCallback {
    void onDaysFiltered(ArrayList<D45WeatherX> list);
}
