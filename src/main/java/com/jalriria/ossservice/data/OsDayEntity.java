/*
 * Serializable record of one day: a fixed date plus month, day and three sky-condition strings
 * that are set afterwards.
 */
package com.jalriria.ossservice.data;

import java.io.Serializable;

/** One day of the month speech: date parts and its sky conditions. */
public class OsDayEntity implements Serializable {
    /**
     * The only final field: set once in the constructor, with no setter. Every other field stays
     * null until its setter runs.
     */
    private final String date;
    private String month;
    private String day;
    private String skycon;
    private String daySkycon;
    private String nightSkycon;

    public OsDayEntity(String date) {
        this.date = date;
    }

    public String getDate() { return date; }

    public String getMonth() { return month; }

    public void setMonth(String month) { this.month = month; }

    public String getDay() { return day; }

    public void setDay(String day) { this.day = day; }

    public String getSkycon() { return skycon; }

    public void setSkycon(String skycon) { this.skycon = skycon; }

    public String getDaySkycon() { return daySkycon; }

    public void setDaySkycon(String daySkycon) { this.daySkycon = daySkycon; }

    public String getNightSkycon() { return nightSkycon; }

    public void setNightSkycon(String nightSkycon) { this.nightSkycon = nightSkycon; }
}
