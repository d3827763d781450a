/*
 * Lets ad code call back into the host app through ARouter for request headers, tab and page
 * switches, log upload, APK downloads, web pages, reward ads, page ad requests, click handling and
 * navigation. Implementations supply the abstract methods. The three default methods add no logic
 * of their own and forward to downloadApk or openWebPage.
 */
package com.comm.ads.callback;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

import unnamed.AdYywItem;
import unnamed.ResultCallback;

public interface OsCallbackAppService extends IProvider {
    Object getRequestHeaders(String headBean);

    boolean isMainTabEnabled(String mainPageTabType);

    void uploadLog(String logPath, ResultCallback resultCallback);

    void downloadApk(String downloadUrl, boolean isNeedNotification, boolean isBackGround);

    void openWebPage(String url, String title, String jsonExtraData);

    boolean isSpecialAdType(String adType);

    void showRewardAd(Activity activity, String advId, String rewardToken, List<AdYywItem> resPosList);

    boolean isUnlistedAdType(String advertType);

    boolean isPageEnabled(String pageName);

    void requestPageAds(String pageId, String params, List<String> sourceIds, List<AdYywItem> specialPositionList);

    void onAdClick(String matPath, String clickUrl, String yywType, int clickAreaType);

    int getDeviceType();

    Context getContext();

    void navigateToPage(List<AdYywItem> resPosList, String routePath);

    void switchMainTab(List<AdYywItem> resPosList, String mainPageTabType);

    void openWebPageWithParams(String url, String pageTitle, String extraData, boolean isTransferNativeParams);

    String getYywType(String adType);

    /**
     * posId is passed on as the download URL, and both flags pass through unchanged.
     */
    default void openAdLink(String posId, boolean isNeedNotification, boolean isBackGround) {
        downloadApk(posId, isNeedNotification, isBackGround);
    }

    /**
     * The url goes straight to downloadApk, with both flags as given.
     */
    default void onCallback(String url, boolean isNeedNotification, boolean isBackGround) {
        downloadApk(url, isNeedNotification, isBackGround);
    }

    /**
     * Arguments map by position: adId becomes the url, posId the page title, and source the JSON
     * extra data.
     */
    default void openAdTarget(String adId, String posId, String source) {
        openWebPage(adId, posId, source);
    }
}
