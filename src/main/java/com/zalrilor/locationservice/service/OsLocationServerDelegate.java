/*
 * Location provider contract: callers ask for a fix from a Fragment or a FragmentActivity and get
 * an OsLocationResultBean through a callback. They can read the last result later and switch a
 * dialog flag. The two default methods are aliases.
 */
package com.zalrilor.locationservice.service;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zalrilor.locationservice.bean.OsLocationResultBean;

import unnamed.LocationResultCallback;

public interface OsLocationServerDelegate extends IProvider {
    void setShowDialog(boolean showDialog);

    void requestFragmentLocation(Fragment fragment, LocationResultCallback callback);

    void requestActivityLocation(FragmentActivity activity, LocationResultCallback callback);

    OsLocationResultBean getLocationResult();

    /**
     * Forwards unchanged to requestFragmentLocation.
     */
    default void requestLocationWithFragment(Fragment fragment, LocationResultCallback callback) {
        requestFragmentLocation(fragment, callback);
    }

    /**
     * Forwards unchanged to requestActivityLocation.
     */
    default void requestLocationWithActivity(FragmentActivity activity, LocationResultCallback callback) {
        requestActivityLocation(activity, callback);
    }
}
