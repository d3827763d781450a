/*
 * Holds one landfall record: info text, address, latitude and longitude as boxed Doubles that may
 * be null, an int strength returned unchanged, and a time stored in seconds.
 */
package com.pridenor.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;

public class QjLandInfoBean implements Serializable {

    private String info;
    private String landaddress;
    private Double latitude;
    private Double longitude;
    private int strong;
    private long time;

    public String getInfo() {
        return info;
    }

    public String getLandaddress() {
        return landaddress;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public int getStrong() {
        return strong;
    }

    /**
     * The same seconds-to-milliseconds scaling as the other beans; for example 60 becomes 60,000.
     */
    public long getTime() {
        return time * 1000;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLandaddress(String landaddress) {
        this.landaddress = landaddress;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setStrong(int strong) {
        this.strong = strong;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
