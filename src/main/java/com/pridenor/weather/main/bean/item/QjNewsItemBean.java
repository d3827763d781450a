/*
 * Marker item with no data of its own; it only reports view type 7.
 */
package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;

/**
 * Desc  无附加信息
 */
public class QjNewsItemBean extends CommItemBean {

    @Override
    public int getViewType() {
        return 7;
    }
}
