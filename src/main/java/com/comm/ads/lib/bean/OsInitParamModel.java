/*
 * Immutable bundle of init values handed to OsAdLibService.init. All fourteen values are fixed in
 * the constructor and held in final fields, but only the context, channel and ad-position list
 * have getters.
 */
package com.comm.ads.lib.bean;

import android.content.Context;

import java.util.List;

public class OsInitParamModel {
    private final Context context;
    private final String baseUrl;
    private final String appId;
    private final String appKey;
    private final String appName;
    private final String userId;
    private final String productId;
    private final String deviceId;
    private final String secret;
    private final String oaid;
    private final String androidId;
    private final String channel;
    private final boolean privacyAgreed;
    /**
     * The caller's list is stored by reference, not copied, so later changes to that list show
     * through getAdPositions.
     */
    private final List<String> adPositions;

    /**
     * Arguments are stored in order as given, with no null or empty checks.
     */
    public OsInitParamModel(Context context, String baseUrl, String appId, String appKey, String appName,
                            String userId, String productId, String deviceId, String secret, String oaid,
                            String androidId, String channel, boolean privacyAgreed, List<String> adPositions) {
        this.context = context;
        this.baseUrl = baseUrl;
        this.appId = appId;
        this.appKey = appKey;
        this.appName = appName;
        this.userId = userId;
        this.productId = productId;
        this.deviceId = deviceId;
        this.secret = secret;
        this.oaid = oaid;
        this.androidId = androidId;
        this.channel = channel;
        this.privacyAgreed = privacyAgreed;
        this.adPositions = adPositions;
    }

    public Context getContext() {
        return context;
    }

    public String getChannel() {
        return channel;
    }

    public List<String> getAdPositions() {
        return adPositions;
    }
}
