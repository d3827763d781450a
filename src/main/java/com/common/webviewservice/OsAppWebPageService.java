/*
 * Declares page operations that an ARouter IProvider implementation supplies: page extras and
 * opening, page and container ads, callback dispatch, a status view with a click listener, link
 * reports, ranking share, page start and end timing, and status bar styling. Start and end times
 * travel as strings.
 */
package com.common.webviewservice;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.ClickListener;

public interface OsAppWebPageService extends IProvider {
    String getPageExtra();

    void openWebPage(Context context, String stype);

    void loadPageAd(Activity activity, int type, int pageType, String adId);

    void dispatchCallback(String s);

    View createStatusView(Context context, ClickListener clickListener);

    void setForceCut(boolean isForceCut);

    void reportLink(String url, String jsonData, boolean isLinkSo);

    void startRankingShare(String channel);

    void onPageStart(String type, String startTime);

    void onPageEnd(String type, String totalTime);

    void setTransparentStatusBar(Activity mActivity);

    void setStatusBarStyle(Activity mActivity, int style);

    void loadContainerAd(Activity activity, ViewGroup viewGroup, String adId, String pageType);
}
