/*
 * Gson model of a signed app-pay response. The outer object holds the nested response body plus
 * its signature and signature type, and each field is bound to its JSON key by SerializedName so
 * Java names can differ from the wire names. Both classes build debug text from decoded labels,
 * quote most values with single quotes and close with a brace.
 */
package com.module.core.pay.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 原生zfb info对象
 */
public class QjPayTradeInfo {
    @SerializedName("alipay_trade_app_pay_response")
    public AlipayTradeAppPayResponseDTO alipayTradeAppPayResponse;
    @SerializedName("sign")
    public String sign;
    @SerializedName("sign_type")
    public String signType;

    @Override
    public String toString() {
        return unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + alipayTradeAppPayResponse + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + sign + '\'' + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + signType + '\'' + '}';
    }

    /**
     * Body of the response, filled by Gson from the nested JSON object. Every field is a String,
     * so amounts and timestamps stay as text and are not parsed into numbers or dates. A key
     * absent from the JSON leaves its field null.
     */
    public static class AlipayTradeAppPayResponseDTO {
        @SerializedName("code")
        public String code;
        @SerializedName("msg")
        public String msg;
        @SerializedName("app_id")
        public String appId;
        @SerializedName("auth_app_id")
        public String authAppId;
        @SerializedName("charset")
        public String charset;
        @SerializedName("timestamp")
        public String timestamp;
        @SerializedName("out_trade_no")
        public String outTradeNo;
        @SerializedName("total_amount")
        public String totalAmount;
        @SerializedName("trade_no")
        public String tradeNo;
        @SerializedName("seller_id")
        public String sellerId;

        @Override
        public String toString() {
            return unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + code + '\'' + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + '\'' + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + appId + '\'' + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + authAppId + '\'' + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + charset + '\'' + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + timestamp + '\'' + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + outTradeNo + '\'' + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + totalAmount + '\'' + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + tradeNo + '\'' + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + sellerId + '\'' + '}';
        }
    }
}
