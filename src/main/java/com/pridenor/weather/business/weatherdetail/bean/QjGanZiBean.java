/*
 * Carries three string fields, yi, ji and yjDate, and can be passed between Android components as
 * a Parcelable or written with Java serialization.
 */
package com.pridenor.weather.business.weatherdetail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import unnamed.StringDecoder;

public class QjGanZiBean implements Parcelable, Serializable {
    public String yi;
    public String ji;
    public String yjDate;

    public QjGanZiBean(){}

    @Override
    public String toString() {
        // Joins decoded text pieces with each field in quotes; a null field prints as null.
        return StringDecoder.decode(new byte[]{},new byte[]{}) + yi + '\'' +
                StringDecoder.decode(new byte[]{},new byte[]{}) + ji + '\'' +
                StringDecoder.decode(new byte[]{},new byte[]{}) + yjDate +
                '\'' + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.yi);
        dest.writeString(this.ji);
        dest.writeString(this.yjDate);
    }

    public QjGanZiBean(Parcel parcel) {
        yi = parcel.readString();
        ji = parcel.readString();
        yjDate = parcel.readString();
    }
    /**
     * Required by Parcelable so the platform can rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<QjGanZiBean> CREATOR = new Creator<QjGanZiBean>() {
        @Override
        public QjGanZiBean createFromParcel(Parcel source) {
            return new QjGanZiBean(source);
        }

        @Override
        public QjGanZiBean[] newArray(int size) {
            return new QjGanZiBean[size];
        }
    };
}
