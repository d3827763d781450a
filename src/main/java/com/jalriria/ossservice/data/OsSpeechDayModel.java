/*
 * Serializable holder for one area's weather in the shape the speech service reads: current
 * conditions, today's range, a next-change time and sky condition, tomorrow's values, the alert
 * list and naming data. Only the area code is fixed at construction. Every other field is filled
 * through a setter without checks. No serialVersionUID is declared, so the JVM computes one from
 * the class layout: adding, removing or renaming a field makes instances serialized before the
 * change fail to read back.
 */
package com.jalriria.ossservice.data;

import java.io.Serializable;
import java.util.List;

/** Today's weather of one area, put into words by the speech service. */
public class OsSpeechDayModel implements Serializable {
    /**
     * Final and set only in the constructor, so a model keeps one area for its whole life.
     */
    private final String areaCode;
    /**
     * Stored as given. For Java serialization the actual list object must also be Serializable, or
     * writing the model throws NotSerializableException.
     */
    private List<String> alertList;
    private String aqi;
    private String currentSkycon;
    /**
     * Int fields default to 0 and booleans to false, so a temperature that was never set reads the
     * same as a real 0°.
     */
    private int currentTemper;
    private String windDirection;
    private String windLevel;
    private String skycon;
    private String daySkycon;
    private String nightSkycon;
    private int maxTemper;
    private int minTemper;
    private int diffTemper;
    private boolean toRainEnd;
    private boolean today;
    private String nextTime;
    private String nextSkycon;
    /**
     * The fields ending in Tmr parallel skycon, daySkycon, nightSkycon and the max, min and diff
     * temperatures above, each with its own setter.
     */
    private String skyconTmr;
    private String daySkyconTmr;
    private String nightSkyconTmr;
    private int maxTmrTemper;
    private int minTmrTemper;
    private int diffTmrTemper;
    private boolean locationCity;
    private String desc;
    private String name;

    /**
     * Only the area code is taken here. A model read before its setters run returns null strings,
     * 0 temperatures and false flags.
     */
    public OsSpeechDayModel(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in the model.
     */
    public List<String> getAlertList() {
        return alertList;
    }

    public void setAlertList(List<String> alertList) {
        this.alertList = alertList;
    }

    public String getAqi() {
        return aqi;
    }

    public void setAqi(String aqi) {
        this.aqi = aqi;
    }

    public String getCurrentSkycon() {
        return currentSkycon;
    }

    public void setCurrentSkycon(String currentSkycon) {
        this.currentSkycon = currentSkycon;
    }

    public int getCurrentTemper() {
        return currentTemper;
    }

    public void setCurrentTemper(int currentTemper) {
        this.currentTemper = currentTemper;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public String getWindLevel() {
        return windLevel;
    }

    public void setWindLevel(String windLevel) {
        this.windLevel = windLevel;
    }

    public String getSkycon() {
        return skycon;
    }

    public void setSkycon(String skycon) {
        this.skycon = skycon;
    }

    public String getDaySkycon() {
        return daySkycon;
    }

    public void setDaySkycon(String daySkycon) {
        this.daySkycon = daySkycon;
    }

    public String getNightSkycon() {
        return nightSkycon;
    }

    public void setNightSkycon(String nightSkycon) {
        this.nightSkycon = nightSkycon;
    }

    public int getMaxTemper() {
        return maxTemper;
    }

    public void setMaxTemper(int maxTemper) {
        this.maxTemper = maxTemper;
    }

    public int getMinTemper() {
        return minTemper;
    }

    public void setMinTemper(int minTemper) {
        this.minTemper = minTemper;
    }

    public int getDiffTemper() {
        return diffTemper;
    }

    public void setDiffTemper(int diffTemper) {
        this.diffTemper = diffTemper;
    }

    /**
     * Named with a get prefix, unlike the is prefix of the other boolean accessors; callers and
     * any reflection-based mapping must use this exact name.
     */
    public boolean getToRainEnd() {
        return toRainEnd;
    }

    public void setToRainEnd(boolean toRainEnd) {
        this.toRainEnd = toRainEnd;
    }

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    public String getNextTime() {
        return nextTime;
    }

    public void setNextTime(String nextTime) {
        this.nextTime = nextTime;
    }

    public String getNextSkycon() {
        return nextSkycon;
    }

    public void setNextSkycon(String nextSkycon) {
        this.nextSkycon = nextSkycon;
    }

    public String getSkyconTmr() {
        return skyconTmr;
    }

    public void setSkyconTmr(String skyconTmr) {
        this.skyconTmr = skyconTmr;
    }

    public String getDaySkyconTmr() {
        return daySkyconTmr;
    }

    public void setDaySkyconTmr(String daySkyconTmr) {
        this.daySkyconTmr = daySkyconTmr;
    }

    public String getNightSkyconTmr() {
        return nightSkyconTmr;
    }

    public void setNightSkyconTmr(String nightSkyconTmr) {
        this.nightSkyconTmr = nightSkyconTmr;
    }

    public int getMaxTmrTemper() {
        return maxTmrTemper;
    }

    public void setMaxTmrTemper(int maxTmrTemper) {
        this.maxTmrTemper = maxTmrTemper;
    }

    public int getMinTmrTemper() {
        return minTmrTemper;
    }

    public void setMinTmrTemper(int minTmrTemper) {
        this.minTmrTemper = minTmrTemper;
    }

    public int getDiffTmrTemper() {
        return diffTmrTemper;
    }

    public void setDiffTmrTemper(int diffTmrTemper) {
        this.diffTmrTemper = diffTmrTemper;
    }

    public boolean isLocationCity() {
        return locationCity;
    }

    public void setLocationCity(boolean locationCity) {
        this.locationCity = locationCity;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
