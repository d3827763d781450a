/*
 * Sale-state keys for a commodity: on sale, off sale, never listed and pending listing, each
 * decoded by StringDecoder at initialization.
 */
package com.service.user.bean;

import unnamed.StringDecoder;

public interface QjSaleStatus {
    /**
     * 上架
     */
    String SALE_STATUS_IN = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 下架
     */
    String SALE_STATUS_OUT = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 未上架
     */
    String SALE_STATUS_NONE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 待上架
     */
    String SALE_STATUS_COMING = StringDecoder.decode(new byte[]{}, new byte[]{});


}
