/*
 * Declares the actions a settings tab needs from its host, which finds it as an ARouter provider.
 * Six abstract methods do the work. Each default method only forwards to one of them with the same
 * arguments, so callers may use either name and reach one implementation.
 */
package com.service.editcity.setting;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;

/** What the settings tab asks of the app: update check, logout, web pages, push tags. */
public interface QjSettingTabCallBackDelegate extends IProvider {
    void reportPage();

    void checkAppUpdate(FragmentActivity activity);

    void syncCityCodes();

    void openPrivacyPolicy(Context context);

    void openWebPage(Context context, String url);

    void logout(FragmentActivity activity);

    default void appLogout(FragmentActivity activity) {
        logout(activity);
    }

    default void reportTag() {
        syncCityCodes();
    }

    default void gotoWebpageActivity(Context context, String url) {
        openWebPage(context, url);
    }

    default void gotoPrivacyAgreementActivity(Context context) {
        openPrivacyPolicy(context);
    }

    default void refreshWeatherNotify() {
        reportPage();
    }
}
