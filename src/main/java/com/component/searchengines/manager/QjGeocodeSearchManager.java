/*
 * Singleton wrapping an AMap GeocodeSearch to turn a coordinate into one place-name string. init
 * creates the search object, setSearchListener installs the result handler, and setLocationAddress
 * starts an asynchronous reverse lookup. Call init first, because the other two log an error and
 * return while the object is null. Set the listener before starting a lookup so its result is
 * delivered. The name is taken from the first AOI name, then the first POI title, then street plus
 * number, then the township, with a decoded default used when that is empty.
 */
package com.component.searchengines.manager;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.StreetNumber;

import java.util.List;

import unnamed.GeocodeSearchCallback;
import unnamed.Logger;
import unnamed.StringDecoder;

public class QjGeocodeSearchManager {

    public String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final QjGeocodeSearchManager instance = new QjGeocodeSearchManager();
    /**
     * Null until init; a later init replaces the object, so the listener has to be set again on
     * the new one.
     */
    private GeocodeSearch mGeocodeSearch;


    private QjGeocodeSearchManager() {
    }

    public static QjGeocodeSearchManager getInstance() {
        return instance;
    }


    public void init(Context context) {
        mGeocodeSearch = new GeocodeSearch(context);
    }

    /**
     * 根据坐标获取位置信息
     */
    public void setLocationAddress(double longitude, double latitude) {
        if (null == mGeocodeSearch) {
            Logger.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        try {
            // LatLonPoint takes latitude first, the reverse of this method's parameter order.
            LatLonPoint latlng = new LatLonPoint(latitude, longitude);
            //最后一个参数表示获取位置信息时经纬度坐标系
            RegeocodeQuery query = new RegeocodeQuery(latlng, 100f, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Asks for the address within a radius of 100 around the point; the result reaches
            // whatever listener is currently set.
            mGeocodeSearch.getFromLocationAsyn(query);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSearchListener(GeocodeSearchCallback callback) {
        // With no callback or no initialised search object, no listener is installed, so later
        // lookups report nothing.
        if (null == callback || null == mGeocodeSearch) {
            Logger.error(TAG,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        mGeocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

            }

            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // A code other than 1000 sends the decoded default, but code 1000 with a null
                // result or null formatted address sends no callback at all.
                if (rCode == 1000) {
                    if (result != null && result.getRegeocodeAddress() != null
                            && result.getRegeocodeAddress().getFormatAddress() != null) {
                        RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
                        List<AoiItem> aoiItems = regeocodeAddress.getAois();
                        List<PoiItem> poiItems = regeocodeAddress.getPois();
                        StreetNumber streetNumber = regeocodeAddress.getStreetNumber();
                        String locationResult;

                        // The AOI name wins whenever present, so a point inside a named area
                        // reports that name even when a street is also known.
                        if (aoiItems != null && !aoiItems.isEmpty() && null != aoiItems.get(0) && !TextUtils.isEmpty(aoiItems.get(0).getAoiName())) {
                            locationResult = aoiItems.get(0).getAoiName();
                        } else if (poiItems != null && !poiItems.isEmpty() && null != poiItems.get(0) && !TextUtils.isEmpty(poiItems.get(0).getTitle())) {
                            locationResult = poiItems.get(0).getTitle();
                        } else if (streetNumber != null && !TextUtils.isEmpty(streetNumber.getStreet())) {
                            // Street and number are joined without a separator, and a null number
                            // is appended as the text null.
                            locationResult = streetNumber.getStreet() + streetNumber.getNumber();
                        } else {
                            locationResult = regeocodeAddress.getTownship();
                        }
                        // A missing or empty name, such as an empty township, falls back to the
                        // same decoded default used for failure codes.
                        if (TextUtils.isEmpty(locationResult)) {
                            callback.onResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            callback.onResult(locationResult);
                        }
                    }
                } else {
                    callback.onResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        });
    }
}
