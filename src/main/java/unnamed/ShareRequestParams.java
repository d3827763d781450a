/*
 * An immutable bundle whose values are all passed once to the constructor and read back through
 * getters. It holds a context, a debug flag, an app key, a push secret and a channel, and for each
 * of WeChat and QQ an app id, a key or secret, and a file provider name. Nothing is checked or
 * defaulted, so each getter returns exactly what the caller passed, null included.
 */
package unnamed;

import android.content.Context;

/** Keys and settings the share SDK is set up with. */
public class ShareRequestParams {
    /**
     * The context is stored as given, so an Activity passed here stays referenced for as long as
     * this object is.
     */
    private final Context context;
    private final boolean debugMode;
    private final String appKey;
    private final String pushSecret;
    private final String channel;
    private final String wxAppId;
    private final String wxAppSecret;
    private final String wxFileProvider;
    private final String qqAppId;
    private final String qqAppKey;
    private final String qqFileProvider;

    /**
     * Nine of the parameters are Strings, several of them next to each other, so swapping two of
     * them, for example wxAppId and wxAppSecret, still compiles and only shows up at runtime.
     */
    public ShareRequestParams(Context context, boolean debugMode, String appKey, String pushSecret, String channel,
                              String wxAppId, String wxAppSecret, String wxFileProvider,
                              String qqAppId, String qqAppKey, String qqFileProvider) {
        this.context = context;
        this.debugMode = debugMode;
        this.appKey = appKey;
        this.pushSecret = pushSecret;
        this.channel = channel;
        this.wxAppId = wxAppId;
        this.wxAppSecret = wxAppSecret;
        this.wxFileProvider = wxFileProvider;
        this.qqAppId = qqAppId;
        this.qqAppKey = qqAppKey;
        this.qqFileProvider = qqFileProvider;
    }

    public Context getContext() {
        return context;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getPushSecret() {
        return pushSecret;
    }

    public String getChannel() {
        return channel;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public String getWxAppSecret() {
        return wxAppSecret;
    }

    public String getWxFileProvider() {
        return wxFileProvider;
    }

    public String getQqAppId() {
        return qqAppId;
    }

    public String getQqAppKey() {
        return qqAppKey;
    }

    public String getQqFileProvider() {
        return qqFileProvider;
    }
}
