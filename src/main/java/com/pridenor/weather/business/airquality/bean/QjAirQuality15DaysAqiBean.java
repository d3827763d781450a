/*
 * List item of view type 11 holding the daily AQI entries for one row.
 */
package com.pridenor.weather.business.airquality.bean;

import java.util.List;

public class QjAirQuality15DaysAqiBean extends QjCommonAirQualityBean {
    public List<QjDayAqiBean> dayAqiBeanList;

    @Override
    public int getViewType() {
        return 11;
    }
}
