/*
 * Implements the web-page JavaScript bridge service registered under a route path. Each method
 * answers a request from page script, usually by building a small JsonObject keyed by decoded
 * names, or by forwarding to a service fetched from ServiceLocator (user, luck draw) or to
 * AdManager or the event bus. Login and payment requests register callbacks that later push the
 * outcome back into the page, either through the luck-draw service or by calling jsCallback on an
 * OsWebPageWithoutTitleActivity. The only instance state is webPageService, filled by init. Most
 * other methods look up services on each call and skip the work when a lookup returns null.
 */
package com.pridenor.weather.ad.provider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_res.entity.event.TsReloadEvent;
import com.comm.common_sdk.utils.LifecycleEventBusKt;
import com.common.webviewservice.OsAppJsActionService;
import com.common.webviewservice.OsWebPageService;
import com.component.statistic.helper.QjH5StatisticHelper;
import com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ideal.element.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.rank.QjRankingShareActivity;
import com.service.luckdraw.QjLuckDrawService;
import com.service.user.QjUserService;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;
import com.service.user.event.QjShoppingVipPaySuccessEvent;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdManager;
import unnamed.AreaStore;
import unnamed.AdConfigStore;
import unnamed.AppLogger2;
import unnamed.JsonHelper;
import unnamed.ActivityStackManager;
import unnamed.ServiceLocator;
import unnamed.ResponseDecoder;
import unnamed.StringDecoder;
import unnamed.ToastHelper2;
import unnamed.Logger;
import unnamed.RankingFacade;
import unnamed.KeyValueItem;
import unnamed.ActivityLauncher2;
import unnamed.AppConfig;

@Route(path = "/AppMou/webPage/AppJsActionService")
public class AppJsActionServiceImpl implements OsAppJsActionService {
    /**
     * Set by init from a route lookup; it stays null until init runs.
     */
    public OsWebPageService webPageService;

    @Override
    public void init(Context context) {
        // Resolves the page service by building a route from a decoded path, navigating it and
        // casting the result.
        webPageService = (OsWebPageService) ServiceLocator.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).navigation();
    }

    @Override
    public String getAppInfo() {
        JsonObject params = new JsonObject();
        // Three values from AreaStore are packed under decoded keys and returned as a JSON string,
        // so callers get text rather than an object.
        params.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), AreaStore.getExtraInfo());
        params.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), AreaStore.getTokenInfo());
        params.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), AreaStore.getNameInfo());
        return params.toString();
    }

    @Override
    @Nullable
    public String getLoginStatus() {
        JsonObject params = new JsonObject();
        // The flag comes from AdManager.isEnabled, not from the user service, and is sent as the
        // string "1" or "0" rather than a boolean or number.
        boolean isVip = AdManager.getInstance().isEnabled();
        params.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + (isVip ? 1 : 0));
        return params.toString();
    }

    @Override
    public String getUserInfo() {
        // Always returns an empty string; no user data is gathered here.
        return "";
    }

    @Override
    @NonNull
    public JsonObject getDeviceInfo(@Nullable ComponentActivity activity) {
        JsonObject params = new JsonObject();
        // Concatenating with "" turns the device id into a string, so a null id would appear as
        // the text "null".
        params.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + AppConfig.getDeviceId());
        return params;
    }

    @Override
    public void onEvent(@Nullable String name, @Nullable String params) {

    }

    @Override
    @Nullable
    public String decodeResponse(@Nullable String data) {
        // Null and empty input both return null before ResponseDecoder is touched; otherwise the
        // decoded result is passed through ResponseDecoder.format.
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        return ResponseDecoder.format(ResponseDecoder.decode(data));
    }

    @Override
    public void handleUserAction(@Nullable ComponentActivity activity, @Nullable String action, @Nullable String params) {
        // Pure pass-through: if no QjUserService is registered, the action is dropped silently.
        QjUserService qjUserService = ServiceLocator.getInstance().getService(QjUserService.class);
        if (qjUserService != null) {
            qjUserService.handleJsAction(activity, action, params);
        }
    }

    @Override
    public void startActivity(@Nullable ComponentActivity activity, @Nullable String jumpUrl, @Nullable String callbackName, @Nullable String callbackParam1) {
        // One decoded jump URL is treated as a login request rather than a route; every other URL
        // is navigated to with a bundle.
        if (TextUtils.equals(jumpUrl, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            QjUserService qjUserService = ServiceLocator.getInstance().getService(QjUserService.class);
            if (qjUserService != null && activity != null) {
                // Login needs both the service and an activity; the callback finishes that
                // activity whatever the outcome.
                qjUserService.startLogin(activity, qjLoginEvent -> handleLoginResult(activity, qjLoginEvent),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Bundle bundle = new Bundle();
            // The callback name is always stored under a decoded key, even when it is null.
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackName);
            if (!TextUtils.isEmpty(callbackParam1)) {
                // callbackParam1 is parsed as a JSON list of key/value items, and each item
                // becomes a string extra; a later item with the same key overwrites an earlier
                // one, and a list that parses to null or empty adds nothing.
                List<KeyValueItem> jsons = JsonHelper.getInstance().parseList(callbackParam1, KeyValueItem.class);
                if (jsons != null && jsons.size() > 0) {
                    for (KeyValueItem item : jsons) {
                        bundle.putString(item.getKey(), item.getValue());
                    }
                }
            }
            // Navigates with the bundle; unlike openRoute, no context or flags are supplied here.
            ServiceLocator.getInstance().build(jumpUrl)
                    .with(bundle)
                    .navigation();
        }

    }

    /**
     * Runs from the login callback: success goes to RankingFacade.onLoginSuccess and failure shows
     * a toast with the main toast layout. In both cases the activity is finished afterwards.
     */
    private static void handleLoginResult(ComponentActivity activity, QjLoginEvent qjLoginEvent) {
        if (qjLoginEvent.flag) {
            RankingFacade.onLoginSuccess(activity);
        } else {
            AppLogger2.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}), R.layout.toast_view_main);
        }
        activity.finish();
    }

    @Override
    public void reportStatistic(String param) {

        JsonParser parser = new JsonParser();
        // Parses param as a JSON object; five optional fields are then read with has/get, each
        // defaulting to an empty string when absent.
        JsonObject jsonObject = parser.parse(param).getAsJsonObject();

        String action = "";
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            action = jsonObject.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString();
        }

        String eventPos = "";
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            eventPos = jsonObject.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString();
        }

        String eventRegion = "";
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            eventRegion = jsonObject.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString();
        }


        String eventId = "";
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            eventId = jsonObject.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString();
        }

        String extJson = "";
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            extJson = jsonObject.get(StringDecoder.decode(new byte[]{}, new byte[]{})).getAsString();
        }

        // Without an action nothing is reported, even if the other fields were present.
        if (TextUtils.isEmpty(action)) {
            return;
        }

        // actions are matched by hash code first, then by the decoded name
        if (action.hashCode() == 94750088 && action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The first recognised action goes to onPageClick and the second to onPageShow, both
            // with eventId, eventPos, eventRegion and extJson in that order; any other action is
            // ignored.
            QjH5StatisticHelper.onPageClick(eventId, eventPos, eventRegion, extJson);
        } else if (action.hashCode() == 3529469 && action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            QjH5StatisticHelper.onPageShow(eventId, eventPos, eventRegion, extJson);
        }

    }

    @Override
    public void onCallback(String data) {

    }

    @Override
    public void onJsMessage(String data) {

    }

    @Override
    public String getDefaultValue() {
        return "";
    }

    @Override
    public void showMessage(String msg) {
        // Shows msg as a short toast through ToastHelper2.
        ToastHelper2.showShort(msg);
    }

    @Override
    public void onReset() {

    }

    @Override
    public void openRoute(@Nullable ComponentActivity activity, @NonNull String jumpUrl) {
        // Logs the target URL under a decoded tag and prefix before navigating.
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jumpUrl);
        // FLAG_ACTIVITY_NEW_TASK is needed because navigation uses the application context from
        // QjMainApp rather than the passed activity, and Android requires that flag when an
        // activity is started from a non-activity context.
        ServiceLocator.getInstance().build(jumpUrl)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation(QjMainApp.getContext());
    }

    @Override
    public void showAdvert(@Nullable ComponentActivity activity, @Nullable String adId) {
        // Passes the activity and ad id straight to AdManager, including null values.
        AdManager.getInstance()
                .showAd(activity, adId);
    }

    @Override
    public JsonObject checkAdAvailable(String adId) {
        JsonObject params = new JsonObject();
        // Availability is reported as the string "1" or "0" under a decoded key, the same encoding
        // getLoginStatus uses.
        boolean advEnable = AdManager.getInstance().isAdAvailable(adId);
        params.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + (advEnable ? 1 : 0));
        return params;
    }

    @Override
    public String getAdConfig() {
        // Returns whatever AdConfigStore holds; no parsing is done here.
        return AdConfigStore.getConfig();
    }

    @Override
    public void checkLoginState(@Nullable ComponentActivity activity) {
        QjUserService qjUserService = ServiceLocator.getInstance().getService(QjUserService.class);
        if (qjUserService != null) {
            qjUserService.checkLogin(activity);
        }
    }

    @Override
    @NonNull
    public JsonObject getLoginState(@Nullable ComponentActivity activity) {
        JsonObject params = new JsonObject();
        QjUserService qjUserService = ServiceLocator.getInstance().getService(QjUserService.class);
        if (qjUserService != null) {
            // getLoginInfo is turned into text by concatenation. If the user service is missing,
            // an empty object is returned rather than null.
            params.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + qjUserService.getLoginInfo(activity));
        }
        return params;
    }

    @Override
    public void requestLoginForResult(@Nullable ComponentActivity activity, @Nullable String callbackName, @Nullable String sourceName) {
        // sourceName is parsed leniently: null or non-numeric text leaves source at 0, so "3"
        // gives 3 and "abc" gives 0.
        int source = 0;
        try {
            source = Integer.parseInt(sourceName);
        } catch (Exception e) {

        }
        // Copied into an effectively final local so the lambda can capture it.
        int finalSource = source;
        QjUserService qjUserService = ServiceLocator.getInstance().getService(QjUserService.class);
        // Without an activity or a user service, no login is requested and no callback ever fires.
        if (qjUserService != null && activity != null) {
            qjUserService.requestLogin(activity, loginEvent -> {
                        //登录回调
                        dispatchLoginCallback(finalSource, activity, callbackName, loginEvent);
                    },
                    callbackName,
                    finalSource);
        }

    }

    /**
     * Routes the login outcome by source: 3 answers the page directly, 4 sends nothing, and any
     * other value, including the default 0, goes through QjLuckDrawService. For example, with
     * source 0 and a successful login, the payload holds 1 plus the callback name and is passed
     * with the activity to the luck-draw jsCallback.
     */
    private static void dispatchLoginCallback(int source, ComponentActivity parentActivity, String jsCallbackMethodName, QjLoginEvent loginEvent) {
        if (3 == source) {
            // The direct reply only happens when the parent is an OsWebPageWithoutTitleActivity;
            // for any other activity, source 3 delivers nothing.
            if (parentActivity instanceof OsWebPageWithoutTitleActivity) {
                JsonObject loginStateInfo = new JsonObject();
                // Here the outcome is encoded as the number 1 or 0, not the string form that
                // getLoginStatus uses.
                loginStateInfo.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), loginEvent.flag ? 1 : 0);
                loginStateInfo.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), jsCallbackMethodName);
                final String jsString = loginStateInfo.toString();
                ((OsWebPageWithoutTitleActivity) parentActivity).jsCallback(StringDecoder.decode(new byte[]{}, new byte[]{}), jsString);
            }
        } else if (4 == source) {
            // source 4 gets no callback
        } else {
            // If no luck-draw service is registered, the result is dropped.
            QjLuckDrawService qjLuckDrawService = ServiceLocator.getInstance().getService(QjLuckDrawService.class);
            if (qjLuckDrawService != null) {

                JsonObject loginStateInfo = new JsonObject();
                loginStateInfo.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), loginEvent.flag ? 1 : 0);
                loginStateInfo.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), jsCallbackMethodName);
                qjLuckDrawService.jsCallback(parentActivity, StringDecoder.decode(new byte[]{}, new byte[]{}), loginStateInfo.toString());
            }
        }
    }

    @Override
    public void requestPay(@Nullable ComponentActivity activity, @Nullable String productId, @Nullable String callbackName, @Nullable String sourceName) {

        // Same lenient parsing as in requestLoginForResult: unparseable input leaves source at 0.
        // The value is only used when a successful payment is reported.
        int source = 0;
        try {
            source = Integer.parseInt(sourceName);
        } catch (Exception e) {

        }
        int finalSource = source;
        QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
        if (userService != null && activity != null) {
            // An anonymous subscriber object receives QjPayEvent on the main thread; it captures
            // activity and finalSource for use when the event arrives.
            Object eventListener2 = new Object() {

                @Subscriber(mode = ThreadMode.MAIN)
                public void onPayEvent(QjPayEvent payEvent) {
                    // Only events whose payRequestCode is 1 are handled; startPay below is also
                    // called with 1 as its last argument.
                    if (payEvent.payRequestCode == 1) {
                        // Both callbacks can fire for one event: the luck-draw service is notified
                        // if it is registered, and the page is notified too when the activity is
                        // an OsWebPageWithoutTitleActivity.
                        QjLuckDrawService qjLuckDrawService = ServiceLocator.getInstance().getService(QjLuckDrawService.class);
                        if (qjLuckDrawService != null) {
                            JsonObject loginStateInfo = new JsonObject();
                            loginStateInfo.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), payEvent.flag ? 1 : 0);
                            qjLuckDrawService.jsCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), loginStateInfo.toString());
                        }
                        if (activity instanceof OsWebPageWithoutTitleActivity) {
                            JsonObject loginStateInfo = new JsonObject();
                            loginStateInfo.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), payEvent.flag ? 1 : 0);
                            loginStateInfo.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            loginStateInfo.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            ((OsWebPageWithoutTitleActivity) activity).jsCallback(StringDecoder.decode(new byte[]{}, new byte[]{}), loginStateInfo.toString());
                        }
                        // Only a successful payment is logged and forwarded to onPaySuccess with
                        // the parsed source; a failure stops after the callbacks.
                        if (payEvent.flag) {
                            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                            QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
                            if (userService != null) {
                                userService.onPaySuccess(activity, finalSource);
                            }
                        }

                    }
                }
            };

            // The listener is bound to the activity's lifecycle before startPay runs, so it is
            // already registered when a pay result is posted.
            LifecycleEventBusKt.bindEventBus(activity, eventListener2);
            userService.startPay(activity, productId, callbackName, 1);
        }
    }

    @Override
    public void openRankingShare(String param) {
        // Hands the raw param string to QjRankingShareActivity.start.
        QjRankingShareActivity.start(param);
    }

    @Override
    public void launchPay(@Nullable ComponentActivity activity, @Nullable String param) {
        // Starts the launcher for a result with fixed arguments 11, 0, a decoded string and 1,
        // passing the activity through as given.
        ActivityLauncher2.startForResult(activity, 11, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
    }

    @Override
    public void notifyVipPaySuccess(@Nullable ComponentActivity activity) {
        // Posts a new QjShoppingVipPaySuccessEvent on the default EventBus, so any subscriber in
        // the app receives it, not just this page.
        EventBus.getDefault().post(new QjShoppingVipPaySuccessEvent());
    }

    @Override
    public void notifyReload(@Nullable ComponentActivity activity) {
        // Posts a TsReloadEvent built with true to the default EventBus.
        EventBus.getDefault().post(new TsReloadEvent(true));
    }

    @Override
    public void openAccountPage(@Nullable ComponentActivity activity, String pageType) {
        QjUserService qjUserService = ServiceLocator.getInstance().getService(QjUserService.class);
        if (qjUserService != null) {
            // A null or empty pageType falls back to a decoded default page type; the activity is
            // passed both as the first argument and as the last.
            if (!TextUtils.isEmpty(pageType)) {
                qjUserService.openUserPage(activity, pageType, activity);
            } else {
                qjUserService.openUserPage(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
            }

        }
    }

    @NonNull
    @Override
    public JsonObject getTabBarHeight(@Nullable ComponentActivity activity) {
        // Reads the main tab bar height from the activity's resources in pixels, as getDimension
        // returns it, and sends it as a float string such as "150.0".
        float myBottomBarHeight = activity.getResources().getDimension(R.dimen.bg_main_tab_height);
        JsonObject value = new JsonObject();
        value.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + myBottomBarHeight);
        return value;
    }


}
