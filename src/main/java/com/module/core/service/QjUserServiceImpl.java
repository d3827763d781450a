/*
 * Implements the user service that the ARouter route exposes. It opens login, pay, coupon,
 * account, order and WeChat pages through explicit Intents, and several of them first check for a
 * stored token. Login-dependent work goes through loginWithCallback and then loginIfNeeded. That
 * path checks the token online for logged-in users and either hands the callback a synthesized
 * login event or falls back to launchLogin, which registers a QjLoginEventObserver before opening
 * the login page. Payment results lead to a success or failure page; on success they also request
 * ad-free mode and offer visitors a WeChat bind.
 */
package com.module.core.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.ads.config.OsAdConfigService;
import com.comm.common_res.event.OsNoAdEvent;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.ideal.element.R;
import com.module.core.pay.activity.Qj29PayFailActivity;
import com.module.core.pay.activity.Qj29PaySuccessActivity;
import com.module.core.pay.activity.QjCouponActivity;
import com.module.core.pay.activity.QjFeedbackActivity;
import com.module.core.pay.activity.QjOrderListActivity;
import com.module.core.pay.activity.QjPay19Activity;
import com.module.core.pay.activity.QjPay19ActivityOld;
import com.module.core.pay.activity.QjPay9Activity;
import com.module.core.pay.activity.QjPayActivity;
import com.module.core.pay.activity.QjPayCenterActivity;
import com.module.core.pay.activity.QjPayPaidCardActivity;
import com.module.core.pay.widget.QjRankingPayView;
import com.module.core.pay.widget.dialog.QjSafetyVerificationFirstDialog;
import com.module.core.user.activity.QjAccountsActivity;
import com.module.core.user.activity.QjBindWechatActivity;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.util.QjLoginEventObserver;
import com.pridenor.fuqi.wxapi.WeChatFactory;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.Qj29PayEndEvent;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

import unnamed.PayCallback;
import unnamed.CommonDialogs;
import unnamed.PayDialogs;
import unnamed.ToastHelper;
import unnamed.RightsLoadCallback;
import unnamed.PayPopupPresenter;
import unnamed.SafetyVerificationCallback;
import unnamed.FeedView;
import unnamed.KvStore;
import unnamed.ServiceLocator;
import unnamed.AppContextHolder2;
import unnamed.HuafeiPayPopup;
import unnamed.UserRightsHelper;
import unnamed.StringDecoder;
import unnamed.PayCallback2;
import unnamed.LoginHelper;
import unnamed.LoginCallback2;
import unnamed.BooleanCallback;
import unnamed.HuaFeiPayEntry;
import unnamed.CallbackHelper;
import unnamed.Logger;
import unnamed.RequestCallback;
import unnamed.PreferenceStore;
import unnamed.RemoteConfig;
import unnamed.StateListener;
import unnamed.LoginCallback3;
import unnamed.FeedCallback;

@Route(path = "/user/service")
public class QjUserServiceImpl implements QjUserService {

    /**
     * Maps a caller-supplied tag to at most one presenter. An entry is replaced only when the same
     * tag is requested from a different activity; this class never removes entries.
     */
    public Map<String, PayPopupPresenter> cachedHolders = new HashMap<>();

    /**
     * Does nothing, because every method reads shared singletons such as QjUserCenter,
     * PreferenceStore and RemoteConfig when it needs them instead of keeping state set up here.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void startLogin(Context context, String source) {
        // Uses login page type 0. No observer is registered, so nobody is told when this login
        // finishes, unlike with launchLogin.
        openLoginPage(context, source, 0);
    }

    @Override
    public void startPurchase(ComponentActivity activity, @Nullable String traceId, @NonNull QjPriceBean priceBean, @Nullable QjPayExtraBean payExtra,
                              int count, PayCallback2 callback) {
        // Although the parameter is marked @NonNull, a null price bean is dropped quietly and the
        // callback never fires.
        if (priceBean == null) {
            return;
        }
        // The purchase arguments, including the count and the activity, are packed into the login
        // callback so the purchase can resume only after login is confirmed or completed.
        loginWithCallback(activity, new PurchaseLoginCallback(this, traceId, priceBean, payExtra, callback, count, activity), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void startWeChatLogin(ComponentActivity activity) {
        // The network check comes before any WeChat call, so an offline user only sees the
        // centered toast and the WeChat login is never started.
        if (!TsNetworkUtils.isNetworkConnected(activity)) {
            ToastHelper.showCentered(activity.getResources().getString(R.string.toast_no_net_tips));
            return;
        }
        WeChatFactory.login(activity, activity);
    }

    @Override
    public void openFeedbackPage(Context context) {
        context.startActivity(new Intent(context, QjFeedbackActivity.class));
    }

    @Override
    public void openCouponPage(Context context) {
        // A null or empty token counts as logged out. The user is sent to login and the coupon
        // page is not opened, neither now nor after login, because startLogin registers no
        // observer.
        String token = QjUserCenter.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            startLogin(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Intent mIntent = new Intent(context, QjCouponActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    public void openAccountsPage(Context context) {
        // Uses the same token gate as openCouponPage; without a token the accounts page is
        // skipped.
        String token = QjUserCenter.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            startLogin(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Intent mIntent = new Intent(context, QjAccountsActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    public void openPayPage(Context context, String traceId) {
        // Same token gate; the traceId reaches the pay page only when a token already exists.
        String token = QjUserCenter.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            startLogin(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Intent mIntent = new Intent(context, QjPayActivity.class);
        Bundle bundle = new Bundle();
        // The traceId travels as a String extra, and the receiving activity must read it back
        // under the same decoded key.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), traceId);
        mIntent.putExtras(bundle);
        context.startActivity(mIntent);
    }

    @Override
    public void openPayCenter(Context context, int source) {
        // Unlike openPayPage, this does no token check, so the pay center opens even for
        // logged-out users.
        Intent mIntent = new Intent(context, QjPayCenterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        mIntent.putExtras(bundle);
        context.startActivity(mIntent);
    }

    @Override
    public void authorizeWeChat(Context context, String appId, LifecycleOwner owner) {
        WeChatFactory.authorize(context, appId, owner);
    }

    @Override
    public void bindWeChat(Context context, boolean isReturnHome, String pageId) {
        QjBindWechatActivity.startBindWeChatActivity(context, isReturnHome, pageId);
    }

    @Override
    public void bindWeChatIfVisitor(Context context, int source) {
        // Non-visitors get nothing. Visitors open the bind page with return-home set to true and
        // the current page id as the origin.
        if (QjUserCenter.getInstance().isVisitor()) {
            QjBindWechatActivity.startBindWeChatActivity(context, true,
                    QjPageId.getInstance().getPageId(), source);
        }
    }

    public boolean isWeChatInstalled(Context context) {
        return WeChatFactory.isWeChatInstalled(context);
    }

    @Override
    public void bindWeChatDefault(Context context) {
        // Uses source 0 as the default, so the visitor check in bindWeChatIfVisitor still applies.
        bindWeChatIfVisitor(context, 0);
    }

    @Override
    public void logoutAll(Context context) {
        // Clears the app-level login state first, then the WeChat session.
        AppContextHolder2.logout(context);
        WeChatFactory.logout(context);
    }

    @Override
    public void openPaidCardPage(Context context, boolean isHuafei) {
        Intent intent = new Intent(context, QjPayPaidCardActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), isHuafei);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void openPay19Page(Context context, String traceId) {
        // The remote value picks the page. Zero opens the old activity and any other value,
        // negative ones included, opens QjPay19Activity; for example, 2 takes the else branch.
        int type = RemoteConfig.getHpt29Count();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), traceId);
        Intent intent;
        if (type == 0) {
            intent = new Intent(context, QjPay19ActivityOld.class);
        } else if (type == 1) {
            intent = new Intent(context, QjPay19Activity.class);
        } else {
            intent = new Intent(context, QjPay19Activity.class);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void openCommodityPay(Context context, QjCommodityBean commodityBean) {
        Intent intent = new Intent(context, QjPayCenterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), commodityBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void showSafetyDialog(ComponentActivity activity, SafetyVerificationCallback callback) {
        QjSafetyVerificationFirstDialog dialog = new QjSafetyVerificationFirstDialog(activity, callback);
        dialog.show();
    }

    @Override
    public void bindWeChatLifecycle(Context context, LifecycleOwner owner) {
        WeChatFactory.bind(context, owner);
    }

    @Override
    public void shareToWeChat(Context context, String imagePath, String channel) {
        WeChatFactory.share(context, imagePath, channel);
    }

    @Override
    public View createPayView(ComponentActivity activity, String taskName, FeedCallback callback, int style) {
        return new QjRankingPayView(activity, taskName, callback, style);
    }

    @Override
    public void handlePayResult(ComponentActivity activity, QjPayEvent event, QjPriceBean price, QjPayExtraBean payExtra) {
        // The end event is posted before the result is checked, so listeners hear that the flow
        // ended whether it succeeded or failed.
        EventBus.getDefault().post(new Qj29PayEndEvent());
        // A true flag is treated as success; false leads to the failure page with the same two
        // extras.
        if (event.flag) {
            Intent intent = new Intent(activity, Qj29PaySuccessActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), price);
            bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), payExtra);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            // Runs only after the success page starts: it requests ad-free mode, then offers
            // visitors a WeChat bind.
            disableAds(activity);
            // The service is looked up through ServiceLocator, and the null check skips the bind
            // when no implementation is registered.
            QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
            if (userService != null) {
                userService.bindWeChatDefault(activity);
            }
        } else {
            Intent intent = new Intent(activity, Qj29PayFailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), price);
            bundle.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), payExtra);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    @Override
    public void registerAdListener(LoginCallback3 callback) {
        LoginHelper.Companion.login(callback);
    }

    @Override
    public void openAdSettings(Context context) {
        CommonDialogs.showLogoffDialog(context);
    }

    @Override
    public void disableAds(ComponentActivity activity) {
        OsAdConfigService adConfigService = ServiceLocator.getInstance().getService(OsAdConfigService.class);
        if (adConfigService != null) {
            // Passes an empty string as the second argument. A successful request posts
            // OsNoAdEvent so subscribers can react, and a failure's code and message go to
            // CallbackHelper.
            adConfigService.requestAdFree(activity, "", new RequestCallback() {
                @Override
                public void onSuccess() {
                    EventBus.getDefault().post(new OsNoAdEvent());
                }

                @Override
                public void onFailed(int code, String msg) {
                    CallbackHelper.onFailed(this, code, msg);
                }
            });
        }
    }

    @Override
    public void showInterstitial(ComponentActivity activity, String source, PayCallback callback) {
        HuafeiPayPopup huafeiPayPopup = new HuafeiPayPopup(activity);
        huafeiPayPopup.showHuafeiAd(source, callback);
    }

    @Override
    public void showTipDialog(ComponentActivity activity, @Nullable String type, @Nullable String id, int source) {
        // A type that matches neither decoded value shows nothing. A null type also shows nothing,
        // because equals is called on the decoded string and not on the argument.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            // No listener is passed in the third slot, so the caller gets no dialog result back
            // through this call.
            PayDialogs.showFirstTipDialog(activity, id, null, source);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            PayDialogs.showSecondTipDialog(activity, id, null, source);
        }
    }

    @Override
    public void showRewardDialog(FragmentActivity activity) {
        HuaFeiPayEntry.start(activity, null);
    }

    public void loginIfNeeded(@NonNull ComponentActivity activity, @NonNull LoginCallback2 callback, String source, int type) {
        // A logged-in user still gets an online token check, and its result decides between
        // reusing the session and reopening login.
        if (QjUserCenter.getInstance().isLogin()) {
            checkTokenValid(success -> dispatchLogin(callback, source, activity, type, success));
        } else {
            launchLogin(activity, callback, source, type);
        }
    }

    /**
     * A valid token delivers a synthesized login event at once. An invalid one opens the login
     * page again; checkTokenValid reports invalid when offline.
     */
    private void dispatchLogin(LoginCallback2 callback, String source, ComponentActivity activity, int type, boolean loginValid) {
        if (loginValid) {
            postLoginEvent(callback, source);
        } else {
            launchLogin(activity, callback, source, type);
        }
    }

    /**
     * Builds the event from the stored openID, which defaults to an empty string, plus an empty
     * second field, the source and the flags true and false. The callback gets it synchronously
     * and no page opens.
     */
    public final void postLoginEvent(@NonNull LoginCallback2 onLoginCallback,
                                     String source) {
        String openID = PreferenceStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        QjLoginEvent hqLoginEvent = new QjLoginEvent(openID, "", source, true, false);
        onLoginCallback.onLoginEvent(hqLoginEvent);
    }

    @Override
    public void loginWithCallback(@NonNull ComponentActivity activity, @NonNull LoginCallback2 callback, String source) {
        // Always uses login page type 0 when a fresh login turns out to be needed.
        loginIfNeeded(activity, callback, source, 0);
    }

    @Override
    public void launchLogin(@NonNull ComponentActivity activity, @NonNull LoginCallback2 callback, String source, int type) {
        // The observer is created before the page starts, so it is listening when the login result
        // arrives. This method keeps no reference to it.
        new QjLoginEventObserver(activity, callback, source);
        openLoginPage(activity, source, type);
    }

    public void openLoginPage(Context context, String source, int type) {
        // Both the source and the type travel as extras under decoded keys that QjLoginActivity
        // must read back.
        Intent pageIntent = new Intent(context, QjLoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        pageIntent.putExtras(bundle);
        context.startActivity(pageIntent);
        // Records a sign-in page impression for the current page id after the login activity has
        // been started.
        QjStatisticHelper.signInPageShow(QjPageId.getInstance().getPageId());
    }

    @Override
    public void checkTokenValid(RightsLoadCallback callback) {
        // Uses the app-wide context for the network check. Offline, the callback gets false at
        // once, or nothing happens if the callback is null; online, the callback is passed to
        // UserRightsHelper unchanged.
        if (TsNetworkUtils.isNetworkConnected(AppContextHolder2.appContext)) {
            UserRightsHelper.checkToken(callback);
        } else if (callback != null) {
            callback.onCheckToken(false);
        }
    }

    @Override
    public void registerIfLoggedIn(StateListener listener) {
        // Rights are fetched only for a logged-in user, while registerObserver fetches them no
        // matter the login state.
        boolean isLogin = QjUserCenter.getInstance().isLogin();
        if (!isLogin) {
            return;
        }
        UserRightsHelper.fetchRights(listener);
    }

    @Override
    public void registerObserver(StateListener listener) {
        UserRightsHelper.fetchRights(listener);
    }

    @Override
    public void unregisterObserver(BooleanCallback callback) {
        UserRightsHelper.checkVipStatus(callback);
    }

    @Override
    public void openOrderListPage(Context context) {
        String token = QjUserCenter.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            startLogin(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Intent mIntent = new Intent(context, QjOrderListActivity.class);
        context.startActivity(mIntent);
    }

    // Picks the pay channel from the stored preference and the remote switches
    @Override
    public String getPayMode(Context context) {
        // Reads the stored channel preference, falling back to a decoded default. One branch needs
        // both its remote switch and an installed WeChat; the other needs only its own remote
        // switch. When the conditions fail, each branch returns its alternative channel.
        String key = PreferenceStore.getInstance().getString(KvStore.defaultKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (RemoteConfig.isAoswOn() && isWeChatInstalled(context)) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            if (RemoteConfig.isAosaOn()) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
    }

    @Override
    public void openPay9Page(Context context) {
        // Opens the page directly, with no token check and no extras.
        context.startActivity(new Intent(context, QjPay9Activity.class));
    }

    @Override
    public FeedView getOrCreateHolder(String tag, ComponentActivity activity, String source, FeedCallback callback) {
        // Logs the tag before the cache lookup, so every request is traced whether it reuses a
        // presenter or not.
        Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        PayPopupPresenter holder = cachedHolders.get(tag);
        // Reuse needs the very same activity instance, compared by reference, and then only
        // refresh is called. The source and callback passed on this call are ignored in that case.
        // For example, tag "x" asked for twice from activity A returns one refreshed presenter;
        // asking from B then builds a new one that replaces A's entry.
        if (holder != null && holder.activity == activity) {
            holder.refresh();
        } else {
            holder = new PayPopupPresenter(activity, source, callback);
            cachedHolders.put(tag, holder);
        }
        return holder;
    }
}
