/*
 * A plain holder of one followed city's weather for a day, whose public fields the getters return
 * unchanged; temperatures are doubles while date, sky condition and sun times stay strings.
 */
package com.pridenor.weather.main.bean;

/**
 * 关注城市的当日天气
 */
public class QjAttentionEntity {
    public String areaCode;
    public String date;
    public double temperMin;
    public double temperMax;
    public String skyConValue;
    public String sunrise;
    public String sunset;

    public String getDate() {
        return date;
    }

    public double getTemperMin() {
        return temperMin;
    }

    public double getTemperMax() {
        return temperMax;
    }

    public String getSkyConValue() {
        return skyConValue;
    }

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }
}
