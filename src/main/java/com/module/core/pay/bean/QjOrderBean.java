/*
 * Read-only holder for one order: every field is private and exposed only through a getter. The
 * nested OrderFlag enum pairs a flag value with a display label. getPayTypeString and
 * checkPayTypeIsH5 interpret payType by comparing it with strings built by StringDecoder.decode.
 */
package com.module.core.pay.bean;

import android.text.TextUtils;

import unnamed.StringDecoder;

/** One order of the user's order list, as the server sends it. */
public class QjOrderBean {
    private String orderNo;
    private String orderFlag;
    private String orderType;
    private String commodityName;
    private String commodityCoverUrl;
    private String commodityInfoId;
    private String commodityPriceId;
    private String payPrice;
    private String payType;
    private String payTime;
    private String address;
    private String mobile;
    private String bussType;
    private String couponNo;
    private String giftName;
    /**
     * The only numeric field. It stays 0 when no value is set, while the other amounts, such as
     * payPrice, are kept as strings.
     */
    private float redPacket;

    /**
     * Both strings of each constant are built by StringDecoder.decode once, when the enum class is
     * first loaded. Nothing in this class maps getOrderFlag() to a constant, so callers must do
     * that matching themselves.
     */
    public enum OrderFlag {
        FLAG0(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})),
        FLAG1(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})),
        FLAG2(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})),
        FLAG3(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})),
        FLAG4(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})),
        FLAG5(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        /** the server's flag value */
        public final String s1;
        /** the label shown for it */
        public final String s2;

        OrderFlag(String s1, String s2) {
            this.s1 = s1;
            this.s2 = s2;
        }
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderFlag() {
        return orderFlag;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getCommodityCoverUrl() {
        return commodityCoverUrl;
    }

    public String getCommodityInfoId() {
        return commodityInfoId;
    }

    public String getCommodityPriceId() {
        return commodityPriceId;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getPayType() {
        return payType;
    }

    /** The pay channel's name for display. */
    public String getPayTypeString() {
        // Has only two outcomes: one label when payType equals the decoded constant, and the other
        // label for every other value. TextUtils.equals does not fail on a null payType.
        if (TextUtils.equals(payType, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /** True when the order was paid through a web (H5) page. */
    public boolean checkPayTypeIsH5() {
        // Uses the same null-tolerant TextUtils.equals comparison of payType against a decoded
        // constant.
        return TextUtils.equals(payType, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getPayTime() {
        return payTime;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBussType() {
        return bussType;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public String getGiftName() {
        return giftName;
    }

    public float getRedPacket() {
        return redPacket;
    }
}
