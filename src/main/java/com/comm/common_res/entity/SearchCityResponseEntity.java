/*
 * Holds one city search result as a Serializable bean that Gson fills from JSON, with plain
 * getters and setters and a toString for text output. The parent code is read from the JSON key
 * areaCodeParent, not from a key matching its field name.
 */
package com.comm.common_res.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.StringDecoder;

public class SearchCityResponseEntity implements Serializable {

    /**
     * Fixed serial version, so serialized instances stay readable while the class shape stays
     * compatible; changing it makes data serialized earlier fail to load.
     */
    private static final long serialVersionUID = -291729978918510112L;

    private String areaCode;
    private String showName;
    private String areaName;
    /**
     * Gson maps the areaCodeParent key here, so renaming the field does not change the JSON
     * contract, but changing this annotation does.
     */
    @SerializedName("areaCodeParent")
    private String parentAreaCode;
    /**
     * Primitive int, so a result whose JSON lacks this key keeps 0 instead of null.
     */
    private int cityType;
    private String extra1;
    private String extra2;
    private String latitude;
    private String longitude;

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getCityType() {
        return cityType;
    }

    public String getExtra1() {
        return extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public String getShowName() {
        return showName;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCityType(int cityType) {
        this.cityType = cityType;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    @Override
    public String toString() {
        // Joins decoded labels with area code, show name, area name and parent code, each followed
        // by a quote, then city type and a closing brace; extra1, extra2, latitude and longitude
        // are not printed.
        return StringDecoder.decode(new byte[]{},
                new byte[]{}) + areaCode + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + showName + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + areaName + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + parentAreaCode + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + cityType +
                '}';
    }
}
