// Stand-in for AMap location SDK's location fix.
package com.amap.api.location;

public class AMapLocation {
    private final int errorCode;
    private final String errorInfo;
    private final double latitude, longitude;
    private final String country, province, city, district;

    public AMapLocation(int errorCode, String errorInfo, double latitude, double longitude,
                        String country, String province, String city, String district) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.latitude = latitude;
        this.longitude = longitude;
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    /**
     * Always empty, as are POI and AOI names, unlike SDK fixes carrying an address.
     */
    public String getStreet() {
        return "";
    }

    public String getPoiName() {
        return "";
    }

    public String getAoiName() {
        return "";
    }

    /**
     * Province, city and district run together, not the SDK's full street address.
     */
    public String getAddress() {
        return province + city + district;
    }

    public String toStr() {
        return "errorCode=" + errorCode + " errorInfo=" + errorInfo + " latitude=" + latitude + " longitude=" + longitude
                + " address=" + getAddress();
    }
}
