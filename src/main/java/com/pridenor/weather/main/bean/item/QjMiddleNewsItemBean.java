/*
 * Holds configured news items and an interval value for the middle news card, which uses view type
 * 12.
 */
package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;

import java.util.List;

import unnamed.VersionConfig;

public class QjMiddleNewsItemBean extends CommItemBean {

    public int intervalTime;
    public List<VersionConfig.ConfigItem> newsList;

    @Override
    public int getViewType() {
        return 12;
    }
}
