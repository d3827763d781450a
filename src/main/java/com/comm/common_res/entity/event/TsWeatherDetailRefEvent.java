/*
 * Event object that carries one city's weather detail refresh data: a home scroll position, city
 * code and name, temperature, date and publish time, all reached through plain getters and
 * setters.
 */
package com.comm.common_res.entity.event;

import unnamed.StringDecoder;

public class TsWeatherDetailRefEvent {

    /**
     * 主页滚动位置
     */
    private int scrollPosition;
    /**
     * 城市编码
     */
    private String areaCode;

    /**
     * 城市名称
     */
    private String cityName;
    /**
     * 温度
     */
    private String temperature;
    /**
     * :时间
     */
    private String date;

    /**
     * :发布时间
     */
    private String publish_time;

    public String getAreaCode() {
        return areaCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDate() {
        return date;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public int getScrollPosition() {
        return scrollPosition;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    /**
     * The parameter is named position but is stored in scrollPosition.
     */
    public void setScrollPosition(int position) {
        scrollPosition = position;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    @Override
    public String toString() {
        // Prints each string field followed by a quote and ends with a closing brace;
        // scrollPosition is left out of the text.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + temperature + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + areaCode + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + cityName + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + date + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + publish_time + '\'' +
                '}';
    }
}
