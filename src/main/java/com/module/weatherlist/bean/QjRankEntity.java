package com.module.weatherlist.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A weather ranking: the current city's place, the two ends and the ranked cities. */
public class QjRankEntity implements Serializable {
    private QjCityEntity currentCity;
    private QjCityEntity maxCity;
    private QjCityEntity minCity;
    private List<QjCityEntity> cityList = new ArrayList<>();

    public QjCityEntity getCurrentCity() {
        return currentCity;
    }

    public QjCityEntity getMaxCity() {
        return maxCity;
    }

    public QjCityEntity getMinCity() {
        return minCity;
    }

    public List<QjCityEntity> getCityList() {
        return cityList;
    }
}
