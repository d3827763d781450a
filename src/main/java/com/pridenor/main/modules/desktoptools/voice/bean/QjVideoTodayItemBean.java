/*
 * Groups one city's data under its area code and name: the real-time weather, a list of warnings,
 * a list of daily entries and an hourly rain trend. Public fields only, so each may be null until
 * a caller fills it.
 */
package com.pridenor.main.modules.desktoptools.voice.bean;

import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.weather.RealTimeWeatherBean;
import com.comm.common_res.entity.weather.WarnWeatherPushEntity;
import com.pridenor.weather.entitys.QjHourRainTrendBean;

import java.util.ArrayList;
import java.util.List;

/** Today's weather of the widget's city, as the voice broadcast reads it. */
public class QjVideoTodayItemBean {
    public String areaCode;
    public String cityName;
    public RealTimeWeatherBean realTime;
    public ArrayList<WarnWeatherPushEntity> warnList;
    public List<D45WeatherX> day2List;
    public QjHourRainTrendBean hourRainTrendBean;
}
