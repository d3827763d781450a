package com.comm.common_sdk.base.response;

public class BaseResponse<T> {
    public int code;
    public String msg;
    public T data;
    public long timestamp;

    /** Answer code of a pay request whose coupon is no longer valid. */
    public static final int CODE_COUPON_INVALID = 4001;

    public boolean isSuccess() {
        return code == 0;
    }

    public boolean isCouponInvalid() {
        return code == CODE_COUPON_INVALID;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
