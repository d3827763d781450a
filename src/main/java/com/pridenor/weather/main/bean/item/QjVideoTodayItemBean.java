/*
 * Gathers live weather, hourly rain, the two-day list, 72-hour data and warnings for the today
 * video card, view type 66, with checks callers can run before reading each part.
 */
package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.pridenor.weather.entitys.QjHourRainTrendBean;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;

import java.util.ArrayList;
import java.util.List;

public class QjVideoTodayItemBean extends CommItemBean {
    //实况数据
    public QjRealTimeWeatherBean realTime;
    //降雨数据
    public QjHourRainTrendBean hourRainTrendBean;
    public List<D45WeatherX> day2List;
    //72小时预览数据
    public QjHours72ItemBean tsHours72ItemBean;
    public ArrayList<QjWarnWeatherPushEntity> warnList;
    /**
     * 当前城市code
     */
    public String areaCode;
    public String cityName;

    public boolean invalidate;

    @Override
    public int getViewType() {
        return 66;
    }

    /**
     * Index 0 is read as today and index 1 as tomorrow, so a one-element list has today but no
     * tomorrow; null elements count as missing.
     */
    public boolean hasTodayData() {
        return day2List != null && day2List.size() > 0 && day2List.get(0) != null;
    }

    public boolean hasTomorrowData() {
        return day2List != null && day2List.size() > 1 && day2List.get(1) != null;
    }

    public boolean hasWarnData() {
        return warnList != null && warnList.size() > 0;
    }
}
