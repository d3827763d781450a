/*
 * Day-page list item holding one day's air quality value and text; its view type 504 selects the
 * air quality card holder.
 */
package com.pridenor.weather.business.weatherdetail.bean;

import com.comm.common_res.entity.CommItemBean;

public class QjDetail15AqiItemBean extends CommItemBean {
    public boolean isToday;
    public double value;
    public String desc;

    @Override
    public int getViewType() {
        return 504;
    }
}
