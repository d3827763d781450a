/*
 * Holds sunrise and sunset as strings of epoch milliseconds and formats them with
 * DateUtils2.formatDate. An empty or null string falls back to formatting the current time. Parcel
 * data holds the two strings, sunrise first, and both the Parcel constructor and readFromParcel
 * read them in that order. QjRealTimeWeatherBean.getAstro builds instances from its own raw
 * strings.
 */
package com.pridenor.weather.entitys;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.Date;

import unnamed.DateUtils2;
import unnamed.NumberUtils;

@SuppressWarnings("All")
public class QjSunRiseSet implements Parcelable, Serializable {
    /**
     * 日出时间
     */
    public String sunriseDate;
    /**
     * 日落时间
     */
    public String sunsetDate;


    /**
     * 获取日出时间，为空时取当前时间
     */
    public String getSunrise() {
        // The string is parsed with NumberUtils.parseLong and used as milliseconds for Date. With
        // no value, the current moment is formatted, so a caller gets a time string rather than
        // null.
        if (TextUtils.isEmpty(sunriseDate)) {
            return DateUtils2.formatDate(new Date());
        } else {
            return DateUtils2.formatDate(new Date(NumberUtils.parseLong(sunriseDate)));
        }
    }

    /**
     * 获取日落时间，为空时取当前时间
     */
    public String getSunset() {
        if (TextUtils.isEmpty(sunsetDate)) {
            return DateUtils2.formatDate(new Date());
        } else {
            return DateUtils2.formatDate(new Date(NumberUtils.parseLong(sunsetDate)));
        }
    }

    /**
     * Fills an existing instance in place, using the same order as the Parcel constructor and
     * writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        sunriseDate = source.readString();
        sunsetDate = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sunriseDate);
        dest.writeString(sunsetDate);
    }
    /**
     * Android uses this CREATOR to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Creator<QjSunRiseSet> CREATOR = new Creator<QjSunRiseSet>() {
        @Override
        public QjSunRiseSet createFromParcel(Parcel in) {
            return new QjSunRiseSet(in);
        }

        @Override
        public QjSunRiseSet[] newArray(int size) {
            return new QjSunRiseSet[size];
        }
    };

    public QjSunRiseSet(Parcel source) {
        sunriseDate = source.readString();
        sunsetDate = source.readString();
    }



    /**
     * Stores the strings as given, without checking or parsing them until a getter runs.
     */
    public QjSunRiseSet(String sunriseDate, String sunsetDate) {
        this.sunriseDate = sunriseDate;
        this.sunsetDate = sunsetDate;
    }
    public QjSunRiseSet() {
    }
    @Override
    public int describeContents() {
        return 0;
    }

}
