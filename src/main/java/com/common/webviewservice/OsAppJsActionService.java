/*
 * Declares host-app operations for web pages: app, login, user and device details, events and
 * statistics, routes and web pages, ads, login and pay requests, reloads and account pages. It
 * extends ARouter's IProvider, so an implementation is looked up at runtime and callers depend
 * only on this interface. Results come back as plain strings or Gson JsonObjects.
 */
package com.common.webviewservice;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.google.gson.JsonObject;

public interface OsAppJsActionService extends IProvider {
    String getAppInfo();

    String getLoginStatus();

    String getUserInfo();

    JsonObject getDeviceInfo(ComponentActivity activity);

    void onEvent(String name, String params);

    String decodeResponse(String data);

    void handleUserAction(ComponentActivity activity, String action, String params);

    void startActivity(ComponentActivity activity, String jumpUrl, String callbackName, String callbackParam1);

    void reportStatistic(String param);

    void onCallback(String data);

    void onJsMessage(String data);

    String getDefaultValue();

    void showMessage(String msg);

    void onReset();

    void openRoute(ComponentActivity activity, String jumpUrl);

    /**
     * The default passes a null activity to openRoute, so any openRoute reached this way must cope
     * without one.
     */
    default void openWebPage(String url) {
        openRoute(null, url);
    }

    void showAdvert(ComponentActivity activity, String adId);

    JsonObject checkAdAvailable(String adId);

    String getAdConfig();

    void checkLoginState(ComponentActivity activity);

    JsonObject getLoginState(ComponentActivity activity);

    void requestLoginForResult(ComponentActivity activity, String callbackName, String sourceName);

    void requestPay(ComponentActivity activity, String productId, String callbackName, String sourceName);

    void openRankingShare(String param);

    void launchPay(ComponentActivity activity, String param);

    void notifyVipPaySuccess(ComponentActivity activity);

    void notifyReload(ComponentActivity activity);

    void openAccountPage(ComponentActivity activity, String pageType);

    JsonObject getTabBarHeight(ComponentActivity activity);
}
