/*
 * List item of view type 10 that carries the health advice entries to show.
 */
package com.pridenor.weather.business.airquality.bean;

import com.pridenor.weather.entitys.QjHealthAdviceBean;

import java.util.List;

public class QjAirQualityHealthBean extends QjCommonAirQualityBean {
    public List<QjHealthAdviceBean> healthAdviceBeanList;

    @Override
    public int getViewType() {
        return 10;
    }
}
