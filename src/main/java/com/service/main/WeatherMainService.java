package com.service.main;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.UpdateCallback;

/** What the main module offers the other modules: the main screen, its tabs, widgets, feedback and update. */
public interface WeatherMainService extends IProvider {
    void updateAppWidgets(Context context);

    void openPersonalRank(Context context);

    void ensureFlagSet();

    void checkUpdate(FragmentActivity activity, boolean isUserManualCheck, UpdateCallback callback);

    ViewGroup createFeedBackView(FragmentActivity activity);

    Intent getMainActivityIntent(Context context);

    void setTabVisible(boolean show);

    void startInitialFetch(Application application);

    /** Whether the selected tab is one on which the start-up dialogs may show. */
    boolean supportsDialogInFragment();

    boolean isHotStartPending();

    boolean isAppInitialized();

    void openFeedBack(Context context, int parentId);

    void setCurrentSelectTab(String value);

    void refreshWidgets(Context context);

    boolean hasVoiceTab();

    void refreshTodayWeather(String areaCode, String weatherJson);

    void pushCityCodes();

    void switchToHomeTab();

    String getCurrentSelectTab();

    void forwardActivityResult(int requestCode, int resultCode);

    /** A dialog may show now (the selected tab shows dialogs). */
    default boolean isHomeTab() {
        return supportsDialogInFragment();
    }

    default boolean isRegionNeeded() {
        return supportsDialogInFragment();
    }

    /** The user is on a tab that shows no dialogs: pending dialogs give up. */
    default boolean isDialogBlocked() {
        return !supportsDialogInFragment();
    }

    default boolean isOtherTabSelected() {
        return !supportsDialogInFragment();
    }

    /** Same check as {@link #isDialogBlocked()}; its callers cancel their dialog when it is true. */
    default boolean isOnHomeTab() {
        return !supportsDialogInFragment();
    }

    /** The start-up dialogs wait while the selected tab shows none. */
    default boolean shouldDelayDialogs() {
        return !supportsDialogInFragment();
    }

    default Intent getMainIntent(Context context) {
        return getMainActivityIntent(context);
    }

    default ViewGroup getWeatherView(FragmentActivity activity) {
        return createFeedBackView(activity);
    }

    default void attachWeatherView(Context context, int parentId) {
        openFeedBack(context, parentId);
    }

    default void onActivityResult(int requestCode, int resultCode) {
        forwardActivityResult(requestCode, resultCode);
    }
}
