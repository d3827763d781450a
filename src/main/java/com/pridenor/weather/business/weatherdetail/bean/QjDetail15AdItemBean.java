package com.pridenor.weather.business.weatherdetail.bean;

import com.comm.common_res.entity.CommItemADBean;
import com.pridenor.weather.business.airquality.bean.QjCommonAirQualityBean;

/** An ad slot in a detail list; shown only while the page has data (isShowAd). */
public class QjDetail15AdItemBean extends QjCommonAirQualityBean {
    public final String adPosition;
    public boolean isShowAd;

    public QjDetail15AdItemBean(String adPosition) {
        this.adPosition = adPosition;
    }

    @Override
    public String getAdPosition() {
        return adPosition;
    }

    @Override
    public int getViewType() {
        return CommItemADBean.TYPE_AD_FIRST;
    }
}
