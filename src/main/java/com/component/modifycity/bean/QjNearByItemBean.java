/*
 * Carries surrounding-place entries in data and reports view type 3, which sets it apart from the
 * 4 of QjWeatherListItemBean.
 */
package com.component.modifycity.bean;

import com.comm.common_res.entity.CommItemBean;
import com.service.surrounding.bean.QjSurroundingEntity;

import java.util.List;

/** The nearby-places item of the search-weather list. */
public class QjNearByItemBean extends CommItemBean {
    public List<QjSurroundingEntity> data;

    @Override
    public int getViewType() {
        return 3;
    }
}
