/*
 * A mutable bean carrying one day's weather for a city: whether that day is today, its date as a
 * long, the high and low temperatures, sunrise and sunset times as strings, and the daytime sky
 * value. A caller fills it through the setters, and the city list reads it back through the
 * getters when it refreshes one item.
 */
package com.service.editcity.bean;

/** Today's weather of a city, handed to the city list to refresh its item. */
public class EditUpDateEntity {
    /**
     * Until their setters run, the primitive fields stay false and zero and the strings stay null.
     */
    private boolean today;
    private long date;
    private int maxTemp;
    private int minTemp;
    private String sunRiseTime;
    private String sunSetTime;
    private String skyDayValue;

    public boolean isToday() {
        return today;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    /**
     * Returns the same field as getDate. It has no setter of its own, so setDate changes both
     * getters.
     */
    public long getCurDate() {
        return date;
    }

    public int getMaxTemp() {
        return maxTemp;
    }

    public void setMaxTemp(int maxTemp) {
        this.maxTemp = maxTemp;
    }

    public int getMinTemp() {
        return minTemp;
    }

    public void setMinTemp(int minTemp) {
        this.minTemp = minTemp;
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

    public String getSkyDayValue() {
        return skyDayValue;
    }

    public void setSkyDayValue(String skyDayValue) {
        this.skyDayValue = skyDayValue;
    }
}
