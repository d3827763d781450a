/*
 * Wraps one day's weather entry as a list item bean so a daily list can show it.
 */
package com.pridenor.weather.main.bean;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;

/**
 * 逐日列表中的一天
 */
public class QjDayBean extends CommItemBean {
    public D45WeatherX weatherX;

    public QjDayBean(D45WeatherX weatherX) {
        this.weatherX = weatherX;
    }
}
