// Stand-in for ByteDance AppLog (com.bytedance.applog) InitConfig: holds the settings, which the stand-in never acts on.
package com.bytedance.applog;

import com.bytedance.applog.picker.Picker;

/**
 * Has no getters, unlike AppLog's InitConfig, so aid, channel and the flags cannot be read back.
 */
public class InitConfig {
    private final String aid;
    private final String channel;
    private int uriConfig;
    private boolean abEnable;
    private ILogger logger;
    private boolean logEnable;
    private Picker picker;
    private boolean autoTrackEnabled;
    private boolean h5CollectEnable;
    private boolean autoStart;
    private boolean deferredALink;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setAbEnable(boolean abEnable) {
        this.abEnable = abEnable;
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public void setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
    }

    public void setPicker(Picker picker) {
        this.picker = picker;
    }

    public void setAutoTrackEnabled(boolean autoTrackEnabled) {
        this.autoTrackEnabled = autoTrackEnabled;
    }

    public void setH5CollectEnable(boolean h5CollectEnable) {
        this.h5CollectEnable = h5CollectEnable;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void enableDeferredALink() {
        this.deferredALink = true;
    }
}
