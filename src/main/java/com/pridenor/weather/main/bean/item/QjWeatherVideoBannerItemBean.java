/*
 * Holds an area code and a list of weather videos for the video banner card, view type 41, and
 * classifies the area by the prefix of its code.
 */
package com.pridenor.weather.main.bean.item;

import android.text.TextUtils;

import com.comm.common_res.entity.CommItemBean;
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;

import java.util.List;

import unnamed.StringDecoder;

public class QjWeatherVideoBannerItemBean extends CommItemBean {
    private String areaCode;
    private List<QjWeatherVideoBean> weatherVideoLists;

    public List<QjWeatherVideoBean> getWeatherVideoLists() {
        return weatherVideoLists;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setWeatherVideoLists(List<QjWeatherVideoBean> weatherVideoLists) {
        this.weatherVideoLists = weatherVideoLists;
    }

    /**
     * A null or empty area code returns true; any other code returns false exactly when it starts
     * with the decoded prefix.
     */
    public boolean isChina() {
        boolean isChina = false;
        if (TextUtils.isEmpty(areaCode)) {
            isChina = true;
        } else {
            isChina = !areaCode.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isChina;
    }

    @Override
    public int getViewType() {
        return 41;
    }
}
