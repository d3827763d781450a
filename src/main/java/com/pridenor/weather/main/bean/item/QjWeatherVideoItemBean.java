/*
 * Wraps one weather video entity and its area code for the single video card, view type 4, with
 * the same prefix-based area check as the banner item.
 */
package com.pridenor.weather.main.bean.item;

import android.text.TextUtils;

import com.comm.common_res.entity.CommItemBean;
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;

import unnamed.StringDecoder;

public class QjWeatherVideoItemBean extends CommItemBean {
    private String areaCode;
    private QjWeatherVideoBean weatherForecastResponseEntity;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public QjWeatherVideoBean getWeatherForecastResponseEntity() {
        return weatherForecastResponseEntity;
    }

    public void setWeatherForecastResponseEntity(QjWeatherVideoBean weatherForecastResponseEntity) {
        this.weatherForecastResponseEntity = weatherForecastResponseEntity;
    }

    /**
     * Null or empty areaCode returns true before the prefix test, so startsWith is never called on
     * null; any other code returns false only if it begins with the decoded prefix.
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
        return 4;
    }
}
