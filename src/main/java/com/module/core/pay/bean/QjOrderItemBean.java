/*
 * Wraps one QjOrderBean as a CommItemBean so an order can be placed in a list of common items.
 */
package com.module.core.pay.bean;

import com.comm.common_res.entity.CommItemBean;

public class QjOrderItemBean extends CommItemBean {
    public QjOrderBean orderBean;
}
