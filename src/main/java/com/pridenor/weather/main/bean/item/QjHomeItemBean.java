/*
 * Bundles what the home card needs for one city, from live conditions, hourly and two-day data to
 * warnings, typhoon, rain and description details, and reports view type 1. setHour24Atlas takes
 * the hourly list from a QjHome24HourBean, and hasAlert decides whether any warning content
 * exists.
 */
package com.pridenor.weather.main.bean.item;

import android.text.TextUtils;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.WeatherDescBean;
import com.comm.common_res.entity.weather.WaterEntity;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;
import com.pridenor.weather.main.bean.QjHourFocusBean;
import com.pridenor.weather.main.bean.QjHours72Bean;

import java.util.ArrayList;

import unnamed.RemoteConfig;

/**
 * Desc 首页内容组装对象
 */
public class QjHomeItemBean extends CommItemBean {
    /**
     * 实况数据
     */
    public QjRealTimeWeatherBean realTime;
    //24小时数据
    public ArrayList<QjHours72Bean.HoursEntity> hour24Data;
    /**
     * 45天预览数据
     */
    public ArrayList<D45WeatherX> day2List;
    /**
     * 是否有效
     */
    public boolean invalidate;
    /**
     * 当前城市code
     */
    public String areaCode;
    public String cityName;
    //台风数据
    public String typhoonJson;
    //是否是网络数据
    public boolean isNetData;
    //预警列表
    public ArrayList<QjWarnWeatherPushEntity> warnList;
    //实况指数
    public QjHourFocusBean hourFocus;
    //降雨
    public WaterEntity waterEntity;
    //详情天气描述维度：aqi 空气质量指数+pm25+日出日落，生活指数一体
    public WeatherDescBean weatherDesc;

    @Override
    public int getViewType() {
        return 1;
    }

    /**
     * 24小时卡片的逐小时数据
     */
    public void setHour24Atlas(QjHome24HourBean bean) {
        // Copies the list reference from the bean, so both share one list; a null bean throws
        // NullPointerException.
        hour24Data = bean.getHour24Data();
    }


    /**
     * 是否存在预警数据
     */
    public boolean hasAlert() {
        // Typhoon data counts only when the JSON is non-empty and RemoteConfig.isAotOn returns
        // true; otherwise a non-empty warnList is needed, so null and empty lists both give false.
        boolean hasTyJon = !TextUtils.isEmpty(typhoonJson) && RemoteConfig.isAotOn();
        if (hasTyJon) {
            return true;
        } else if (warnList != null && warnList.size() > 0) {
            return true;
        } else {
            return false;
        }
    }
}
