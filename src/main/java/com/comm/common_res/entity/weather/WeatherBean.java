/*
 * Weather answer holding alerts, current conditions, a sixteen-day forecast, an hourly rain trend
 * and minute rain kept as a string. getMinutesRainInfo runs that string through
 * ResponseDecoder.decode and Gson on every call.
 */
package com.comm.common_res.entity.weather;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.pridenor.weather.entitys.QjHourRainTrendBean;

import java.util.ArrayList;

import unnamed.ResponseDecoder;

public class WeatherBean {
    public ArrayList<WarnWeatherPushEntity> alertInfo;
    public RealTimeWeatherBean realTime;
    public Days16Bean sixteenDay;
    public QjHourRainTrendBean hourRainTrend;
    public String minutesRain;

    /**
     * Returns null when minutesRain is null or empty, or when decoding or parsing throws.
     */
    public WaterEntity getMinutesRainInfo() {
        if (!TextUtils.isEmpty(minutesRain)) {
            try {
                return new Gson().fromJson(ResponseDecoder.decode(minutesRain), WaterEntity.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
