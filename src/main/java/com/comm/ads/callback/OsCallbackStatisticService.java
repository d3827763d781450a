/*
 * Receives ad lifecycle statistics through ARouter. Each on-method gets the OsAdStatisticBean of
 * one ad event, from request through success or error, exposure, click and close. onAdEvent
 * carries a free event code and a map of extras.
 */
package com.comm.ads.callback;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.comm.ads.callback.bean.OsAdStatisticBean;

import java.util.Map;

public interface OsCallbackStatisticService extends IProvider {
    void onAdRequest(OsAdStatisticBean bean);

    void onAdSuccess(OsAdStatisticBean bean);

    void onAdError(OsAdStatisticBean bean, int errorCode, String errorMsg);

    void onAdExposed(OsAdStatisticBean bean);

    void onAdClicked(OsAdStatisticBean bean);

    void onAdClose(OsAdStatisticBean bean);

    void onAdEvent(String eventCode, Map<Object, Object> extra);
}
