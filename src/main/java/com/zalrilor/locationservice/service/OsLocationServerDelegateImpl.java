/*
 * ARouter-registered location provider built on the AMap location client. Each request records
 * privacy consent, then creates a new client for a single fix with address data and starts it.
 * When the listener fires, it stops and destroys that client. It stores the converted result in
 * locationResult and passes the result to the caller's callback. getLocationResult returns
 * whatever the most recent callback stored.
 */
package com.zalrilor.locationservice.service;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.zalrilor.locationservice.bean.LocationStatus;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;
import com.zalrilor.locationservice.bean.OsLocationResultBean;

import unnamed.LocationResultCallback;

/**
 * Location through the AMap location client: one fix per request.
 */
@Route(path = "/locationservice/delegate")
public class OsLocationServerDelegateImpl implements OsLocationServerDelegate {
    private boolean showDialog = true;
    /**
     * Null until the first location callback; after that it holds the latest result from any
     * request.
     */
    private OsLocationResultBean locationResult;

    @Override
    public void init(Context context) {
    }

    @Override
    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    @Override
    public void requestFragmentLocation(Fragment fragment, LocationResultCallback callback) {
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only while the fragment is attached.
        locate(fragment.requireContext(), callback);
    }

    @Override
    public void requestActivityLocation(FragmentActivity activity, LocationResultCallback callback) {
        locate(activity, callback);
    }

    @Override
    public OsLocationResultBean getLocationResult() {
        return locationResult;
    }

    private void locate(Context context, LocationResultCallback callback) {
        // The AMap SDK needs the privacy notice recorded as shown and agreed before a client is
        // created, so these two calls come first.
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
        AMapLocationClient client = new AMapLocationClient(context);
        AMapLocationClientOption option = new AMapLocationClientOption();
        // A single fix, so the listener fires once and the client can be torn down inside it.
        option.setOnceLocation(true);
        // Requests address data, because toResult copies the country, city, street, POI and other
        // address fields from the fix.
        option.setNeedAddress(true);
        client.setLocationOption(option);
        // Releases the client before it reports, so the client does not outlive the request.
        // Overlapping requests each have their own client, and the last one to finish decides
        // locationResult.
        client.setLocationListener(location -> {
            client.stopLocation();
            client.onDestroy();
            locationResult = toResult(location);
            callback.onLocationResult(locationResult);
        });
        client.startLocation();
    }

    private static OsLocationResultBean toResult(AMapLocation location) {
        // An error code of 0 means success; a null fix or any other code gives a failure with no
        // city info. The reason comes from getErrorInfo when a fix object exists.
        if (location == null || location.getErrorCode() != 0) {
            return new OsLocationResultBean(LocationStatus.LOCATION_FAILURE, location == null ? "" : location.getErrorInfo(), null);
        }
        // Coordinates become strings through String.valueOf, so a longitude of 116.397 is stored
        // as "116.397".
        OsLocationCityInfo cityInfo = new OsLocationCityInfo(String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()),
                location.getCountry(), location.getProvince(), location.getCity(), location.getDistrict(), location.getStreet(),
                location.getPoiName(), location.getAoiName(), location.getAddress());
        return new OsLocationResultBean(LocationStatus.LOCATION_SUCCESS, "", cityInfo);
    }
}
