/*
 * ARouter provider for loading ads. init takes the app's OsInitParamModel, and the load and
 * request methods take OsAdRequestParams and report through an AdListener2. The preload and fetch
 * methods take no listener. The setters switch a global listener, logging, debug mode and
 * bdAdConfig.
 */
package com.comm.ads.lib;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.bean.OsInitParamModel;

import unnamed.AdListener;
import unnamed.AdListener2;

public interface OsAdLibService extends IProvider {
    void init(OsInitParamModel initParamModel);

    void loadAd(OsAdRequestParams params, AdListener2 listener);

    void requestAd(OsAdRequestParams params, AdListener2 listener);

    void requestYywAd(OsAdRequestParams params, AdListener2 listener);

    void preloadAd(OsAdRequestParams params);

    void fetchAd(OsAdRequestParams params);

    void setAdListener(AdListener adListener);

    void setLogEnabled(boolean enabled);

    void setDebug(boolean debug);

    void setBdAdConfig(boolean bdAdConfig);
}
