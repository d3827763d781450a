/*
 * Business-type string keys, each produced by StringDecoder.decode when the interface is first
 * initialized.
 */
package com.service.user.bean;

import unnamed.StringDecoder;

public interface QjBussType {

    /**
     * 商品
     */
    String COMMODITY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 商品组
     */
    String COMMODITY_GROUP = StringDecoder.decode(new byte[]{}, new byte[]{});
}
