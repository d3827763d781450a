package com.component.modifycity.bean;

import com.comm.common_res.entity.CommItemBean;

/** The weather-ranking item of the search-weather list. */
public class QjWeatherListItemBean extends CommItemBean {
    @Override
    public int getViewType() {
        return 4;
    }
}
