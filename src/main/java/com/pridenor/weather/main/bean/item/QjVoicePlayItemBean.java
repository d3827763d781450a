/*
 * Pairs the live weather with a speech audio entity for the voice broadcast card, view type 44.
 */
package com.pridenor.weather.main.bean.item;

import com.comm.common_res.entity.CommItemBean;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.main.bean.QjSpeechAudioEntity;

/**
 * Desc 语音播报
 */
public class QjVoicePlayItemBean extends CommItemBean {

    public QjRealTimeWeatherBean realTime;
    public QjSpeechAudioEntity tsSpeechAudioEntity;


    @Override
    public int getViewType() {
        return 44;
    }
}
