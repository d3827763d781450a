/*
 * Wraps one hourly weather entry as a list item bean, with a public isSelect flag kept beside it.
 */
package com.pridenor.weather.main.bean;

import com.comm.common_res.entity.CommItemBean;

/**
 * 24小时列表中的一小时
 */
public class QjHourBean extends CommItemBean {
    public QjHours72Bean.HoursEntity hoursEntity;
    public boolean isSelect;

    public QjHours72Bean.HoursEntity getHoursEntity() {
        return hoursEntity;
    }

    public void setHoursEntity(QjHours72Bean.HoursEntity hoursEntity) {
        this.hoursEntity = hoursEntity;
    }
}
