/*
 * A read-only station record: fields come from a Parcel or stay at their defaults after the empty
 * constructor, and leave only through getters. The Parcel constructor and writeToParcel keep one
 * order, five strings and then the AQI as a double, and must change together. Being Parcelable
 * lets a list of stations travel inside an Intent, as the map screen's launch does.
 */
package com.pridenor.weather.business.airquality.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A monitoring station near the city: name, address, distance, coordinates and its AQI. */
public class QjAqiPositionBean implements Parcelable {
    private String station;
    private String position;
    /**
     * Distance, latitude and longitude are kept as text, not numbers.
     */
    private String distance;
    private String lat;
    private String lon;
    /**
     * 0.0 when never set, so a missing AQI cannot be told from a real zero.
     */
    private double aqi;

    public QjAqiPositionBean() {
    }

    protected QjAqiPositionBean(Parcel in) {
        station = in.readString();
        position = in.readString();
        distance = in.readString();
        lat = in.readString();
        lon = in.readString();
        aqi = in.readDouble();
    }

    public static final Creator<QjAqiPositionBean> CREATOR = new Creator<QjAqiPositionBean>() {
        @Override
        public QjAqiPositionBean createFromParcel(Parcel in) {
            return new QjAqiPositionBean(in);
        }

        @Override
        public QjAqiPositionBean[] newArray(int size) {
            return new QjAqiPositionBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(station);
        dest.writeString(position);
        dest.writeString(distance);
        dest.writeString(lat);
        dest.writeString(lon);
        dest.writeDouble(aqi);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    public String getStation() {
        return station;
    }

    public String getPosition() {
        return position;
    }

    public String getDistance() {
        return distance;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public double getAqi() {
        return aqi;
    }
}
