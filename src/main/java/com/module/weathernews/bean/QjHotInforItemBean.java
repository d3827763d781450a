/*
 * Gson model of one hot-news item; each field reads the JSON key named in its annotation, and a
 * missing time stays 0.
 */
package com.module.weathernews.bean;

import com.google.gson.annotations.SerializedName;

public class QjHotInforItemBean {
    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("source")
    public String source;

    @SerializedName("url")
    public String url;

    @SerializedName("image")
    public String image;

    @SerializedName("time")
    public long time;
}
