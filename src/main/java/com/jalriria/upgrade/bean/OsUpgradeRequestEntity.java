/*
 * Holds the six string fields of an upgrade check request, all fixed at construction and read back
 * only through getters, so an instance cannot change once built. Every field, versionCode
 * included, is kept as a String, and the constructor stores each argument as given, nulls
 * included.
 */
package com.jalriria.upgrade.bean;

/** What the upgrade check sends: the app type, product, channel, installed version and system version. */
public class OsUpgradeRequestEntity {
    private final String appType;
    private final String productId;
    private final String channel;
    private final String versionCode;
    private final String versionName;
    private final String osVersion;

    public OsUpgradeRequestEntity(String appType, String productId, String channel, String versionCode,
                                  String versionName, String osVersion) {
        this.appType = appType;
        this.productId = productId;
        this.channel = channel;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.osVersion = osVersion;
    }

    public String getAppType() {
        return appType;
    }

    public String getProductId() {
        return productId;
    }

    public String getChannel() {
        return channel;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getOsVersion() {
        return osVersion;
    }
}
