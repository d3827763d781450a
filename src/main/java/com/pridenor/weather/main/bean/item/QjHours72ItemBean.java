/*
 * Holds the 72-hour and 24-hour hourly entries, the two-day list, area code and focus data for the
 * 72-hour preview card, identified by view type 3.
 */
package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.pridenor.weather.main.bean.QjHourFocusBean;
import com.pridenor.weather.main.bean.QjHours72Bean;

import java.util.ArrayList;

/**
 * Desc 72小时预览内容组装对象
 */
public class QjHours72ItemBean extends CommItemBean {

    /**
     * Same entry type as hour24Data.
     */
    public ArrayList<QjHours72Bean.HoursEntity> hour72Data;
    //24小时数据
    public ArrayList<QjHours72Bean.HoursEntity> hour24Data;
    //未来45天数据
    public ArrayList<D45WeatherX> day2List;
    /**
     * 当前城市code
     */
    public String areaCode;
    //实况指数
    public QjHourFocusBean hourFocus;

    @Override
    public int getViewType() {
        return 3;
    }
}
