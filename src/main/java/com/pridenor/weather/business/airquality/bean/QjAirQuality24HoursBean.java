/*
 * List item of view type 14 holding an hourly item bean and the current air quality as a long.
 */
package com.pridenor.weather.business.airquality.bean;

import com.pridenor.weather.main.bean.item.QjHours72ItemBean;

public class QjAirQuality24HoursBean extends QjCommonAirQualityBean {
    public QjHours72ItemBean mHours72ItemBean;
    public long mCurrentAirQuality;

    @Override
    public int getViewType() {
        return 14;
    }
}
