/*
 * A read-only news item: an id, title, URL, channel and three counters, exposed through getters
 * only. Serializable, so it can travel in an Intent or Bundle.
 */
package com.pridenor.weather.business.typhoon.mvp.entity;

import java.io.Serializable;

public class QjAskNewsBean implements Serializable {

    private String id;
    private String title;
    private String url;
    private String channel;
    /**
     * Counters are boxed Long, so an absent count is null rather than 0, and unboxing one without
     * a check throws NullPointerException.
     */
    private Long readNum;
    private Long shareNum;
    private Long zanNum;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getChannel() {
        return channel;
    }

    public Long getReadNum() {
        return readNum;
    }

    public Long getShareNum() {
        return shareNum;
    }

    public Long getZanNum() {
        return zanNum;
    }
}
