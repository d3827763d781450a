/*
 * Serializable holder for one area's coming-period weather: a day count, a list of day records,
 * and the month, day and temperature of a warming point, a cooling point and a difference point.
 * Only the area code is fixed at construction. The rest is filled by unchecked setters. No
 * serialVersionUID is declared, so changing the fields changes the computed id and breaks reading
 * copies serialized before.
 */
package com.jalriria.ossservice.data;

import java.io.Serializable;
import java.util.List;

/** The coming weeks' weather of one area (rain days, warming, cooling), put into words by the speech service. */
public class OsSpeechMonthModel implements Serializable {
    /**
     * Final and given only to the constructor, so the area cannot change after creation.
     */
    private final String areaCode;
    private String dayNum;
    /**
     * OsDayEntity is Serializable, but the list object placed here must be too, or serializing the
     * model throws NotSerializableException.
     */
    private List<OsDayEntity> dayList;
    private String heatUpTime;
    private String heatUpMonth;
    private String heatUpDay;
    /**
     * The three int temperatures default to 0 when unset, which cannot be told apart from a real
     * 0° value.
     */
    private int maxTemper;
    private String heatDownTime;
    private String heatDownMonth;
    private String heatDownDay;
    private int minTemper;
    private String diffMonth;
    private String diffDay;
    private int diffTemper;
    private boolean locationCity;
    private String desc;
    private String name;

    public OsSpeechMonthModel(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() { return areaCode; }

    public String getDayNum() { return dayNum; }

    public void setDayNum(String dayNum) { this.dayNum = dayNum; }

    /**
     * Hands out the stored list itself, so callers editing it change this model's days.
     */
    public List<OsDayEntity> getDayList() { return dayList; }

    public void setDayList(List<OsDayEntity> dayList) { this.dayList = dayList; }

    public String getHeatUpTime() { return heatUpTime; }

    public void setHeatUpTime(String heatUpTime) { this.heatUpTime = heatUpTime; }

    public String getHeatUpMonth() { return heatUpMonth; }

    public void setHeatUpMonth(String heatUpMonth) { this.heatUpMonth = heatUpMonth; }

    public String getHeatUpDay() { return heatUpDay; }

    public void setHeatUpDay(String heatUpDay) { this.heatUpDay = heatUpDay; }

    public int getMaxTemper() { return maxTemper; }

    public void setMaxTemper(int maxTemper) { this.maxTemper = maxTemper; }

    public String getHeatDownTime() { return heatDownTime; }

    public void setHeatDownTime(String heatDownTime) { this.heatDownTime = heatDownTime; }

    public String getHeatDownMonth() { return heatDownMonth; }

    public void setHeatDownMonth(String heatDownMonth) { this.heatDownMonth = heatDownMonth; }

    public String getHeatDownDay() { return heatDownDay; }

    public void setHeatDownDay(String heatDownDay) { this.heatDownDay = heatDownDay; }

    public int getMinTemper() { return minTemper; }

    public void setMinTemper(int minTemper) { this.minTemper = minTemper; }

    public String getDiffMonth() { return diffMonth; }

    public void setDiffMonth(String diffMonth) { this.diffMonth = diffMonth; }

    public String getDiffDay() { return diffDay; }

    public void setDiffDay(String diffDay) { this.diffDay = diffDay; }

    public int getDiffTemper() { return diffTemper; }

    public void setDiffTemper(int diffTemper) { this.diffTemper = diffTemper; }

    public boolean isLocationCity() { return locationCity; }

    public void setLocationCity(boolean locationCity) { this.locationCity = locationCity; }

    public String getDesc() { return desc; }

    public void setDesc(String desc) { this.desc = desc; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }
}
