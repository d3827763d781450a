/*
 * Carries a list of daily weather entries and can be stored either by Java serialization or
 * through a Parcel.
 */
package com.pridenor.weather.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.comm.common_res.entity.D45WeatherX;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 逐日预报数据
 */
public class QjDays16Bean implements Serializable, Parcelable {
    public List<D45WeatherX> days;

    public QjDays16Bean() {
    }

    protected QjDays16Bean(Parcel in) {
        // Reads back the single list written in writeToParcel into a new ArrayList using
        // D45WeatherX's class loader; the read order must match the write.
        in.readList(this.days = new ArrayList<>(), D45WeatherX.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.days);
    }

    public static final Creator<QjDays16Bean> CREATOR = new Creator<QjDays16Bean>() {
        @Override
        public QjDays16Bean createFromParcel(Parcel source) {
            return new QjDays16Bean(source);
        }

        @Override
        public QjDays16Bean[] newArray(int size) {
            return new QjDays16Bean[size];
        }
    };
}
