/*
 * Parcelable record of one city's weather for the share card: city name, whether it is the located
 * city, date, temperature, sky condition code and description, air quality and wind. The Parcel
 * constructor and writeToParcel use one fixed order, and CREATOR lets the framework rebuild
 * instances from a Parcel.
 */
package com.zalrilor.share.entity;

import android.os.Parcel;
import android.os.Parcelable;

/** Weather of one city shown on the share card. */
public class QjShareEntity implements Parcelable {
    public String cityName;
    public boolean isLocation;
    public String date;
    public String temperature;
    public String skycon;
    public String skyconDesc;
    public String aqi;
    public String wind;

    public QjShareEntity() {
    }

    /**
     * Reads in the exact order writeToParcel writes; changing one without the other shifts every
     * later field.
     */
    protected QjShareEntity(Parcel in) {
        cityName = in.readString();
        // The boolean travels as a byte, with 1 for true and 0 for false, and any nonzero byte
        // reads back as true.
        isLocation = in.readByte() != 0;
        date = in.readString();
        temperature = in.readString();
        skycon = in.readString();
        skyconDesc = in.readString();
        aqi = in.readString();
        wind = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityName);
        dest.writeByte((byte) (isLocation ? 1 : 0));
        dest.writeString(date);
        dest.writeString(temperature);
        dest.writeString(skycon);
        dest.writeString(skyconDesc);
        dest.writeString(aqi);
        dest.writeString(wind);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework looks up this static field to rebuild instances and to create arrays of them.
     */
    public static final Creator<QjShareEntity> CREATOR = new Creator<QjShareEntity>() {
        @Override
        public QjShareEntity createFromParcel(Parcel in) {
            return new QjShareEntity(in);
        }

        @Override
        public QjShareEntity[] newArray(int size) {
            return new QjShareEntity[size];
        }
    };
}
