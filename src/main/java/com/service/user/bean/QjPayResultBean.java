package com.service.user.bean;

import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;

import unnamed.StringDecoder;

/** The server's answer to a pay request: which channel and the channel's order text. */
public class QjPayResultBean {
    public int code;
    public String payType;
    public String msg;

    /** Answer code of a pay request whose phone number can not be recharged. */
    public static final int CODE_INVALID_PHONE = 4002;

    public boolean isCouponInvalid() {
        return code == BaseResponse.CODE_COUPON_INVALID;
    }

    public boolean isInvalidPhone() {
        return code == CODE_INVALID_PHONE;
    }

    public boolean isExchange() {
        return TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), payType);
    }

    public boolean isAlipay() {
        return TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), payType);
    }
}
