package com.service.user.bean;

import android.text.TextUtils;

import unnamed.StringDecoder;

/** The server's answer to a pay request: which channel and the channel's order text. */
public class QjPayResultBean {
    public int code;
    public String payType;
    public String msg;

    /** Only the coupon-invalid answer carries the server's error code. */
    public boolean isCouponInvalid() {
        return code != 0;
    }

    public boolean isAlipay() {
        return TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), payType);
    }
}
