/*
 * Plain data in public fields, a getter for most of them; Serializable, so it can be put whole
 * into a Bundle or Intent.
 */
package com.pridenor.weather.business.airquality.bean;

import java.io.Serializable;

/** Real-time air quality: AQI with its level text and advice, and the pollutant values. */
public class QjRealAqiBean implements Serializable {
    /**
     * Doubles default to 0.0, so a value that never arrived reads as zero and looks like a real 0.
     */
    public double airAqi;
    /**
     * airAqiDesc has no getter; it is read as the public field.
     */
    public String airAqiDesc;
    public String airAqiDetail;
    public double airPm25;
    public double airPm10;
    public double airSo2;
    public double airNo2;
    public double airCo;
    public double airO3;
    public String releaseTime;

    public double getAirAqi() {
        return airAqi;
    }

    public String getAirAqiDetail() {
        return airAqiDetail;
    }

    public double getAirPm25() {
        return airPm25;
    }

    public double getAirPm10() {
        return airPm10;
    }

    public double getAirSo2() {
        return airSo2;
    }

    public double getAirNo2() {
        return airNo2;
    }

    public double getAirCo() {
        return airCo;
    }

    public double getAirO3() {
        return airO3;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    /**
     * releaseTime is the one field with a setter; the others are set directly as public fields.
     */
    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }
}
