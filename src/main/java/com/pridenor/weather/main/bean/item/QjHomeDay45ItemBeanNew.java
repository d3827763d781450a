/*
 * Item bean carrying daily weather entries, set and read as one ArrayList; view type 20 selects
 * QjHomeDay45ItemHolderNew in the home adapter.
 */
package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;

import java.util.ArrayList;

/**
 * 45天逐日列表
 */
public class QjHomeDay45ItemBeanNew extends CommItemBean {
    private ArrayList<D45WeatherX> day45List;

    public ArrayList<D45WeatherX> getDay45List() {
        return day45List;
    }

    public void setDay45List(ArrayList<D45WeatherX> day45List) {
        this.day45List = day45List;
    }

    @Override
    public int getViewType() {
        return 20;
    }
}
