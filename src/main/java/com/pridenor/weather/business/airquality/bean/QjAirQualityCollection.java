/*
 * Plain container that gathers the data shown on an air quality screen. It holds real-time
 * weather, health advice, the current AQI, 72-hour and daily forecast items, nearby station
 * readings, the city's coordinates and a per-day AQI list. Setters store the given references with
 * no checks or copies, and getters hand the same references back. Any field stays null until its
 * setter is called. toString joins the fields into one text for debugging.
 */
package com.pridenor.weather.business.airquality.bean;

import com.pridenor.weather.entitys.QjHealthAdviceBean;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.main.bean.item.QjDays45ItemBean;
import com.pridenor.weather.main.bean.item.QjHours72ItemBean;

import java.util.List;

import unnamed.StringDecoder;

public class QjAirQualityCollection {
    /**
     * 实时天气独立的实体类
     */
    private QjRealTimeWeatherBean realTimeWeatherBean;
    /**
     * 健康建议
     */
    private List<QjHealthAdviceBean> healthAdviceBeanList;
    /**
     * The m prefix is dropped in the accessors, which are getRealAqiBean and setRealAqiBean.
     */
    private QjRealAqiBean mRealAqiBean;
    private QjHours72ItemBean hours72ItemBean;
    /**
     * The field days16ItemBean holds a QjDays45ItemBean; its accessors use the same name and type.
     */
    private QjDays45ItemBean days16ItemBean;
    /**
     * 周边的AQI数据列表
     */
    private List<QjAqiPositionBean> aqiPositionBeanList;
    /**
     * Latitude and longitude are kept as strings exactly as given and are never parsed here.
     */
    private String aqiCityLatitude;
    private String aqiCityLongitude;
    /**
     * 每天的AQI
     */
    private List<QjDayAqiBean> dayAqiBeanList;

    public String getAqiCityLatitude() {
        return aqiCityLatitude;
    }

    public String getAqiCityLongitude() {
        return aqiCityLongitude;
    }

    /**
     * Returns the stored list itself, so changes made by the caller also change this collection.
     */
    public List<QjAqiPositionBean> getAqiPositionBeanList() {
        return aqiPositionBeanList;
    }

    public List<QjDayAqiBean> getDayAqiBeanList() {
        return dayAqiBeanList;
    }

    public QjDays45ItemBean getDays16ItemBean() {
        return days16ItemBean;
    }

    public List<QjHealthAdviceBean> getHealthAdviceBeanList() {
        return healthAdviceBeanList;
    }

    public QjHours72ItemBean getHours72ItemBean() {
        return hours72ItemBean;
    }


    public QjRealAqiBean getRealAqiBean() {
        return mRealAqiBean;
    }

    public QjRealTimeWeatherBean getRealTimeWeatherBean() {
        return realTimeWeatherBean;
    }

    public void setAqiCityLatitude(String aqiCityLatitude) {
        this.aqiCityLatitude = aqiCityLatitude;
    }

    public void setAqiCityLongitude(String aqiCityLongitude) {
        this.aqiCityLongitude = aqiCityLongitude;
    }

    /**
     * Stores the reference as given, so later changes to the caller's list show through here.
     */
    public void setAqiPositionBeanList(List<QjAqiPositionBean> aqiPositionBeanList) {
        this.aqiPositionBeanList = aqiPositionBeanList;
    }

    public void setDayAqiBeanList(List<QjDayAqiBean> dayAqiBeanList) {
        this.dayAqiBeanList = dayAqiBeanList;
    }

    public void setDays16ItemBean(QjDays45ItemBean days16ItemBean) {
        this.days16ItemBean = days16ItemBean;
    }

    public void setHealthAdviceBeanList(List<QjHealthAdviceBean> healthAdviceBeanList) {
        this.healthAdviceBeanList = healthAdviceBeanList;
    }

    public void setHours72ItemBean(QjHours72ItemBean hours72ItemBean) {
        this.hours72ItemBean = hours72ItemBean;
    }

    public void setRealAqiBean(QjRealAqiBean realAqiBean) {
        this.mRealAqiBean = realAqiBean;
    }

    public void setRealTimeWeatherBean(QjRealTimeWeatherBean realTimeWeatherBean) {
        this.realTimeWeatherBean = realTimeWeatherBean;
    }

    @Override
    public String toString() {
        // String concatenation prints any null field as "null" and uses each list's own toString.
        // A quote character follows latitude, longitude and the daily list, and a closing brace
        // ends the text.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + realTimeWeatherBean +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + healthAdviceBeanList +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + hours72ItemBean +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + days16ItemBean +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + aqiPositionBeanList +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + aqiCityLatitude + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + aqiCityLongitude + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + dayAqiBeanList + '\'' +
                '}';
    }
}
