package com.component.modifycity.widget;

import com.comm.common_res.entity.CommItemBean;

/** The add-city item of the search-weather list. */
public class SetListDataItem extends CommItemBean {
    @Override
    public int getViewType() {
        return 2;
    }
}
