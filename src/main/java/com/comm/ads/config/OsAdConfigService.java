/*
 * Ad-position switches served over ARouter. Lookups return a config entry or an int state, two
 * checks return booleans, and the request methods answer through a RequestCallback. The
 * no-argument methods act on the service as a whole. In OsAdConfigServiceImpl, every int getter
 * returns 0 for on and 1 for off, and the request methods answer at once.
 */
package com.comm.ads.config;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.AdConfigEntry;
import unnamed.RequestCallback;

public interface OsAdConfigService extends IProvider {
    AdConfigEntry getAdConfigEntry(String adPosition);

    AdConfigEntry getAdConfig(String adPosition);

    int getAdUseState(String adPosition);

    int getAdPositionState(String adPosition);

    int getAdState(String adPosition);

    int getAdStatus(String adPosition);

    int getConfigState(String adPosition);

    int getConfigStatus(String adPosition);

    int getConfigInt(String adPosition);

    boolean isAdEnabled(String adPosition);

    boolean isAdAvailable(String adPosition);

    void requestConfig(String url, RequestCallback callback);

    void requestAdData(Context context, String appId, RequestCallback callback);

    void initAdConfig(Context context, String appId, RequestCallback callback);

    void requestAdConfig(Context context, String adPosition, RequestCallback callback);

    void requestYywConfig(String adPosition, RequestCallback callback);

    void requestAdFree(Activity activity, String source, RequestCallback callback);

    void loadLocalConfig(Context context, String fileName);

    void closeAds();

    void showAds();

    void refreshAds();

    void release();

    void resetHeader();

    void resetAdCloseClick();
}
