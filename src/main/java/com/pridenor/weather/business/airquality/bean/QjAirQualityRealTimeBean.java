/*
 * List item of view type 9 wrapping one real-time AQI bean.
 */
package com.pridenor.weather.business.airquality.bean;

public class QjAirQualityRealTimeBean extends QjCommonAirQualityBean {
    public QjRealAqiBean realtimeBean;

    @Override
    public int getViewType() {
        return 9;
    }
}
