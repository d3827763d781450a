/*
 * Commodity type keys, each an implicitly public static final String decoded by StringDecoder when
 * the interface is first touched.
 */
package com.service.user.bean;

import unnamed.StringDecoder;

/**
 * 商品类型
 */
public interface QjCommodityType {

    /**
     * These values are computed at run time, so they are not compile-time constants and cannot be
     * used as switch case labels; compare them with equals instead.
     */
    String NO_ADS = StringDecoder.decode(new byte[]{}, new byte[]{});//免广告
    String ALL_SKIN_SERVER = StringDecoder.decode(new byte[]{}, new byte[]{});
    String SKIN_COMMODITY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String MAPS = StringDecoder.decode(new byte[]{}, new byte[]{});
    String MOBILE_PREPAID = StringDecoder.decode(new byte[]{}, new byte[]{});//手机充值
    /**
     * This is a separate field from the commodityType key in QjCommoditySubType.PrepaidCoupon, and
     * each holds its own decoded value.
     */
    String PREPAID_COUPON = StringDecoder.decode(new byte[]{}, new byte[]{});
    String PIG = StringDecoder.decode(new byte[]{}, new byte[]{});//猪
    String ROCKET = StringDecoder.decode(new byte[]{}, new byte[]{});//火箭
    String JD_CLOUDS = StringDecoder.decode(new byte[]{}, new byte[]{});
    String RELIEVED_CARD = StringDecoder.decode(new byte[]{}, new byte[]{});
    String COUNTERSIGN_CARD = StringDecoder.decode(new byte[]{}, new byte[]{});
    String SAFETY = StringDecoder.decode(new byte[]{}, new byte[]{});//保护卡
    String SAFETY_EXTRA = StringDecoder.decode(new byte[]{}, new byte[]{});//特级保护卡
    /**
     * A single key that stands for the two kinds at once, not a joined form of the PREPAID_COUPON
     * and NO_ADS values.
     */
    String PREPAID_COUPON_AND_NO_ADS = StringDecoder.decode(new byte[]{}, new byte[]{});//预充值和免广告
    String LUCK_DRAW = StringDecoder.decode(new byte[]{}, new byte[]{});
    String SHOPPING = StringDecoder.decode(new byte[]{}, new byte[]{});//商城券
    String MEMBER = StringDecoder.decode(new byte[]{}, new byte[]{});
    String WISH = StringDecoder.decode(new byte[]{}, new byte[]{});//星愿
    String RED_PACKET = StringDecoder.decode(new byte[]{}, new byte[]{});
}
