/*
 * Holds 15-day and 45-day rain and temperature trends for a video card with view type 68; the
 * three checks read only the 15-day trends.
 */
package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45RainTrend;
import com.comm.common_res.entity.D45WeatherX;

import java.util.List;

public class QjVideo45DayItemBean extends CommItemBean {


    public String cityName;
    public List<D45WeatherX> day45List;

    public D45RainTrend day15RainTrend;
    public D45RainTrend day15TempTrend;


    public D45RainTrend day45RainTrend;
    public D45RainTrend day45TempTrend;

    @Override
    public int getViewType() {
        return 68;
    }

    /**
     * True only when the 15-day rain trend exists and its day list is non-null and non-empty.
     */
    public boolean hasRainDays() {
        return day15RainTrend != null && day15RainTrend.getDayInfos() != null && day15RainTrend.getDayInfos().size() > 0;
    }

    public boolean hasTempUp() {
        // Tests heat days above zero, while hasTempDown tests cool days; a null trend gives false
        // for both.
        return day15TempTrend != null && day15TempTrend.getHeatDays() > 0;
    }

    public boolean hasTempDown() {
        return day15TempTrend != null && day15TempTrend.getCoolDays() > 0;
    }

}
