/*
 * List item holding one day's hourly entries; its view type 506 makes QjWeatherDetailTypeAdapter
 * build the hour-by-hour card holder.
 */
package com.pridenor.weather.business.weatherdetail.bean;

import com.comm.common_res.entity.CommItemBean;
import com.pridenor.weather.main.bean.QjHours72Bean;

import java.util.ArrayList;

/** The day's hour-by-hour card. */
public class QjDetail15Hour24ItemBean extends CommItemBean {
    public ArrayList<QjHours72Bean.HoursEntity> hourEntity;
    public boolean isVideoItem;

    @Override
    public int getViewType() {
        return 506;
    }
}
