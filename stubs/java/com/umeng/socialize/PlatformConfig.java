// Stand-in for Umeng Share (com.umeng.socialize) PlatformConfig: keeps the platform keys, which nothing uses here.
package com.umeng.socialize;

public class PlatformConfig {
    public static String qqFileProvider;
    public static String wxFileProvider;
    public static String qqZoneAppId;
    public static String qqZoneAppKey;
    public static String weixinAppId;
    public static String weixinAppSecret;

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }

    public static void setQQZone(String appId, String appKey) {
        qqZoneAppId = appId;
        qqZoneAppKey = appKey;
    }

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
        weixinAppSecret = appSecret;
    }
}
