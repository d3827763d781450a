/*
 * List item of view type 12 carrying the city's coordinates as strings, an isSameArea flag and the
 * nearby station list.
 */
package com.pridenor.weather.business.airquality.bean;

import java.util.List;

public class QjAirQualityPositionBean extends QjCommonAirQualityBean {
    public String aqiCityLatitude;
    public String aqiCityLongitude;
    public boolean isSameArea;
    public List<QjAqiPositionBean> mAqiPositionBeanList;

    @Override
    public int getViewType() {
        return 12;
    }
}
