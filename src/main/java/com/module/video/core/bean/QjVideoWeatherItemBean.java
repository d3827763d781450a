/*
 * Wraps one QjVideoWeatherBean as a list item reporting view type 2; data stays null until setData
 * is called, so getData may return null.
 */
package com.module.video.core.bean;

import com.comm.common_res.entity.CommItemBean;
import com.service.video.bean.QjVideoWeatherBean;

public class QjVideoWeatherItemBean extends CommItemBean {
    private QjVideoWeatherBean data;

    public QjVideoWeatherBean getData() {
        return data;
    }

    public void setData(QjVideoWeatherBean data) {
        this.data = data;
    }

    @Override
    public int getViewType() {
        return 2;
    }
}
