/*
 * An ad slot in the air quality list; it only passes its ad position on to QjDetail15AdItemBean.
 */
package com.pridenor.weather.business.airquality.bean;

import com.pridenor.weather.business.weatherdetail.bean.QjDetail15AdItemBean;

public class QjAirQualityAdBean extends QjDetail15AdItemBean {
    public QjAirQualityAdBean(String adPosition) {
        super(adPosition);
    }
}
