/*
 * Wraps a raw key-value result map from a payment call into three string fields, status, result
 * and memo, each picked by matching map keys against decoded key names. Getters expose the fields,
 * and toString joins them with decoded labels.
 */
package com.module.core.pay.bean;

import android.text.TextUtils;

import java.util.Map;

public class QjPayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public QjPayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null, so every getter then returns null.
        if (rawResult == null) {
            return;
        }

        // Each key fills at most one field, with TextUtils.equals accepting a null key; keys that
        // match no decoded name are ignored.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }


    @Override
    public String toString() {
        return unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + resultStatus + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + memo + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + result + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
