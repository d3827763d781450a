/*
 * Serializable holder with getters only; nothing in the class sets its fields, so they stay 0 or
 * null unless filled reflectively.
 */
package com.module.weatherlist.bean;

import java.io.Serializable;

/** One city of a weather ranking. */
public class QjCityEntity implements Serializable {
    private int rankIdx;
    private String areaName;
    private String province;
    private String maxTemperature;
    private String minTemperature;
    /**
     * Boxed, so it can be null; unboxing a null into a double throws NullPointerException.
     */
    private Double avgAirQuality;

    public int getRankIdx() {
        return rankIdx;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getProvince() {
        return province;
    }

    public String getMaxTemperature() {
        return maxTemperature;
    }

    public String getMinTemperature() {
        return minTemperature;
    }

    public Double getAvgAirQuality() {
        return avgAirQuality;
    }
}
