/*
 * Bundles one load of the voice page: the list items and warnings, plus an invalidate flag, a play
 * type, a source string and a cache flag. Getters and setters only; nothing checks or ties the
 * values together.
 */
package com.pridenor.weather.business.voice.bean;

import com.comm.common_res.entity.CommItemBean;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音播报页列表数据及其来源
 */
public class QjResponseData {
    private List<CommItemBean> list;
    private ArrayList<QjWarnWeatherPushEntity> warnList;
    /**
     * false by default, like cacheData; playType starts at 0 and the lists and source at null.
     */
    private boolean invalidate;
    private int playType;
    private String source;
    private boolean cacheData;

    public List<CommItemBean> getList() {
        return list;
    }

    public void setList(List<CommItemBean> list) {
        this.list = list;
    }

    public ArrayList<QjWarnWeatherPushEntity> getWarnList() {
        return warnList;
    }

    public void setWarnList(ArrayList<QjWarnWeatherPushEntity> warnList) {
        this.warnList = warnList;
    }

    /**
     * getInvalidate and isInvalidate read the same field, so callers may use either name.
     */
    public boolean getInvalidate() {
        return invalidate;
    }

    public boolean isInvalidate() {
        return invalidate;
    }

    public void setInvalidate(boolean invalidate) {
        this.invalidate = invalidate;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean isCacheData() {
        return cacheData;
    }

    public void setCacheData(boolean cacheData) {
        this.cacheData = cacheData;
    }
}
