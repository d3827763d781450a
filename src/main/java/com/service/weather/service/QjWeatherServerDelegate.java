/*
 * Provider contract that gives other modules weather, voice and hourly-focus data through
 * callbacks, together with location, dialogs, page opening, caching and widget data. Implementors
 * supply the abstract methods. Most default methods only forward to one of them, so both names
 * give the same result. requestPermission adds a null check before showing the dialog,
 * hideHomeDialog does nothing by default, and getTsConfig supplies a fixed config.
 */
package com.service.weather.service;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;

import unnamed.AreaCityInfo;
import unnamed.DialogActionListener2;
import unnamed.LocationCallback;
import unnamed.LocationInfo;
import unnamed.VoiceCallback;
import unnamed.WeatherCallback;
import unnamed.WeatherFocusCallback;
import unnamed.WeatherInfo;

public interface QjWeatherServerDelegate extends IProvider {
    void loadRealTimeData(Activity activity, WeatherCallback callback);

    void loadVoiceData(Activity activity, VoiceCallback callback);

    void loadHourlyFocus(Activity activity, boolean needWaterData, WeatherFocusCallback callback);

    Dialog createDialog(Context context, Fragment fragment, DialogActionListener2 actionListener);

    void attachFragment(Fragment fragment);

    void dismissDetailFragment();

    LocationInfo getLocationInfo();

    void openWebUrl(String url);

    void openDetailPage(Context context, String temperature, String areaCode, String cityName, String date, String sourcePage);

    void requestLocation(Activity activity, OsLocationCityInfo cityInfo, LocationCallback callback);

    String getCurrentTemperature();

    void cacheRealTimeWeather(String cityCode, String rawJson);

    WeatherInfo buildWidgetData();

    String getCurrentPageId();

    void openPage(String pageId);

    void enableFeature();

    void resetAlertState();

    Class<Fragment> getWebFragmentClass(Context context);

    AreaCityInfo provideCityStore();

    boolean isFeatureEnabled();

    /**
     * Reads the same state as isFeatureEnabled, so after setExitCouponShown it reports whatever
     * isFeatureEnabled then returns.
     */
    default boolean hasShownExitCoupon() {
        return isFeatureEnabled();
    }

    /**
     * Delegates to enableFeature; there is no separate flag for the exit coupon.
     */
    default void setExitCouponShown() {
        enableFeature();
    }

    /**
     * Builds the dialog with createDialog and shows it only when the result is non-null, so an
     * implementation can return null to show nothing.
     */
    default void requestPermission(Activity activity, Fragment fragment, DialogActionListener2 actionListener) {
        Dialog dialog = createDialog(activity, fragment, actionListener);
        if (dialog != null) {
            dialog.show();
        }
    }

    default void openUrl(String url) {
        openWebUrl(url);
    }

    /**
     * Does nothing unless an implementation overrides it.
     */
    default void hideHomeDialog() {
    }

    /**
     * Returns getCurrentPageId, so the city code and the current page id are the same value.
     */
    default String getCurrentCityCode() {
        return getCurrentPageId();
    }

    default WeatherInfo getWeatherInfo() {
        return buildWidgetData();
    }

    /**
     * Requires provideCityStore to return non-null; a null store throws NullPointerException here.
     */
    default String getCityName() {
        return provideCityStore().getCityName();
    }

    default void saveWeather(String areaCode, String weatherJson) {
        cacheRealTimeWeather(areaCode, weatherJson);
    }

    default void reportPage(String pageId) {
        openPage(pageId);
    }

    default void reportWeatherEvent(Context context, String temperature, String areaCode, String cityName, String date, String sourcePage) {
        openDetailPage(context, temperature, areaCode, cityName, date, sourcePage);
    }

    /**
     * The default config's getTs always returns an empty string, and each call builds a new lambda
     * instance.
     */
    default TsConfig getTsConfig() {
        return () -> "";
    }

    /**
     * Has a single abstract method, so a lambda can implement it, as getTsConfig does.
     */
    interface TsConfig {
        String getTs();
    }
}
