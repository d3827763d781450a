/*
 * Answers each ad load by checking the position against the ad-config provider found through
 * ARouter. It then reports to the caller's AdListener2 with an OsAdCommModel that carries only the
 * position. requestAd and requestYywAd share that path, while preloadAd and fetchAd do nothing.
 * init and the setters only store their values in fields.
 */
package com.comm.ads.lib;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.bean.OsInitParamModel;

import unnamed.AdListener;
import unnamed.AdListener2;

/**
 * Ad loading over the ad SDKs. The SDKs in this build are stand-ins without fill,
 * so an attempted load answers through onAdError.
 */
@Route(path = "/comm_ads/lib")
public class OsAdLibServiceImpl implements OsAdLibService {
    /**
     * Error codes passed to onAdError: 1001 when the position is off or no config provider is
     * registered, 1002 when the position is on.
     */
    public static final int CODE_POSITION_CLOSED = 1001;
    public static final int CODE_NO_FILL = 1002;

    private OsInitParamModel initParamModel;
    private AdListener adListener;
    private boolean logEnabled;
    private boolean debug;
    private boolean bdAdConfig;

    @Override
    public void init(Context context) {
    }

    @Override
    public void init(OsInitParamModel initParamModel) {
        this.initParamModel = initParamModel;
    }

    @Override
    public void loadAd(OsAdRequestParams params, AdListener2 listener) {
        // params must be non-null, but the position may be null; the config check reads a null
        // position as off.
        String adPosition = params.getAdPosition();
        OsAdCommModel<Object> model = new OsAdCommModel<>(adPosition);
        // Looked up on every call; ARouter returns null when no provider of that type is
        // registered, and that case counts as a closed position.
        OsAdConfigService configService = ARouter.getInstance().navigation(OsAdConfigService.class);
        if (configService == null || !configService.isAdEnabled(adPosition)) {
            listener.onAdError(model, CODE_POSITION_CLOSED, "ad position closed: " + adPosition);
            return;
        }
        // Example: a position with status 0 in the loaded config, while ads are shown, reaches
        // this line and reports 1002; after closeAds the same position stops above with 1001.
        listener.onAdError(model, CODE_NO_FILL, "no ad filled: " + adPosition);
    }

    @Override
    public void requestAd(OsAdRequestParams params, AdListener2 listener) {
        // Same path as loadAd, so the listener gets the same two outcomes.
        loadAd(params, listener);
    }

    @Override
    public void requestYywAd(OsAdRequestParams params, AdListener2 listener) {
        loadAd(params, listener);
    }

    @Override
    public void preloadAd(OsAdRequestParams params) {
    }

    @Override
    public void fetchAd(OsAdRequestParams params) {
    }

    @Override
    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void setLogEnabled(boolean enabled) {
        this.logEnabled = enabled;
    }

    @Override
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    @Override
    public void setBdAdConfig(boolean bdAdConfig) {
        this.bdAdConfig = bdAdConfig;
    }
}
