/*
 * Holds a single commodity-group type key, decoded by StringDecoder at initialization.
 */
package com.service.user.bean;

import unnamed.StringDecoder;

public interface QjCommodityGroupType {
    String LUCK_DRAW = StringDecoder.decode(new byte[]{}, new byte[]{});
}
