/*
 * Wraps one QjVideoAgBean as a list item reporting view type 1; data stays null until setData is
 * called.
 */
package com.module.video.core.bean;

import com.comm.common_res.entity.CommItemBean;
import com.service.video.bean.QjVideoAgBean;

public class QjVideoAgItemBean extends CommItemBean {
    private QjVideoAgBean data;

    public QjVideoAgBean getData() {
        return data;
    }

    public void setData(QjVideoAgBean data) {
        this.data = data;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
