/*
 * Offers the place search and geocoding calls that the add-city screens use. Results come back
 * through callbacks rather than return values.
 */
package com.service.gaodesearch;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.GeocodeSearchCallback;
import unnamed.SearchCityCallback;

/** Place search, reverse geocoding and area codes for the add-city screens. */
public interface QjGaoDeSearchService extends IProvider {
    void initGeocodeSearch(Context context);

    void requestAreaCode(String cityCode, String districtCode, AreaCodeCallback callback);

    void searchCity(String text, SearchCityCallback callback);

    void setGeocodeSearchListener(GeocodeSearchCallback callback);

    /**
     * Longitude comes first and latitude second.
     */
    void setGeocodeSearchLocationAsyn(double longitude, double latitude);
}
