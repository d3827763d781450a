/*
 * Gives other modules login, WeChat binding, payment, ad removal and account pages, found through
 * ARouter. The abstract methods hold the work. The default methods mostly forward unchanged to one
 * of them under another name. A few read QjUserCenter directly, call WeChatFactory, or add a fixed
 * argument such as an empty source or a source of zero. Pay flows go through startPurchase,
 * showInterstitial or handlePayResult, and each pay-success default ends in disableAds.
 */
package com.service.user;

import com.pridenor.fuqi.wxapi.WeChatFactory;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;

import android.view.View;

import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjPayEvent;

import unnamed.BooleanCallback;
import unnamed.FeedCallback;
import unnamed.FeedView;
import unnamed.FeedbackEvent;
import unnamed.LoginCallback2;
import unnamed.LoginCallback3;
import unnamed.PayCallback;
import unnamed.PayCallback2;
import unnamed.RightsLoadCallback;
import unnamed.SafetyVerificationCallback;
import unnamed.StateListener;

public interface QjUserService extends IProvider {
    void startLogin(Context context, String source);

    void startWeChatLogin(ComponentActivity activity);

    void openFeedbackPage(Context context);

    void openCouponPage(Context context);

    void openAccountsPage(Context context);

    void openPayPage(Context context, String traceId);

    void openPayCenter(Context context, int source);

    void authorizeWeChat(Context context, String appId, LifecycleOwner owner);

    void bindWeChat(Context context, boolean isReturnHome, String pageId);

    void bindWeChatIfVisitor(Context context, int source);

    void bindWeChatDefault(Context context);

    void logoutAll(Context context);

    void openPaidCardPage(Context context, boolean isHuafei);

    void openPay19Page(Context context, String traceId);

    void bindWeChatLifecycle(Context context, LifecycleOwner owner);

    void shareToWeChat(Context context, String imagePath, String channel);

    void registerAdListener(LoginCallback3 callback);

    void openAdSettings(Context context);

    void disableAds(ComponentActivity activity);

    void showTipDialog(ComponentActivity activity, String type, String id, int source);

    void showRewardDialog(FragmentActivity activity);

    void openOrderListPage(Context context);

    String getPayMode(Context context);

    void openPay9Page(Context context);

    void startPurchase(ComponentActivity activity, String payType, QjPriceBean priceBean, QjPayExtraBean payExtra,
                       int requestCode, PayCallback2 callback);

    void openCommodityPay(Context context, QjCommodityBean commodityBean);

    void showSafetyDialog(ComponentActivity activity, SafetyVerificationCallback callback);

    View createPayView(ComponentActivity activity, String taskName, FeedCallback callback, int style);

    void handlePayResult(ComponentActivity activity, QjPayEvent event, QjPriceBean price, QjPayExtraBean payExtra);

    void showInterstitial(ComponentActivity activity, String source, PayCallback callback);

    void loginWithCallback(ComponentActivity activity, LoginCallback2 callback, String source);

    void launchLogin(ComponentActivity activity, LoginCallback2 callback, String source, int type);

    void checkTokenValid(RightsLoadCallback callback);

    void registerIfLoggedIn(StateListener listener);

    void registerObserver(StateListener listener);

    void unregisterObserver(BooleanCallback callback);

    FeedView getOrCreateHolder(String tag, ComponentActivity activity, String source, FeedCallback callback);

    /**
     * startPay, pay and requestPay with these six arguments all pass them unchanged to
     * startPurchase.
     */
    default void startPay(ComponentActivity activity, String payType, QjPriceBean priceBean, QjPayExtraBean payExtra,
                          int requestCode, PayCallback2 callback) {
        startPurchase(activity, payType, priceBean, payExtra, requestCode, callback);
    }

    default void pay(ComponentActivity activity, String payType, QjPriceBean priceBean, QjPayExtraBean payExtra,
                     int requestCode, PayCallback2 callback) {
        startPurchase(activity, payType, priceBean, payExtra, requestCode, callback);
    }

    default void requestPay(ComponentActivity activity, String payType, QjPriceBean priceBean, QjPayExtraBean payExtra,
                            int requestCode, PayCallback2 callback) {
        startPurchase(activity, payType, priceBean, payExtra, requestCode, callback);
    }

    /**
     * This three-argument startPay shows an interstitial through showInterstitial rather than
     * starting a purchase.
     */
    default void startPay(ComponentActivity activity, String source, PayCallback callback) {
        showInterstitial(activity, source, callback);
    }

    /**
     * onPayEvent and handlePayEvent both pass their arguments straight to handlePayResult.
     */
    default void onPayEvent(ComponentActivity activity, QjPayEvent event, QjPriceBean price, QjPayExtraBean payExtra) {
        handlePayResult(activity, event, price, payExtra);
    }

    default void handlePayEvent(ComponentActivity activity, QjPayEvent event, QjPriceBean price, QjPayExtraBean payExtra) {
        handlePayResult(activity, event, price, payExtra);
    }

    /**
     * handlePaySuccess, both onPaySuccess overloads and onPaidCardPaid all end in disableAds on
     * the activity.
     */
    default void handlePaySuccess(ComponentActivity activity) {
        disableAds(activity);
    }

    default void onPaySuccess(ComponentActivity activity) {
        disableAds(activity);
    }

    default void onPaidCardPaid(ComponentActivity activity) {
        disableAds(activity);
    }

    default void refreshUserInfo(Context context) {
        // Registers through registerObserver a listener whose body is empty, so only the
        // registration itself can have an effect.
        registerObserver(rights -> {
        });
    }

    default void refreshOrders(Context context) {
        // Runs refreshUserInfo, so each call makes another registration with an empty-bodied
        // observer.
        refreshUserInfo(context);
    }

    default String getPayType(Context context) {
        // Returns the value of getPayMode.
        return getPayMode(context);
    }

    default void openFeedback(Context context) {
        openFeedbackPage(context);
    }

    default void login(Context context) {
        // Passes an empty source string to startLogin(Context, String).
        startLogin(context, "");
    }

    default void bindLoginCallback(LoginCallback3 callback) {
        registerAdListener(callback);
    }

    default void bindUserInfoChangeCallback(FeedbackEvent callback) {
        // Adapts the FeedbackEvent to a LoginCallback3 with a method reference, so each call of
        // the new callback invokes callback.onCheckToken.
        registerAdListener(callback::onCheckToken);
    }

    default void requestLogoff(BooleanCallback callback) {
        // Hands the callback to unregisterObserver.
        unregisterObserver(callback);
    }

    default void open(ComponentActivity activity, SafetyVerificationCallback callback) {
        showSafetyDialog(activity, callback);
    }

    default void openCustomerService(Context context, Object owner) {
        // Calls a static method on WeChatFactory rather than an abstract method here, so
        // implementations cannot change it by overriding the abstract methods.
        WeChatFactory.openCustomerService(context, owner);
    }

    /** Signs the user out everywhere, then reports it. */
    default void signOut(BooleanCallback callback) {
        // Uses the application context held by AppContextHolder2 instead of a caller's context.
        // The callback receives true right after logoutAll returns, since logoutAll returns
        // nothing to check.
        logoutAll(unnamed.AppContextHolder2.appContext);
        callback.onResult(true);
    }

    /** The signed-in user's parameters that the lucky-draw pages are opened with: the login token. */
    default void startLogin(ComponentActivity activity, LoginCallback2 callback, String source) {
        // Forwards all three arguments to loginWithCallback. Callers reach this overload with a
        // ComponentActivity and a LoginCallback2, whereas startLogin(Context, String) takes only
        // two arguments.
        loginWithCallback(activity, callback, source);
    }

    default void requestLogin(ComponentActivity activity, LoginCallback2 callback, String source, int type) {
        // Forwards to launchLogin, keeping the int type that loginWithCallback does not take.
        launchLogin(activity, callback, source, type);
    }

    // logs in unless the user is already in with a valid token
    default void checkLogin(ComponentActivity activity) {
        // Passes a callback that ignores its event and an empty source, so the caller learns
        // nothing of the outcome. Whether an existing login is kept depends on loginWithCallback.
        loginWithCallback(activity, event -> { }, "");
    }

    default boolean getLoginInfo(ComponentActivity activity) {
        // Answers from the QjUserCenter singleton directly, whatever activity is given.
        return com.service.user.bean.QjUserCenter.getInstance().isLogin();
    }

    // a web page's user action: the pay tip dialog of that type for that id
    default void handleJsAction(ComponentActivity activity, String action, String params) {
        // The action string becomes the dialog type, params becomes the id, and the source is
        // fixed at 0.
        showTipDialog(activity, action, params, 0);
    }

    default void openUserPage(ComponentActivity activity, String pageType, LifecycleOwner owner) {
        // Opens the accounts page with the activity as its context; only the activity is passed
        // on.
        openAccountsPage(activity);
    }

    default void onPaySuccess(ComponentActivity activity, int source) {
        // Passes only the activity to the one-argument onPaySuccess, which ends in disableAds.
        onPaySuccess(activity);
    }

    default void startPay(ComponentActivity activity, String productId, String callbackName, int requestCode) {
        // Only the activity and productId are passed on, with productId in openPayPage's traceId
        // slot.
        openPayPage(activity, productId);
    }

    default String getUserParams(Context context) {
        // Returns the token from the QjUserCenter singleton, whatever context is given.
        return com.service.user.bean.QjUserCenter.getInstance().getToken();
    }
}
