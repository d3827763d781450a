/*
 * Implements the callback service that the ads component calls back into the app. It supplies
 * request headers, the application context and the device type. It answers whether an ad type is
 * special or unlisted and which yyw type it maps to, and it carries out requested actions: log
 * upload, APK download, web pages, reward display, route navigation and main-tab switching. The
 * class holds no fields, so each call works only through shared singletons (ServiceLocator,
 * RequestHeaderProvider, RewardManager, ActivityStackManager) or QjMainApp, and every string
 * constant, from route names to bundle keys to ad type lists, is produced by StringDecoder at the
 * moment it is used. Work that finishes later, the log upload and the tab switch, reports back
 * through a listener or an EventBus post rather than a return value.
 */
package com.pridenor.weather.ad.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.ads.callback.OsCallbackAppService;
import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.component.statistic.QjPageId;
import com.component.statistic.event.QjMainTabItem;
import com.jalriria.ossservice.service.OssServerDelegate;
import com.pridenor.weather.app.QjMainApp;

import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.AdYywItem;
import unnamed.ApkInstaller;
import unnamed.ActivityStackManager;
import unnamed.DeviceInfo;
import unnamed.DownloadRequest;
import unnamed.Logger;
import unnamed.OssListenerUtil;
import unnamed.OssUploadListener;
import unnamed.PageNavigator;
import unnamed.RequestHeaderProvider;
import unnamed.ResultCallback;
import unnamed.RewardManager;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;

@Route(name = "", path = "/weatherServer/callback")
public class QjCallbackAppServiceImpl implements OsCallbackAppService {

    /**
     * Nothing is prepared here, and no other method depends on init having run, since none of them
     * reads state that init could set.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * Builds request headers by passing a decoded string and the caller's headBean to the shared
     * RequestHeaderProvider. Whatever buildHeaders produces is returned unchanged as Object, so
     * callers must already know its concrete type.
     */
    @Override
    public Object getRequestHeaders(String headBean) {
        // The first argument is decoded again on every call rather than cached, so each header
        // request repeats that work.
        return RequestHeaderProvider.getInstance().buildHeaders(StringDecoder.decode(new byte[]{}, new byte[]{}), headBean);
    }

    /**
     * The argument is never read, so every main tab type is reported as enabled, including null or
     * unknown values.
     */
    @Override
    public boolean isMainTabEnabled(String mainPageTabType) {
        return true;
    }

    /**
     * Starts an upload of the file at logPath through the OssServerDelegate that ServiceLocator
     * returns, and returns at once. The outcome arrives later through the listener below, which
     * forwards it to resultCallback.
     */
    @Override
    public void uploadLog(String logPath, ResultCallback resultCallback) {
        // The delegate is looked up on each call. When none is registered, the method returns
        // silently and resultCallback is never called, so callers must not block waiting for a
        // result.
        OssServerDelegate ossServerDelegate = ServiceLocator.getInstance().get(OssServerDelegate.class);
        if (ossServerDelegate == null) {
            return;
        }
        // Only one upload runs at a time. If the delegate reports an upload in progress, this
        // request is dropped and resultCallback is not called for it.
        if (ossServerDelegate.isUploading()) {
            return;
        }
        ossServerDelegate.uploadFile(logPath, new OssUploadListener() {
            // Success is judged only by the url handed back. A non-empty url counts as success,
            // while a null or empty url is passed on as a failure together with that same url
            // value.
            @Override
            public void onComplete(String url) {
                // A null resultCallback is allowed: the upload still runs, and its outcome is
                // simply not reported.
                if (resultCallback != null) {
                    boolean isSuccess;
                    if (!TextUtils.isEmpty(url)) {
                        isSuccess = true;
                    } else {
                        isSuccess = false;
                    }
                    // For example, onComplete with a url of twenty characters yields
                    // onResult(true, url), while onComplete(null) yields onResult(false, null).
                    resultCallback.onResult(isSuccess, url);
                }
            }

            // Errors are not turned into onResult here. The message and this same listener go to
            // OssListenerUtil.handleError, and whether resultCallback hears of the failure depends
            // on that helper.
            @Override
            public void onFailure(String error) {
                OssListenerUtil.handleError(this, error);
            }
        });
    }

    /**
     * Builds the download request around the application context rather than an activity, so the
     * download is not tied to any screen. The notification and background flags pass straight to
     * ApkInstaller, with null as its second argument.
     */
    @Override
    public void downloadApk(String downloadUrl, boolean isNeedNotification, boolean isBackGround) {
        DownloadRequest request = new DownloadRequest.Builder(QjMainApp.getContext(), downloadUrl).build();
        ApkInstaller.getInstance().startDownload(request, null, isNeedNotification, isBackGround);
    }

    /**
     * Delegates to PageNavigator with the url, title and extra JSON. No checks happen here, so
     * empty or null values reach the navigator as given.
     */
    @Override
    public void openWebPage(String url, String title, String jsonExtraData) {
        PageNavigator.openWebPageWithSource(url, title, jsonExtraData);
    }

    /**
     * Returns true when adType equals any one of the strings decoded in the chain below, and false
     * otherwise.
     */
    @Override
    public boolean isSpecialAdType(String adType) {
        // The comparisons run top to bottom and stop at the first match, so a type matched early
        // decodes fewer strings, and each string is decoded anew on every call. Because equals is
        // called on the decoded string, a null adType just fails every comparison, as long as
        // decode returns a string.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType) ||
                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adType);
    }

    /**
     * Asks RewardManager to show the reward identified by rewardToken, always using the
     * application context; the activity argument only decides which branch runs and whether a host
     * is passed.
     */
    @Override
    public void showRewardAd(Activity activity, String adv_id, String rewardToken, List<AdYywItem> resPosList) {
        // With no activity, the reward is still requested but null is passed in place of a host,
        // so RewardManager has to cope without a FragmentActivity.
        if (activity == null) {
            RewardManager.getInstance().showReward(QjMainApp.getContext(), rewardToken, null);
        } else if (activity instanceof FragmentActivity) {
            RewardManager.getInstance().showReward(QjMainApp.getContext(), rewardToken, (FragmentActivity) activity);
        }
    }

    /**
     * Returns true when advertType matches none of the decoded strings in the list below, and logs
     * the type on both outcomes.
     */
    @Override
    public boolean isUnlistedAdType(String advertType) {
        // TextUtils.equals accepts null on either side, so a null advertType cannot throw here.
        // The chain stops at the first match and the whole result is negated, so a single match is
        // enough to make the type count as listed.
        boolean isUnlisted = !(TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType) ||
                TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), advertType));
        // Both outcomes log under a decoded tag with a decoded suffix. A null advertType shows up
        // as the text null in the message, through string concatenation.
        if (isUnlisted) {
            Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    advertType + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        // Reached only when advertType equalled an entry in the list, so a return of false means
        // the type is one this list knows.
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                advertType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    /**
     * Every page name, null included, is reported as enabled, since the argument is never read.
     */
    @Override
    public boolean isPageEnabled(String page_name) {
        return true;
    }

    @Override
    public void requestPageAds(@NonNull String pageId, @NonNull String params, List<String> sourceIds, List<AdYywItem> specialPositionList) {

    }

    @Override
    public void onAdClick(@Nullable String matPath, @Nullable String clickUrl, @Nullable String yywType, int clickAreaType) {

    }

    /**
     * Delegates to DeviceInfo on each call; nothing is cached here.
     */
    @Override
    public int getDeviceType() {
        return DeviceInfo.getDeviceType();
    }

    @Override
    @Nullable
    public Context getContext() {
        return QjMainApp.getContext();
    }

    /**
     * Opens routePath with a bundle holding the current page id, plus one string extra for each
     * item in resPosList.
     */
    @Override
    public void navigateToPage(List<AdYywItem> resPosList, String routePath) {
        // The bundle is filled before the list check, so both navigation paths carry the page id
        // read from QjPageId at the moment of the call.
        Bundle bundle = new Bundle();
        // The page id is stored under a decoded key; any screen reading it must use the same key.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), QjPageId.Companion.getInstance().getPageId());
        // A null or empty list skips the copy loop and navigates with the page id alone.
        if (resPosList == null || resPosList.size() == 0) {
            ServiceLocator.getInstance().build(routePath).with(bundle).navigation();
            return;
        }
        // Items are copied in list order with Bundle.putString, so for a duplicated key the last
        // item wins, and an item whose key equals the page-id key replaces the page id. For
        // example, items (a,1) then (a,2) leave a=2 in the bundle.
        for (AdYywItem item : resPosList) {
            bundle.putString(item.getKey(), item.getValue());
        }
        // Same navigation call as the early return, now with the item extras added.
        ServiceLocator.getInstance().build(routePath).with(bundle).navigation();
    }

    /**
     * Switches the main screen to the tab named by mainPageTabType in two steps: first bring up
     * the main screen if it is not the current activity, then post a tab event 300 ms later on the
     * main thread.
     */
    @Override
    public void switchMainTab(List<AdYywItem> resPosList, final String mainPageTabType) {
        // With no current activity tracked by ActivityStackManager, the method ends here and no
        // tab event is posted, even for a valid tab type.
        Activity activity = ActivityStackManager.Companion.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        // The current activity is identified by its simple class name only, so any class with that
        // same simple name in another package also counts as a match.
        String sActivityName = activity.getClass().getSimpleName();
        // Navigation runs only when the current activity's name differs from the decoded name;
        // when they are equal, only the delayed event below is sent.
        if (!TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), sActivityName)) {
            // Navigation uses the application context, and Android requires FLAG_ACTIVITY_NEW_TASK
            // to start an activity from a non-activity context. Without the flag, the start would
            // fail.
            ServiceLocator.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation(QjMainApp.getContext());
        }

        // Logs the requested tab type before anything is scheduled, so the log also records
        // requests that no branch below matches.
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mainPageTabType);
        // The event is posted 300 ms later on the main thread, after the navigation request above
        // has been issued. A plain EventBus post reaches only subscribers registered at that
        // moment, so a screen that registers after the delay misses the switch.
        QjMainApp.postToMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                // Each branch compares against one tab's elementName and posts a single
                // TsHomeTabEvent for that tab. A type that matches no branch posts nothing.
                if (TextUtils.equals(mainPageTabType, QjMainTabItem.HOME_TAB.elementName)) {
                    EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.HOME_TAB));
                } else if (TextUtils.equals(mainPageTabType, QjMainTabItem.EVERY_TAB.elementName)) {
                    EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.EVERY_TAB));
                } else if (TextUtils.equals(mainPageTabType, QjMainTabItem.VIDEO_TAB.elementName)) {
                    EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.VIDEO_TAB));
                } else if (TextUtils.equals(mainPageTabType, QjMainTabItem.LUCK_DRAW_TAB.elementName)) {
                    // Unlike the other tabs, this event has isDrawYyw set to true before it is
                    // posted. The events for the other tabs keep whatever value the constructor
                    // gives them.
                    TsHomeTabEvent itemEvent = new TsHomeTabEvent(QjMainTabItem.LUCK_DRAW_TAB);
                    itemEvent.isDrawYyw = true;
                    EventBus.getDefault().post(itemEvent);
                } else if (TextUtils.equals(mainPageTabType, QjMainTabItem.SHOPPING_TAB.elementName)) {
                    EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.SHOPPING_TAB));
                } else if (TextUtils.equals(mainPageTabType, QjMainTabItem.SCENIC_VOTE_TAB.elementName)) {
                    EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.SCENIC_VOTE_TAB));
                } else if (TextUtils.equals(mainPageTabType, QjMainTabItem.PERSONAL_RANK_TAB.elementName)) {
                    EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.PERSONAL_RANK_TAB));
                } else if (TextUtils.equals(mainPageTabType, QjMainTabItem.VOICE_TAB.elementName)) {
                    EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.VOICE_TAB));
                } else if (TextUtils.equals(mainPageTabType, QjMainTabItem.AQI_TAB.elementName)) {
                    EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.AQI_TAB));
                } else if (TextUtils.equals(mainPageTabType, QjMainTabItem.SET_TAB.elementName)) {
                    EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.SET_TAB));
                } else if (TextUtils.equals(mainPageTabType, QjMainTabItem.ACTIVITY_TAB.elementName)) {
                    // This is the last tab checked. Adding a tab to QjMainTabItem changes nothing
                    // here until a branch for it is added, since unmatched types post no event.
                    EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.ACTIVITY_TAB));
                }
            }
        }, 300);
    }

    @Override
    public void openWebPageWithParams(@NonNull String url, @NonNull String pageTitle, @NonNull String extraData, boolean isTransferNativeParams) {
        PageNavigator.openWebPageWithSourceFlag(url, pageTitle, extraData, isTransferNativeParams);
    }

    /**
     * Maps an ad type string to a yyw type string in two passes. The first switch turns adType
     * into a group index from 0 to 94, or leaves it at -1. The second switch turns that index into
     * one of the decoded type strings, or leaves the result as the empty string.
     */
    @Override
    public String getYywType(String adType) {

        // 空判断
        if (TextUtils.isEmpty(adType)) {
            // Null and empty input both return the empty string, which is also what unknown types
            // get, so callers cannot tell these cases apart by the result.
            return "";
        }

        // 先把广告类型映射为分组序号，再由序号得到运营位类型
        int typeIndex = -1;
        // Switching on hashCode reaches a label in one jump. Because different strings can share a
        // hash, each case still calls equals on the decoded string, and a hash match without an
        // equal string leaves typeIndex at -1. Duplicate case labels do not compile, so a new type
        // whose hash equals an existing label needs its equals check inside that same case.
        switch (adType.hashCode()) {
            // Example: an adType whose hash is -2119619092 and that equals the string decoded
            // below gets index 22. The second switch places index 22 in the group for indexes 4 to
            // 42.
            case -2119619092:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 22;
                }
                break;
            case -2114537629:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 3;
                }
                break;
            case -2095884727:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 66;
                }
                break;
            case -1990347376:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 31;
                }
                break;
            case -1940310625:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 10;
                }
                break;
            case -1939059661:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 41;
                }
                break;
            case -1938051645:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 25;
                }
                break;
            case -1937289371:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 26;
                }
                break;
            case -1932373759:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 94;
                }
                break;
            case -1798066725:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 92;
                }
                break;
            case -1760952282:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 40;
                }
                break;
            case -1759266796:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 24;
                }
                break;
            case -1757435337:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 23;
                }
                break;
            case -1592672116:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 42;
                }
                break;
            case -1529165789:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 12;
                }
                break;
            case -1473374150:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 1;
                }
                break;
            case -1401717146:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 58;
                }
                break;
            // This label and the next one give indexes 87 and 88, which share the group for 87 and
            // 88, so the two types yield the same result.
            case -1398430597:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 87;
                }
                break;
            case -1398257783:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 88;
                }
                break;
            case -1395643650:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 4;
                }
                break;
            case -1316243799:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 69;
                }
                break;
            case -1315558502:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 65;
                }
                break;
            case -1278021417:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 21;
                }
                break;
            case -1261419575:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 91;
                }
                break;
            case -1231367543:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 43;
                }
                break;
            case -1189166605:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 57;
                }
                break;
            case -1171851416:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 13;
                }
                break;
            case -1150736731:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 54;
                }
                break;
            case -1024692705:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 7;
                }
                break;
            // Labels -995777655 and -995777654 give indexes 82 and 83, which form their own group,
            // so both types share one result.
            case -995777655:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 82;
                }
                break;
            case -995777654:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 83;
                }
                break;
            case -980516875:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 28;
                }
                break;
            case -942870589:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 44;
                }
                break;
            case -930974838:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 32;
                }
                break;
            case -826559870:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 85;
                }
                break;
            case -790958129:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 74;
                }
                break;
            case -788601201:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 93;
                }
                break;
            case -584187239:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 20;
                }
                break;
            case -573859808:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 76;
                }
                break;
            case -492048364:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 48;
                }
                break;
            case -478002966:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 16;
                }
                break;
            case -471658776:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 17;
                }
                break;
            case -185562871:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 18;
                }
                break;
            case -169017199:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 47;
                }
                break;
            case -109286306:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 6;
                }
                break;
            case -76238779:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 5;
                }
                break;
            case -56543815:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 29;
                }
                break;
            // The four consecutive labels from 72349831 to 72349834 give indexes 78 to 81, which
            // all fall in the group for 77 to 81 and so share one result.
            case 72349831:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 78;
                }
                break;
            case 72349832:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 79;
                }
                break;
            case 72349833:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 80;
                }
                break;
            case 72349834:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 81;
                }
                break;
            case 109536552:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 35;
                }
                break;
            case 165381160:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 27;
                }
                break;
            case 189895822:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 9;
                }
                break;
            case 199634583:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 59;
                }
                break;
            case 199785490:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 60;
                }
                break;
            case 199823377:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 61;
                }
                break;
            case 222647012:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 30;
                }
                break;
            case 226952637:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 55;
                }
                break;
            case 368632230:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 34;
                }
                break;
            // Index 0 is the first entry of the group for 0 to 3. A type matched here yields the
            // string decoded for that group.
            case 496937268:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 0;
                }
                break;
            case 533886172:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 45;
                }
                break;
            case 587676713:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 49;
                }
                break;
            case 694374480:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 72;
                }
                break;
            case 844600572:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 73;
                }
                break;
            case 847319037:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 2;
                }
                break;
            case 906974647:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 15;
                }
                break;
            case 1006812384:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 64;
                }
                break;
            case 1057151113:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 68;
                }
                break;
            case 1067249771:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 63;
                }
                break;
            case 1090354690:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 33;
                }
                break;
            // Labels 1153590449 and 1153590450 give indexes 51 and 52, both in the group for 51 to
            // 54.
            case 1153590449:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 51;
                }
                break;
            case 1153590450:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 52;
                }
                break;
            case 1164263997:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 8;
                }
                break;
            case 1250099665:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 75;
                }
                break;
            case 1326301974:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 50;
                }
                break;
            case 1339694631:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 84;
                }
                break;
            case 1365844731:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 86;
                }
                break;
            case 1557421219:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 53;
                }
                break;
            // Labels 1570610327 and 1570610328 give indexes 89 and 90, which together form one
            // group.
            case 1570610327:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 89;
                }
                break;
            case 1570610328:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 90;
                }
                break;
            // The four consecutive labels from 1659741873 to 1659741876 give indexes 36 to 39, all
            // in the group for 4 to 42.
            case 1659741873:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 36;
                }
                break;
            case 1659741874:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 37;
                }
                break;
            case 1659741875:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 38;
                }
                break;
            case 1659741876:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 39;
                }
                break;
            case 1787770285:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 19;
                }
                break;
            case 1878148476:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 11;
                }
                break;
            case 1897853508:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 67;
                }
                break;
            case 1901865801:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 14;
                }
                break;
            case 1962639374:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 46;
                }
                break;
            case 1965886955:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 62;
                }
                break;
            case 1972504070:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 56;
                }
                break;
            case 2116214357:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 71;
                }
                break;
            case 2121215682:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 70;
                }
                break;
            case 2130229724:
                if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    typeIndex = 77;
                }
                break;
            // No label matched the hash, so typeIndex stays -1 and the method will return the
            // empty string.
            default:
                break;
        }

        // Starts empty, so an index of -1, or any value without a case below, returns the empty
        // string.
        String yywType = "";
        // Every index from 0 to 94 is covered by exactly one group below. The index order follows
        // these groups, not the order of the hash labels above, so a new type is added by choosing
        // the group index that gives the wanted result.
        switch (typeIndex) {
            // Group for indexes 0 to 3. For example, the type matched at hash 496937268 gets index
            // 0 and lands here.
            case 0:
            case 1:
            case 2:
            case 3:
                yywType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            // The largest group: all 39 indexes from 4 to 42 lead to this one decoded string.
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
                yywType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            // Indexes 43 to 50 share one decoded type string.
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
                yywType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            // Indexes 51 to 54 share one decoded type string.
            case 51:
            case 52:
            case 53:
            case 54:
                yywType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            // Indexes 55 to 61 share one decoded type string.
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
                yywType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            // Indexes 62 and 63 form a two-member group.
            case 62:
            case 63:
                yywType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            // Indexes 64 to 67 share one decoded type string.
            case 64:
            case 65:
            case 66:
            case 67:
                yywType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            // Indexes 68 to 73 share one decoded type string.
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
                yywType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            // Indexes 74 to 76 share one decoded type string.
            case 74:
            case 75:
            case 76:
                yywType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            // Indexes 77 to 81 share one decoded type string; this group is the target of the four
            // consecutive hash labels traced above.
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
                yywType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            // Indexes 82 and 83 form a two-member group.
            case 82:
            case 83:
                yywType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            // Indexes 84, 85 and 86 each have a case and a decode call of their own.
            case 84:
                yywType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 85:
                yywType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 86:
                yywType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            // The remaining indexes, 87 to 94, are paired two per group.
            case 87:
            case 88:
                yywType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 89:
            case 90:
                yywType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 91:
            case 92:
                yywType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 93:
            case 94:
                yywType = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            // A matched type never gets here, because indexes 0 to 94 are all covered above. Only
            // -1 reaches this case, and the result stays the empty string.
            default:
                break;
        }

        // Returned as is. Callers get the empty string for null, empty or unknown input, and the
        // group's decoded string otherwise.
        return yywType;
    }
}
