/*
 * Groups commodity subtype keys into nested interfaces, one per coupon family, and each of those
 * pairs a commodityType key with its own subtype keys.
 */
package com.service.user.bean;

import unnamed.StringDecoder;

/*
 * description :商品子类型
 */
public interface QjCommoditySubType {

    interface PrepaidCoupon {

        /**
         * ShoppingCoupon declares a field with this same name, so refer to it as
         * PrepaidCoupon.commodityType and ShoppingCoupon.commodityType to get the right value.
         */
        String commodityType = StringDecoder.decode(new byte[]{}, new byte[]{});

        String HF_EXCHANGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String HF_1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String HF_3 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String HF_5 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String HF_9D9 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public interface ShoppingCoupon {

        /**
         * Nested interface members are implicitly public static final, so this field is shared by
         * all users of ShoppingCoupon.
         */
        String commodityType = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * 免费券
         */
        String MALL_FREE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String MALL_GOF = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
