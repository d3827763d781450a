package com.module.core.pay.bean;

import com.comm.common_res.entity.CommItemBean;
import com.service.user.bean.QjPriceBean;

import java.util.List;

/** Head of the coupon pay page: the prices, the count-down length and the saving tip. */
public class QjCouponTopBean extends CommItemBean {
    public static final int VIEW_TYPE = 1;
    public List<QjPriceBean> priceList;
    public long countTime;
    public String tips;

    @Override
    public int getViewType() {
        return VIEW_TYPE;
    }
}
