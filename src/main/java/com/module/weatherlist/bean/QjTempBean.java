/*
 * Ranking list item for a temperature row: holds one city, a flag for highlighting the maximum and
 * whether it is the current city, and reports view type 1, which QjRankAdapter turns into a
 * QjTempHolder.
 */
package com.module.weatherlist.bean;

import com.comm.common_res.entity.CommItemBean;

public class QjTempBean extends CommItemBean {
    public static final int TYPE = 1;
    private final QjCityEntity cityEntity;
    private final boolean highLightMax;
    private final boolean currentCity;

    public QjTempBean(QjCityEntity cityEntity, boolean highLightMax, boolean currentCity) {
        this.cityEntity = cityEntity;
        this.highLightMax = highLightMax;
        this.currentCity = currentCity;
    }

    public QjCityEntity getCityEntity() {
        return cityEntity;
    }

    public boolean isHighLightMax() {
        return highLightMax;
    }

    public boolean isCurrentCity() {
        return currentCity;
    }

    @Override
    public int getViewType() {
        return TYPE;
    }
}
