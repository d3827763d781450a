package com.module.core.pay.bean;

import com.comm.common_res.entity.CommItemBean;

/** The "no ads" coupon row of the coupon pay page. */
public class QjCouponNoadBean extends CommItemBean {
    public static final int VIEW_TYPE = 2;

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
