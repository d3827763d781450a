package com.pridenor.weather.business.weatherdetail.bean;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;

/** The day's weather card at the top of a day page; today's page also carries the real-time weather. */
public class QjDetail15WeatherItemBean extends CommItemBean {
    public boolean isToday;
    public D45WeatherX dayEntity;
    public QjRealTimeWeatherBean realtimeBean;
    public String publishTime;

    @Override
    public int getViewType() {
        return 503;
    }
}
