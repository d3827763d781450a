/*
 * Serializable location record that holds coordinates and address parts, from country down to
 * street, POI, AOI and full address. All fields except reset are set only through the ten-argument
 * constructor and read through getters. reset is the only field that can change after
 * construction; it starts false because no constructor sets it. OsLocationServerDelegateImpl fills
 * the record from an AMap fix.
 */
package com.zalrilor.locationservice.bean;

import java.io.Serializable;

public class OsLocationCityInfo implements Serializable {
    /**
     * Coordinates are kept as strings; OsLocationServerDelegateImpl builds them with
     * String.valueOf on doubles.
     */
    private String longitude;
    private String latitude;
    private String country;
    private String province;
    private String city;
    private String district;
    private String street;
    private String poiName;
    private String aoiName;
    private String address;
    /**
     * The only mutable field; both constructors leave it false until setReset is called.
     */
    private boolean reset;

    public OsLocationCityInfo() {
    }

    /**
     * Takes the parameters in this order; swapping two of the string arguments compiles but puts
     * values in the wrong fields.
     */
    public OsLocationCityInfo(String longitude, String latitude, String country, String province, String city,
                              String district, String street, String poiName, String aoiName, String address) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
        this.street = street;
        this.poiName = poiName;
        this.aoiName = aoiName;
        this.address = address;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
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

    public String getStreet() {
        return street;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getAoiName() {
        return aoiName;
    }

    public String getAddress() {
        return address;
    }

    public boolean isReset() {
        return reset;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }
}
