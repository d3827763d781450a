package com.service.user;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The app's side of the user module: the pages and switches that the pay and user screens ask the app for. */
public interface QjUserCallbackService extends IProvider {
    void openUserAgreement(Context context);

    void openPrivacyPage(Context context);

    void openAccountCenter();

    void openOrderList();

    void openAboutPage(Context context);

    boolean isLoggedIn();

    boolean isBound();

    boolean hasPermission();

    void postFinishEvent();

    void openMessageCenter();

    void openSettingsPage();

    void openWebPage(String url);
}
