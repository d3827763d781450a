package com.pridenor.weather.business.airquality.bean;

import com.comm.common_res.entity.CommItemBean;

/** An item of the air quality page's list. */
public class QjCommonAirQualityBean extends CommItemBean {
    public boolean mHaveQualityValue;
}
