package com.zalrilor.weatheranim.bean;

/** What the weather background is redrawn for: the city, its sky, day or night, cached or fresh data. */
public class UpdateBgEntity {
    public boolean isCache;
    public int animStatus;
    public String areaCode;
    public String skycon;
    public boolean isNight;
}
