// Stand-in for AMap search SDK's PoiItem: a place found by the search stand-in in the app's area list.
package com.amap.api.services.core;

public class PoiItem {
    private final String title, typeCode, provinceName, cityName, adName;
    private final LatLonPoint latLonPoint;

    /**
     * Takes the names and type code directly, unlike AMap's PoiItem, which is built from an id,
     * point, title and snippet.
     */
    public PoiItem(String title, String typeCode, String provinceName, String cityName, String adName, LatLonPoint latLonPoint) {
        this.title = title;
        this.typeCode = typeCode;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.adName = adName;
        this.latLonPoint = latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
