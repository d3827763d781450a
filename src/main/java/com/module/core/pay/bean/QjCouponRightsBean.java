package com.module.core.pay.bean;

import com.comm.common_res.entity.CommItemBean;

/** The rights description row of the coupon pay page. */
public class QjCouponRightsBean extends CommItemBean {
    public static final int VIEW_TYPE = 3;
    public String commodityDetail;

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
