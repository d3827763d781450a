/*
 * Carries the data for the 45-day preview card: daily lists, rain and temperature trends, city
 * identifiers and several untyped extras filled by callers. Its view type is fixed at 2.
 */
package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45RainTrend;
import com.comm.common_res.entity.D45WeatherX;

import java.util.ArrayList;

/**
 * Desc 45天预览内容组装对象
 */
public class QjDays45ItemBean extends CommItemBean {
    /**
     * 45天预览数据
     */
    public ArrayList<D45WeatherX> day3List;
    public ArrayList<D45WeatherX> day45List;
    public D45RainTrend day45RainTrend;
    public D45RainTrend day45TempTrend;
    public int rainInfo;
    /**
     * 当前城市code
     */
    public String areaCode = null;
    public String cityName = null;


    public String tempMax;
    public String tempMin;

    /**
     * Typed as Object, so readers must cast to whatever type the producer stored.
     */
    public Object day45AqiTrend;
    public Object day45UvTrend;
    public Object day45IndexTrend;
    public Object day45ChuanDi;
    public Object day45RainAdBean;
    public Object day45Crowd;
    public Object optimumPlantingBean;

    @Override
    public int getViewType() {
        return 2;
    }
}
