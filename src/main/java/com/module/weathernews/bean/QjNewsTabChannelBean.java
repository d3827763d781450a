/*
 * Gson model of a news tab channel; each field reads the JSON key of the same name.
 */
package com.module.weathernews.bean;

import com.google.gson.annotations.SerializedName;

public class QjNewsTabChannelBean {
    @SerializedName("channelId")
    public String channelId;

    @SerializedName("channelName")
    public String channelName;

    @SerializedName("source")
    public String source;
}
