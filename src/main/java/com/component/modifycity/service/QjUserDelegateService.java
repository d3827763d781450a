/*
 * Routes the settings tab's account actions to the user service, which is looked up again on every
 * call rather than cached. Every page-opening method does nothing when no user service is
 * registered. Only checkToken has a fallback: it answers from QjUserCenter's local login state.
 */
package com.component.modifycity.service;

import android.app.Activity;
import android.content.Context;

import com.service.user.QjUserService;
import com.service.user.bean.QjUserCenter;

import unnamed.FeedbackEvent;
import unnamed.ServiceLocator;

/** The settings tab's way to the user service: token check, login, account and pay pages. */
public class QjUserDelegateService {
    private static final QjUserDelegateService INSTANCE = new QjUserDelegateService();

    public static QjUserDelegateService getInstance() {
        return INSTANCE;
    }

    private QjUserService user() {
        return ServiceLocator.getInstance().provide(QjUserService.class);
    }

    /**
     * The callback is required, because both branches call it. With a registered service, the
     * answer comes from checkTokenValid whenever that service calls back.
     */
    public void checkToken(FeedbackEvent callback) {
        QjUserService user = user();
        if (user == null) {
            callback.onCheckToken(QjUserCenter.getInstance().isLogin());
        } else {
            user.checkTokenValid(callback::onCheckToken);
        }
    }

    public void checkRight(Runnable onChecked) {
        // onChecked runs once the check answers, whatever validity it reports; the result itself
        // is discarded.
        checkToken(valid -> onChecked.run());
    }

    public void startLoginActivity(Context context, String source) {
        QjUserService user = user();
        if (user != null) user.startLogin(context, source);
    }

    public void startAccountActivity(Context context) {
        QjUserService user = user();
        if (user != null) user.openAccountsPage(context);
    }

    public void startBindWechatActivity(Context context, boolean isReturnHome, String pageId) {
        QjUserService user = user();
        if (user != null) user.bindWeChat(context, isReturnHome, pageId);
    }

    public void startPayActivity(Context context, String source) {
        QjUserService user = user();
        if (user != null) user.openPayPage(context, source);
    }

    public void startOrderListActivity(Context context) {
        QjUserService user = user();
        if (user != null) user.openOrderListPage(context);
    }

    public void startCouponActivity(Context context) {
        QjUserService user = user();
        if (user != null) user.openCouponPage(context);
    }

    public void openCustomerService(Context context, String source, Activity activity) {
        QjUserService user = user();
        if (user != null) user.openFeedbackPage(context);
    }
}
