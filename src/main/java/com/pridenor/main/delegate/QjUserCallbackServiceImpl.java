/*
 * Exposes the user callback service as an ARouter-routed provider. Most methods open a page or URL
 * through Navigator, and three boolean queries pass straight through to RemoteConfig flags. The
 * methods that take no Context use the application context from QjMainApp, and each of them checks
 * network availability first; when offline they show a centered no-network toast instead of
 * navigating. postFinishEvent hands a QjFinishClickEvent to the default EventBus for subscribers
 * elsewhere.
 */
package com.pridenor.main.delegate;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.ideal.element.R;
import com.pridenor.main.app.QjMainApp;
import com.service.user.QjUserCallbackService;
import com.service.user.event.QjFinishClickEvent;

import org.simple.eventbus.EventBus;

import unnamed.Navigator;
import unnamed.RemoteConfig;
import unnamed.ServerUrls;
import unnamed.StringConstants2;
import unnamed.ToastHelper;

/**
 * Registers this class under the route path, so ARouter can resolve it when the service is
 * requested by path or by interface.
 */
@Route(path = "/callback_user/service")
public class QjUserCallbackServiceImpl implements QjUserCallbackService {

    /**
     * Nothing is prepared here and the class keeps no fields, so every other method works whether
     * or not init has run.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void openUserAgreement(Context context) {
        // Opens directly without a network check, unlike the methods that take no Context.
        Navigator.openUrl(context, StringConstants2.prefixR);
    }

    @Override
    public void openPrivacyPage(Context context) {
        Navigator.openUrl(context, StringConstants2.prefixQ);
    }

    @Override
    public void openAccountCenter() {
        // The check and any toast use the application context because callers of this method pass
        // no Context.
        boolean connected = TsNetworkUtils.isNetworkAvailable(QjMainApp.getContext());
        if (connected) {
            Navigator.openBrowserNewTask(QjMainApp.getContext());
        } else {
            // When offline nothing is opened; only the no-network string resource is shown.
            ToastHelper.showCentered(QjMainApp.getContext().getResources().getString(R.string.xt_toast_string_tips_no_net));
        }
    }

    @Override
    public void openOrderList() {
        boolean connected = TsNetworkUtils.isNetworkAvailable(QjMainApp.getContext());
        if (connected) {
            Navigator.openBrowser(QjMainApp.getContext());
        } else {
            ToastHelper.showCentered(QjMainApp.getContext().getResources().getString(R.string.xt_toast_string_tips_no_net));
        }
    }

    @Override
    public void openAboutPage(Context context) {
        Navigator.openUrl(context, ServerUrls.getLogUrl());

    }

    @Override
    public boolean isLoggedIn() {
        // The result comes only from a RemoteConfig flag; no login state is kept in this class.
        return RemoteConfig.isAosaOn();
    }

    @Override
    public boolean isBound() {
        return RemoteConfig.isAoswOn();
    }

    @Override
    public boolean hasPermission() {
        return RemoteConfig.isAoltOn();
    }

    @Override
    public void postFinishEvent() {
        // Posts a new event instance on each call, and delivery depends on whichever subscribers
        // are registered on the default bus.
        EventBus.getDefault().post(new QjFinishClickEvent());
    }

    @Override
    public void openMessageCenter() {
        boolean connected = TsNetworkUtils.isNetworkAvailable(QjMainApp.getContext());
        if (connected) {
            Navigator.openHomePage(QjMainApp.getContext());
        } else {
            ToastHelper.showCentered(QjMainApp.getContext().getResources().getString(R.string.xt_toast_string_tips_no_net));
        }
    }

    @Override
    public void openSettingsPage() {
        boolean connected = TsNetworkUtils.isNetworkAvailable(QjMainApp.getContext());
        if (connected) {
            Navigator.openBrowserNewTask(QjMainApp.getContext());
        } else {
            ToastHelper.showCentered(QjMainApp.getContext().getResources().getString(R.string.xt_toast_string_tips_no_net));
        }
    }

    @Override
    public void openWebPage(String url) {
        boolean connected = TsNetworkUtils.isNetworkAvailable(QjMainApp.getContext());
        if (connected) {
            // The URL is passed to openRouterPage as given, with no checking here.
            Navigator.openRouterPage(QjMainApp.getContext(),url);
        } else {
            ToastHelper.showCentered(QjMainApp.getContext().getResources().getString(R.string.xt_toast_string_tips_no_net));
        }
    }
}
