/*
 * Implements the routed search service by handing each call to one of three singleton managers:
 * area codes go to QjCityManager, keyword place search goes to QjGaoDeSearchManager, and reverse
 * geocoding goes to QjGeocodeSearchManager. searchCity turns the returned POI items into
 * SearchCityResponseEntity rows. Every result comes back through a callback, never as a return
 * value. initGeocodeSearch has to run before setGeocodeSearchListener and
 * setGeocodeSearchLocationAsyn; until then the geocode manager only logs an error and returns.
 */
package com.component.searchengines;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.core.PoiItem;
import com.comm.common_res.entity.SearchCityResponseEntity;
import com.component.searchengines.manager.QjCityManager;
import com.component.searchengines.manager.QjGaoDeSearchManager;
import com.component.searchengines.manager.QjGeocodeSearchManager;
import com.service.gaodesearch.QjGaoDeSearchService;

import java.util.ArrayList;
import java.util.List;

import com.service.gaodesearch.AreaCodeCallback;
import unnamed.GeocodeSearchCallback;
import unnamed.Logger;
import unnamed.SearchCityCallback;
import unnamed.StringDecoder;

/**
 * Other modules get this implementation through the ARouter path, so changing the path breaks
 * lookups that still use the old one.
 */
@Route(path = "/gaoDeSearch/service")
public class QjGaoDeSearchImpl implements QjGaoDeSearchService {

    @Override

    public void init(Context context) {

    }

    @Override
    public void initGeocodeSearch(Context context) {
        // Creates the GeocodeSearch object that both later geocode calls need.
        QjGeocodeSearchManager.getInstance().init(context);
    }

    @Override
    public void requestAreaCode(String cityCode, String districtCode, AreaCodeCallback callback) {
        if (null == callback) {
            return;
        }
        // An empty city or district code gets null at once, so no network request is made.
        if (TextUtils.isEmpty(cityCode) || TextUtils.isEmpty(districtCode)) {
            callback.onResult(null);
            return;
        }
        QjCityManager.getInstance().requestAreaCode(cityCode, districtCode, callback);
    }

    @Override
    public void searchCity(String text, SearchCityCallback callback) {
        if (null == callback) {
            return;
        }
        // The POI list arrives only through this lambda; the manager's return value is ignored.
        QjGaoDeSearchManager.getInstance().search(text, poiItems -> {
            // No results gives the caller null rather than an empty list.
            if (null == poiItems || poiItems.size() == 0) {
                callback.onResult(null);
                return;
            }
            List<SearchCityResponseEntity> list = new ArrayList<>();
            for (PoiItem poi : poiItems) {
                if (null == poi) {
                    continue;
                }
                SearchCityResponseEntity entity = new SearchCityResponseEntity();
                entity.setAreaName(poi.getTitle());
                entity.setShowName(poi.getTitle());
                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + poi.getTypeCode());
                // extra1 is set only when the type code starts with the decoded prefix; otherwise
                // it keeps the entity's default.
                if (!TextUtils.isEmpty(poi.getTypeCode())) {
                    if (poi.getTypeCode().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                        entity.setExtra1(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Every entry produced here gets the same city type, 5.
                entity.setCityType(5);
                // extra2 joins province, city and district with decoded separators; StringBuffer
                // appends a null name as the text null.
                entity.setExtra2(new StringBuffer().append(poi.getProvinceName()).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(poi.getCityName()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(poi.getAdName()).toString());
                // POIs without coordinates are dropped, so ten results that all lack coordinates
                // produce an empty list, not null.
                if (null != poi.getLatLonPoint()) {
                    entity.setLatitude("" + poi.getLatLonPoint().getLatitude());
                    entity.setLongitude("" + poi.getLatLonPoint().getLongitude());
                    list.add(entity);
                }
            }
            callback.onResult(list);
        });
    }

    @Override
    public void setGeocodeSearchListener(GeocodeSearchCallback callback) {
        QjGeocodeSearchManager.getInstance().setSearchListener(callback);
    }

    @Override
    public void setGeocodeSearchLocationAsyn(double longitude, double latitude) {
        QjGeocodeSearchManager.getInstance().setLocationAddress(longitude, latitude);
    }
}
