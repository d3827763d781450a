/*
 * Holds one Gson-parsed weather group for a city (real-time AQI, health advices, hourly entries,
 * daily AQI, station positions and alerts), each field filled from the JSON key in its annotation
 * and read back only through getters.
 */
package com.pridenor.weather.entitys;

import com.google.gson.annotations.SerializedName;
import com.pridenor.weather.business.airquality.bean.QjAqiPositionBean;
import com.pridenor.weather.business.airquality.bean.QjDayAqiBean;
import com.pridenor.weather.business.airquality.bean.QjRealAqiBean;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;
import com.pridenor.weather.main.bean.QjHours72Bean;

import java.util.List;

/** The weather group of a city as the air quality and alert pages read it. */
public class QjWeatherCombinationBean {
    /**
     * A key missing from the JSON leaves its field null, so every getter here can return null and
     * callers must check.
     */
    @SerializedName("real_aqi")
    private QjRealAqiBean realAqiBean;
    @SerializedName("health_advice")
    private List<QjHealthAdviceBean> healthAdvice;
    /**
     * Filled from the h24_weather key; the code puts no limit on how many hourly entries the list
     * holds.
     */
    @SerializedName("h24_weather")
    private List<QjHours72Bean.HoursEntity> seventyTwoHours;
    @SerializedName("day_aqi")
    private List<QjDayAqiBean> dayAqiBeanList;
    @SerializedName("aqi_position")
    private AqiPositionParentBean aqiPosition;
    @SerializedName("alert")
    private List<QjWarnWeatherPushEntity> alert;

    public QjRealAqiBean getRealAqiBean() {
        return realAqiBean;
    }

    public List<QjHealthAdviceBean> getHealthAdvice() {
        return healthAdvice;
    }

    public List<QjHours72Bean.HoursEntity> getSeventyTwoHours() {
        return seventyTwoHours;
    }

    public List<QjDayAqiBean> getDayAqiBeanList() {
        return dayAqiBeanList;
    }

    public AqiPositionParentBean getAqiPosition() {
        return aqiPosition;
    }

    public List<QjWarnWeatherPushEntity> getAlert() {
        return alert;
    }

    /** The city's own coordinates and the monitoring stations around it. */
    public static class AqiPositionParentBean {
        /**
         * This nested class has no annotations, so Gson matches its fields by their own names lat,
         * lon and list, and the coordinates stay strings as received.
         */
        private String lat;
        private String lon;
        private List<QjAqiPositionBean> list;

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public List<QjAqiPositionBean> getList() {
            return list;
        }
    }
}
