/*
 * One day's AQI reading, with its date in epoch milliseconds, a weekday label and a cached
 * month-day text. It can be passed through a Parcel or Java serialization. Sorting orders readings
 * by date. getMMDD formats the date through the shared MMDD3_FORMAT only on first use and keeps
 * the result.
 */
package com.pridenor.weather.business.airquality.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.StringDecoder;

public class QjDayAqiBean implements Parcelable, Serializable, Comparable<QjDayAqiBean> {
    private static final long serialVersionUID = -7328812155395041992L;
    private double airAqi;
    private long date;
    private String weekDay;   // 周二;周三
    private String mMDd;
    private static final SimpleDateFormat MMDD3_FORMAT = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());


    /**
     * Fields are read in the order writeToParcel writes them (airAqi, date, weekDay, mMDd); both
     * methods must change together.
     */
    public QjDayAqiBean(Parcel in) {
        airAqi = in.readDouble();
        date = in.readLong();
        weekDay = in.readString();
        mMDd = in.readString();
    }

    public static final Creator<QjDayAqiBean> CREATOR = new Creator<QjDayAqiBean>() {
        @Override
        public QjDayAqiBean createFromParcel(Parcel in) {
            return new QjDayAqiBean(in);
        }

        @Override
        public QjDayAqiBean[] newArray(int size) {
            return new QjDayAqiBean[size];
        }
    };

    public double getAirAqi() {
        return airAqi;
    }

    public long getDate() {
        return date;
    }

    public String getMMDD() {
        // The text is computed only once, so a setDate call after the first getMMDD leaves the old
        // text in place.
        if (mMDd == null) {
            try {
                mMDd = MMDD3_FORMAT.format(new Date(date));
            } catch (Exception e) {
                // A formatting failure stores an empty string, so later calls return it without
                // trying again.
                mMDd = "";
            }
        }
        return mMDd;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setAirAqi(double airAqi) {
        this.airAqi = airAqi;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(airAqi);
        dest.writeLong(date);
        dest.writeString(weekDay);
        // mMDd may still be null here; it travels as null, so the receiving copy formats the date
        // on its first getMMDD.
        dest.writeString(mMDd);
    }

    @Override
    public int compareTo(QjDayAqiBean item) {
        // Long.compare orders dates ascending without the overflow that subtraction could cause;
        // for example, dates 1000 and 2000 give a negative result.
        return Long.compare(date, item.date);
    }
}
