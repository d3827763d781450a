/*
 * Read-only record of one ad event, passed to OsCallbackStatisticService. Every field is a private
 * String with a getter, and the class has no setters or constructor arguments. Code outside the
 * class can therefore set the fields only by reflection; otherwise they read as null.
 */
package com.comm.ads.callback.bean;

public class OsAdStatisticBean {
    private String pageId;
    private String pageTitle;
    private String adId;
    private String adName;
    private String adSessionId;
    private String adType;
    private String adContentType;
    private String adRequestType;
    private String adRank;
    private String adTitle;
    private String adAgency;
    private String requestResult;
    private String url;
    private String adClickType;
    private String adMotivating;

    /**
     * Each getter returns its field as stored, so a field that was never set reads as null rather
     * than an empty string.
     */
    public String getPageId() {
        return pageId;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdName() {
        return adName;
    }

    public String getAdSessionId() {
        return adSessionId;
    }

    public String getAdType() {
        return adType;
    }

    public String getAdContentType() {
        return adContentType;
    }

    public String getAdRequestType() {
        return adRequestType;
    }

    public String getAdRank() {
        return adRank;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getAdAgency() {
        return adAgency;
    }

    public String getRequestResult() {
        return requestResult;
    }

    public String getUrl() {
        return url;
    }

    public String getAdClickType() {
        return adClickType;
    }

    public String getAdMotivating() {
        return adMotivating;
    }
}
