/*
 * A followed city as a mutable, Serializable bean: stored columns first, then a few in-memory
 * fields. Beyond getters and setters it derives four things. isDefaultCity and isPositionCity
 * treat the flag value 1 as set. isNight compares the device clock with the sunrise and sunset
 * times. compareTo orders default city, then located city, then attentionTime as text. equals and
 * hashCode use only areaCode, so two entries with the same code are equal whatever else differs,
 * and a hash set holds one of them.
 */
package com.service.dbcitys.entity;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Objects;

/**
 * A followed city (one row of the city database). The first cities are the default city (isDefault 1) and the
 * located city (isPosition 1); the rest follow in the order they were followed.
 */
public class AttentionCityEntity implements Comparable<AttentionCityEntity>, Serializable {

    /** The label a user gives a followed city. */
    public enum LabelType {
        /**
         * The ids 0 to 4 are the values meant for the int labelType field; the entity itself
         * stores only the int and converts nothing.
         */
        NOT_FILLED(0), HOME(1), COMPANY(2), FAMILY(3), TRIP(4);

        public final int id;

        LabelType(int id) {
            this.id = id;
        }
    }

    /**
     * A boxed Long, so unlike the int fields it can be null.
     */
    private Long id;
    private String areaCode;
    private String cityName;
    private int cityType;
    private String parentAreaCode;
    private String skyCondition;
    private String skyDay;
    private String skyNight;
    private int labelType;
    private String desc;
    private String lowestTemperature;
    private String highestTemperature;
    private String weatherDate;
    /**
     * compareTo orders this as plain text, so it matches follow order only when the strings sort
     * that way, e.g. a fixed-width, zero-padded format.
     */
    private String attentionTime;
    /**
     * Only the value 1 counts as set; 0 or any other value reads as not set.
     */
    private int isDefault;
    private int isPosition;
    private int insertFrom;
    private int defaultCityFrom;
    /**
     * isNight reads only the last five characters of each time, as HH:mm.
     */
    private String sunRiseTime;
    private String sunSetTime;

    // not stored
    private String district;
    private String city;
    private String detailAddress;
    private String weatherInfoYYYYMMDD;
    private boolean reset;

    /**
     * Leaves every field null, 0 or false.
     */
    public AttentionCityEntity() {
    }

    /**
     * Sets the stored columns only; district, city, detailAddress, weatherInfoYYYYMMDD and reset
     * keep their defaults.
     */
    public AttentionCityEntity(Long id, String areaCode, String cityName, int cityType, String parentAreaCode, String skyCondition, String skyDay, String skyNight, int labelType, String desc, String lowestTemperature, String highestTemperature, String weatherDate, String attentionTime, int isDefault, int isPosition, int insertFrom, int defaultCityFrom, String sunRiseTime, String sunSetTime) {
        this.id = id;
        this.areaCode = areaCode;
        this.cityName = cityName;
        this.cityType = cityType;
        this.parentAreaCode = parentAreaCode;
        this.skyCondition = skyCondition;
        this.skyDay = skyDay;
        this.skyNight = skyNight;
        this.labelType = labelType;
        this.desc = desc;
        this.lowestTemperature = lowestTemperature;
        this.highestTemperature = highestTemperature;
        this.weatherDate = weatherDate;
        this.attentionTime = attentionTime;
        this.isDefault = isDefault;
        this.isPosition = isPosition;
        this.insertFrom = insertFrom;
        this.defaultCityFrom = defaultCityFrom;
        this.sunRiseTime = sunRiseTime;
        this.sunSetTime = sunSetTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getCityType() {
        return cityType;
    }

    public void setCityType(int cityType) {
        this.cityType = cityType;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public void setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }

    public String getSkyCondition() {
        return skyCondition;
    }

    public void setSkyCondition(String skyCondition) {
        this.skyCondition = skyCondition;
    }

    public String getSkyDay() {
        return skyDay;
    }

    public void setSkyDay(String skyDay) {
        this.skyDay = skyDay;
    }

    public String getSkyNight() {
        return skyNight;
    }

    public void setSkyNight(String skyNight) {
        this.skyNight = skyNight;
    }

    public int getLabelType() {
        return labelType;
    }

    public void setLabelType(int labelType) {
        this.labelType = labelType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLowestTemperature() {
        return lowestTemperature;
    }

    public void setLowestTemperature(String lowestTemperature) {
        this.lowestTemperature = lowestTemperature;
    }

    public String getHighestTemperature() {
        return highestTemperature;
    }

    public void setHighestTemperature(String highestTemperature) {
        this.highestTemperature = highestTemperature;
    }

    public String getWeatherDate() {
        return weatherDate;
    }

    public void setWeatherDate(String weatherDate) {
        this.weatherDate = weatherDate;
    }

    public String getAttentionTime() {
        return attentionTime;
    }

    public void setAttentionTime(String attentionTime) {
        this.attentionTime = attentionTime;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getIsPosition() {
        return isPosition;
    }

    public void setIsPosition(int isPosition) {
        this.isPosition = isPosition;
    }

    public int getInsertFrom() {
        return insertFrom;
    }

    public void setInsertFrom(int insertFrom) {
        this.insertFrom = insertFrom;
    }

    public int getDefaultCityFrom() {
        return defaultCityFrom;
    }

    public void setDefaultCityFrom(int defaultCityFrom) {
        this.defaultCityFrom = defaultCityFrom;
    }

    public String getSunRiseTime() {
        return sunRiseTime;
    }

    public void setSunRiseTime(String sunRiseTime) {
        this.sunRiseTime = sunRiseTime;
    }

    public String getSunSetTime() {
        return sunSetTime;
    }

    public void setSunSetTime(String sunSetTime) {
        this.sunSetTime = sunSetTime;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getWeatherInfoYYYYMMDD() {
        return weatherInfoYYYYMMDD;
    }

    public void setWeatherInfoYYYYMMDD(String weatherInfoYYYYMMDD) {
        this.weatherInfoYYYYMMDD = weatherInfoYYYYMMDD;
    }

    public boolean isReset() {
        return reset;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }

    /**
     * True for exactly 1, matching the descending order compareTo gives this flag.
     */
    public boolean isDefaultCity() {
        return isDefault == 1;
    }

    public boolean isPositionCity() {
        return isPosition == 1;
    }

    /** True outside sunrise..sunset ("HH:mm" at the end of each time); before both are known, false. */
    public boolean isNight() {
        // Example: a sunrise ending "06:10" gives 370 and a sunset ending "18:45" gives 1125. At
        // 20:00 (1200) or 05:00 (300) it is night; at 12:00 (720) it is not.
        int rise = minutes(sunRiseTime), set = minutes(sunSetTime);
        if (rise < 0 || set < 0) {
            return false;
        }
        // Calendar.getInstance uses the device's default time zone, so the city's own zone plays
        // no part.
        Calendar now = Calendar.getInstance();
        int current = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        return current < rise || current >= set;
    }

    /**
     * Null or shorter than five characters gives -1. Otherwise the last five characters are taken,
     * chars 0–1 are parsed as hours and chars 3–4 as minutes, and the separator is not checked.
     * E.g. "2020-01-01 06:30" gives 390, while a non-numeric "ab:cd" gives -1.
     */
    private static int minutes(String time) {
        if (time == null || time.length() < 5) {
            return -1;
        }
        String hm = time.substring(time.length() - 5);
        try {
            return Integer.parseInt(hm.substring(0, 2)) * 60 + Integer.parseInt(hm.substring(3, 5));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Default city first, then the located city, then by the time each was followed. */
    @Override
    public int compareTo(AttentionCityEntity other) {
        // Descending on the flag: if this is 1 and other is 0 the result is -1, so the default
        // city sorts first. The same pattern applies to isPosition next.
        if (isDefault != other.isDefault) {
            return other.isDefault - isDefault;
        }
        if (isPosition != other.isPosition) {
            return other.isPosition - isPosition;
        }
        // A null time compares as an empty string, which sorts ahead of every non-empty time.
        String mine = attentionTime == null ? "" : attentionTime;
        String theirs = other.attentionTime == null ? "" : other.attentionTime;
        return mine.compareTo(theirs);
    }

    /** The same city: the same area code. */
    @Override
    public boolean equals(Object o) {
        // Only areaCode is compared, and two entities whose codes are both null are equal.
        return this == o || (o instanceof AttentionCityEntity && Objects.equals(areaCode, ((AttentionCityEntity) o).areaCode));
    }

    @Override
    public int hashCode() {
        // Hashes the same single field as equals, with 0 for a null code, so equal entities always
        // share a hash.
        return Objects.hashCode(areaCode);
    }

    @Override
    public String toString() {
        // Prints only identity and ordering fields, leaving out weather and sun times.
        return "AttentionCityEntity{areaCode=" + areaCode + ", cityName=" + cityName + ", cityType=" + cityType
                + ", isDefault=" + isDefault + ", isPosition=" + isPosition + ", attentionTime=" + attentionTime + "}";
    }
}
