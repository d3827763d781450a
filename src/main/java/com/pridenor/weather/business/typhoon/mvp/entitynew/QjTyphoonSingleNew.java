/*
 * Describes one typhoon: its id, names, name details, active flag, forecast tracks, observed
 * history and landfall records. Besides the plain accessors, three methods derive values.
 * getLastHistoryBean picks the latest observation, getLocation turns that observation's coordinate
 * strings into Doubles, and getTitle builds a label from the id and the name.
 */
package com.pridenor.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;
import java.util.List;

import unnamed.StringDecoder;

public class QjTyphoonSingleNew implements Serializable {

    private String enname;
    private String id;
    private String name;
    private QjNameInfoBean name_info;
    private boolean active;
    private List<QjForecastBean> forecast;
    private List<QjHistoryBean> history;
    private List<QjLandInfoBean> land;

    public String getEnname() {
        return enname;
    }

    public List<QjForecastBean> getForecast() {
        return forecast;
    }

    public List<QjHistoryBean> getHistory() {
        return history;
    }

    public String getId() {
        return id;
    }

    public List<QjLandInfoBean> getLand() {
        return land;
    }

    /**
     * 最新一条数据
     */
    public QjHistoryBean getLastHistoryBean() {
        // A null or empty history gives null, so callers must handle a typhoon with no
        // observations.
        if (history == null || history.isEmpty()) {
            return null;
        }
        // The last element counts as the latest, so this result only holds if history is stored in
        // time order with the oldest entry first.
        return history.get(history.size() - 1);
    }

    /**
     * 获取经纬度
     */
    public Double[] getLocation() {
        // Needs a non-empty history whose last entry has numeric latitude and longitude strings;
        // otherwise the next line throws a NullPointerException or NumberFormatException. For
        // example, "21.5" and "118.3" give {21.5, 118.3}.
        QjHistoryBean bean = getLastHistoryBean();
        return new Double[]{Double.valueOf(bean.getLatitude()), Double.valueOf(bean.getLongitude())};
    }

    public String getName() {
        return name;
    }

    public QjNameInfoBean getName_info() {
        return name_info;
    }

    public String getTitle() {
        // String concatenation writes a null id or name as the text "null" instead of failing.
        return getId() + StringDecoder.decode(new byte[]{},
                new byte[]{}) + name + StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setEnname(String enname) {
        this.enname = enname;
    }

    public void setForecast(List<QjForecastBean> forecast) {
        this.forecast = forecast;
    }

    public void setHistory(List<QjHistoryBean> history) {
        this.history = history;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLand(List<QjLandInfoBean> land) {
        this.land = land;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_info(QjNameInfoBean name_info) {
        this.name_info = name_info;
    }
}
