/*
 * Mutable holder pairing a news type number with two news views, a QjNewsFrameLayout and a
 * QjNewsInfosFrameLayout; nothing here checks that the type matches which view is set.
 */
package com.module.weathernews.bean;

import com.module.weathernews.QjNewsFrameLayout;
import com.module.weathernews.mvp.ui.QjNewsInfosFrameLayout;

public class QjNewsContainerBean {
    /**
     * Starts at 0, and both views start null, until the setters run.
     */
    private int newsType;
    private QjNewsFrameLayout defaultTsNews;
    private QjNewsInfosFrameLayout singleNews;

    public int getNewsType() {
        return newsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public QjNewsFrameLayout getDefaultTsNews() {
        return defaultTsNews;
    }

    public void setDefaultTsNews(QjNewsFrameLayout defaultTsNews) {
        this.defaultTsNews = defaultTsNews;
    }

    public QjNewsInfosFrameLayout getSingleNews() {
        return singleNews;
    }

    public void setSingleNews(QjNewsInfosFrameLayout singleNews) {
        this.singleNews = singleNews;
    }
}
