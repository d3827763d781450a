package com.zalrilor.locationservice.service;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrilor.locationservice.bean.LocationStatus;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;
import com.zalrilor.locationservice.bean.OsLocationResultBean;

import unnamed.LocationResultCallback;

/**
 * Location without a location SDK: the position comes from the setting "app.location"
 * ("longitude,latitude,province,city,district"); without it the location fails.
 */
@Route(path = "/locationservice/delegate")
public class OsLocationServerDelegateImpl implements OsLocationServerDelegate {
    private boolean showDialog = true;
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
        locate(callback);
    }

    @Override
    public void requestActivityLocation(FragmentActivity activity, LocationResultCallback callback) {
        locate(callback);
    }

    @Override
    public OsLocationResultBean getLocationResult() {
        return locationResult;
    }

    private void locate(LocationResultCallback callback) {
        String setting = System.getProperty("app.location", "");
        String[] parts = setting.split(",", -1);
        if (parts.length < 5) {
            locationResult = new OsLocationResultBean(LocationStatus.LOCATION_FAILURE, "no location setting", null);
        } else {
            String address = parts[2] + parts[3] + parts[4];
            OsLocationCityInfo cityInfo = new OsLocationCityInfo(parts[0], parts[1], "", parts[2], parts[3], parts[4], "", "", "", address);
            locationResult = new OsLocationResultBean(LocationStatus.LOCATION_SUCCESS, "", cityInfo);
        }
        callback.onLocationResult(locationResult);
    }
}
