/*
 * Holds one proposal string and can travel both as Serializable and as Parcelable. The parcel form
 * writes and reads just that string, null included.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AirQuality implements Serializable, Parcelable {

    public String proposal;

    public AirQuality() {
    }

    /**
     * Reads the single string written by writeToParcel, so both methods must change together.
     */
    protected AirQuality(Parcel in) {
        proposal = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(proposal);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR; it rebuilds an object through the protected Parcel
     * constructor.
     */
    public static final Creator<AirQuality> CREATOR = new Creator<AirQuality>() {
        @Override
        public AirQuality createFromParcel(Parcel in) {
            return new AirQuality(in);
        }

        @Override
        public AirQuality[] newArray(int size) {
            return new AirQuality[size];
        }
    };
}
