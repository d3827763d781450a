/*
 * Serializable holder pairing an area code with a mergeUrl string and a list of OsUrlEntity items;
 * mergeUrl has no accessor, so callers use it as a public field.
 */
package com.pridenor.weather.main.bean;

import com.jalriria.ossservice.data.OsUrlEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 语音播报音频：城市与合成好的音频片段
 */
public class QjSpeechAudioEntity implements Serializable {
    public String areaCode;
    public String mergeUrl;
    public List<OsUrlEntity> speechMergeList;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public List<OsUrlEntity> getSpeechMergeList() {
        return speechMergeList;
    }

    public void setSpeechMergeList(List<OsUrlEntity> speechMergeList) {
        this.speechMergeList = speechMergeList;
    }
}
