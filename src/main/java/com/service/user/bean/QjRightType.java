/*
 * Membership right type keys: map access, ad-free, and three VIP tiers, all decoded by
 * StringDecoder at initialization.
 */
package com.service.user.bean;

import unnamed.StringDecoder;

public interface QjRightType {
    /**
     * Compare with equals, since these values are computed at run time.
     */
    String MAPS = StringDecoder.decode(new byte[]{}, new byte[]{});
    //免广告
    String NO_ADS = StringDecoder.decode(new byte[]{}, new byte[]{});
    //黄金Vip
    String VIP_GOLD = StringDecoder.decode(new byte[]{}, new byte[]{});
    //白金Vip
    String VIP_WHITE = StringDecoder.decode(new byte[]{}, new byte[]{});
    //钻石Vip
    String VIP_DIAMOND = StringDecoder.decode(new byte[]{}, new byte[]{});
}
