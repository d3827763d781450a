package com.pridenor.weather.business.airquality.bean;

/** The news block at the end of the air quality page (same view type as the home news item). */
public class QjAirNewsItemBean extends QjCommonAirQualityBean {
    @Override
    public int getViewType() {
        return 7;
    }
}
