/*
 * Immutable pair of sunrise and sunset strings fixed at construction; it is Serializable and has
 * no setters.
 */
package com.comm.common_res.entity.weather;

import java.io.Serializable;

public class SunRiseSet implements Serializable {
    private String sunrise;
    private String sunset;

    public SunRiseSet(String sunrise, String sunset) {
        this.sunrise = sunrise;
        this.sunset = sunset;
    }

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }
}
