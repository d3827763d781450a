/*
 * Holds two strings about a typhoon's name, country_region and meaning; QjTyphoonSingleNew keeps
 * it as name_info.
 */
package com.pridenor.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;

public class QjNameInfoBean implements Serializable {

    private String country_region;
    private String meaning;

    public String getCountry_region() {
        return country_region;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setCountry_region(String country_region) {
        this.country_region = country_region;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }
}
