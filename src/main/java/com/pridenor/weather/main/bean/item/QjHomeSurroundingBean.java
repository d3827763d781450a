/*
 * Item bean carrying a list of QjSurroundingEntity items; its view type 22 makes the home adapter
 * build a QjSurroundingCityItemHolder.
 */
package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.service.surrounding.bean.QjSurroundingEntity;

import java.util.List;

/**
 * 周边城市天气
 */
public class QjHomeSurroundingBean extends CommItemBean {
    private List<QjSurroundingEntity> surroundingList;

    public List<QjSurroundingEntity> getSurroundingList() {
        return surroundingList;
    }

    public void setSurroundingList(List<QjSurroundingEntity> surroundingList) {
        this.surroundingList = surroundingList;
    }

    @Override
    public int getViewType() {
        return 22;
    }
}
