/*
 * Holds the last successful location fix and turns it into the followed position city.
 * startLocation asks the location service for a fix and keeps it in lastLocation. It then resolves
 * the area codes through the search service and calls addPositionCity. That method writes the city
 * through QjDBSubDelegateService, refreshes desktop widgets and posts QjAddAttentionDistrictEvent
 * on the default EventBus. The instance is one shared singleton, so every caller sees the same
 * lastLocation, which destroyLocation and resetLatLonEmpty clear.
 */
package com.component.modifycity.service;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;
import com.service.gaodesearch.QjGaoDeSearchService;
import com.service.user.QjUserService;
import com.zalrilor.locationservice.bean.LocationStatus;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;
import com.zalrilor.locationservice.bean.OsLocationResultBean;
import com.zalrilor.locationservice.service.OsLocationServerDelegate;

import org.simple.eventbus.EventBus;

import unnamed.ActivityStackManager;
import unnamed.AddCityCallback;
import unnamed.AppContextHolder;
import unnamed.ServiceLocator;

/** What the city-editing screens ask of the app: locating, widgets, exit, feedback. */
public class QjEdSubDelegateService {
    private static final QjEdSubDelegateService INSTANCE = new QjEdSubDelegateService();
    private OsLocationCityInfo lastLocation;

    public static QjEdSubDelegateService getInstance() {
        return INSTANCE;
    }

    /** Locates, adds the located place as the position city and tells the caller. */
    public void startLocation(Activity activity, AddCityCallback callback) {
        OsLocationServerDelegate location = ServiceLocator.getInstance().provide(OsLocationServerDelegate.class);
        // If there is no location service, or the activity is not a FragmentActivity, the call
        // returns silently and the callback is never run.
        if (location == null || !(activity instanceof FragmentActivity)) {
            return;
        }
        location.requestActivityLocation((FragmentActivity) activity, new unnamed.LocationResultCallback() {
            @Override
            public void onResult(OsLocationResultBean result) {
                // A failed or empty fix is dropped without notice. The callback is not run, so the
                // caller's screen stays open.
                if (result == null || result.getLocationStatus() != LocationStatus.LOCATION_SUCCESS || result.getLocationCityInfo() == null) {
                    return;
                }
                // The fix is stored before the area-code lookup because addPositionCity takes the
                // city name and address from this field.
                lastLocation = result.getLocationCityInfo();
                QjGaoDeSearchService search = ServiceLocator.getInstance().provide(QjGaoDeSearchService.class);
                if (search == null) {
                    return;
                }
                search.requestAreaCode(lastLocation.getLongitude(), lastLocation.getLatitude(), response -> {
                    if (response == null || TextUtils.isEmpty(response.areaCode)) {
                        return;
                    }
                    // The callback runs only after the city has been written.
                    addPositionCity(response.areaCode, response.parentAreaCode);
                    if (callback != null) {
                        callback.finishActivity();
                    }
                });
            }
        });
    }

    private void addPositionCity(String areaCode, String parentAreaCode) {
        QjDBSubDelegateService db = QjDBSubDelegateService.getInstance();
        // The previous position city is deleted first, so a new fix replaces it instead of adding
        // a second position entry. Its default flag is still read below.
        AttentionCityEntity old = db.getLocationedCity();
        if (old != null) {
            db.deleteCity(old);
        }
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setParentAreaCode(parentAreaCode);
        city.setCityName(getLocationDistrict());
        city.setDetailAddress(getLocationDetailAddress());
        city.setIsPosition(1);
        // && binds tighter than ||, so the city becomes default when the old position city was
        // default, or when no default remains after the delete. For example: old city was default
        // gives 1; old city not default but another default city exists gives 0; nothing followed
        // yet gives 1.
        city.setIsDefault(old != null && old.isDefaultCity() || db.getDefaultedCity() == null ? 1 : 0);
        db.insertCity(city);
        notificationHWWatch();
        EventBus.getDefault().post(new QjAddAttentionDistrictEvent(city));
    }

    public void destroyLocation() {
        lastLocation = null;
    }

    public void exitApp(Activity activity) {
        ActivityStackManager.getInstance().exitApp();
    }

    /**
     * Prefers the district and falls back to the city name when the district is empty. Before any
     * fix it returns an empty string.
     */
    public String getLocationDistrict() {
        if (lastLocation == null) {
            return "";
        }
        return TextUtils.isEmpty(lastLocation.getDistrict()) ? lastLocation.getCity() : lastLocation.getDistrict();
    }

    public String getLocationDetailAddress() {
        return lastLocation == null ? "" : lastLocation.getAddress();
    }

    public void goToFeedBackActivity(Context context) {
        QjUserService userService = ServiceLocator.getInstance().provide(QjUserService.class);
        if (userService != null) {
            userService.openFeedbackPage(context);
        }
    }

    /** The home page follows the new position/default city. */
    public void locationCityChangeEvent(String areaCode, String cityName) {
        // Posts the switch event for the first followed city whose area code matches. When none
        // matches, nothing is posted.
        for (AttentionCityEntity city : QjDBSubDelegateService.getInstance().queryAllAttentionCitys()) {
            if (city != null && TextUtils.equals(areaCode, city.getAreaCode())) {
                EventBus.getDefault().post(new QjSwichAttentionDistrictEvent(city));
                return;
            }
        }
    }

    /** Desktop widgets show the followed cities: ask them to refresh. */
    public void notificationHWWatch() {
        Context context = AppContextHolder.getContext();
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        // setPackage limits the widget-update broadcast to this app's own receivers.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public void dealDeskPushCityInfo(AttentionCityEntity city) {
        // A null city is ignored.
        if (city != null) {
            notificationHWWatch();
        }
    }

    public void resetLatLonEmpty() {
        lastLocation = null;
    }
}
