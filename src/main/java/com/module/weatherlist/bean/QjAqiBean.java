/*
 * Ranking list item for an air-quality row: holds one city and whether it is the current city, and
 * reports view type 2 so QjRankAdapter builds a QjAqiHolder for it.
 */
package com.module.weatherlist.bean;

import com.comm.common_res.entity.CommItemBean;

public class QjAqiBean extends CommItemBean {
    public static final int TYPE = 2;
    private final QjCityEntity cityEntity;
    private final boolean currentCity;

    public QjAqiBean(QjCityEntity cityEntity, boolean currentCity) {
        this.cityEntity = cityEntity;
        this.currentCity = currentCity;
    }

    public QjCityEntity getCityEntity() {
        return cityEntity;
    }

    public boolean isCurrentCity() {
        return currentCity;
    }

    @Override
    public int getViewType() {
        return TYPE;
    }
}
