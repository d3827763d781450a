/*
 * Parses an area-code JSON string into AreaCodeResponse with the app component's shared Gson. It
 * returns null for a null context, an empty string or any exception thrown while parsing.
 */
package com.component.searchengines.helper;

import android.content.Context;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.AreaCodeResponse;

import unnamed.Logger;
import unnamed.StringDecoder;
import unnamed.ToastUtil2;

public class QjParseHelper {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static AreaCodeResponse parseAreaCodeResponse(Context context, String data) {
        if (null == context || TextUtils.isEmpty(data))
            return null;
        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + data);
        try {
            // Malformed JSON is caught below and becomes null, so callers only need a null check.
            return ToastUtil2.getAppComponent(context).getGson().fromJson(data, AreaCodeResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
