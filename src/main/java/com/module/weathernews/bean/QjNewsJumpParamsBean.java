/*
 * Serializable parameters for opening a news page; mLifecycle is transient, so a serialized copy
 * comes back with it null.
 */
package com.module.weathernews.bean;

import androidx.lifecycle.Lifecycle;

import java.io.Serializable;

public class QjNewsJumpParamsBean implements Serializable {
    public String channelID;
    public String channelName;
    public String currentPageId;
    public String infoType;
    public String source;
    public String currentNewsFlag;
    public boolean isFirstShowRemind;
    public boolean isWeatherHot;
    public boolean disableRefresh;
    public transient Lifecycle mLifecycle;
}
