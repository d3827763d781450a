package com.pridenor.weather.business.weatherdetail.bean;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;

/** The day's air quality card: today's from the real-time weather, other days' from the day forecast. */
public class QjDetail15AirQualityItemBean extends CommItemBean {
    public boolean isToday;
    public D45WeatherX dayEntity;
    public QjRealTimeWeatherBean realtimeBean;
    public String noTodayAqiDes;
    public String publishTime;

    @Override
    public int getViewType() {
        return 505;
    }
}
