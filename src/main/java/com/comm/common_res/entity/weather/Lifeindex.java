/*
 * Wraps one Ultraviolet value that can travel both as Serializable and as Parcelable. The parcel
 * form nests the Ultraviolet value through writeParcelable.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.comm.common_res.entity.Ultraviolet;

import java.io.Serializable;

public class Lifeindex implements Serializable, Parcelable {

    public Ultraviolet ultraviolet;

    public Lifeindex() {
    }

    protected Lifeindex(Parcel in) {
        // readParcelable needs Ultraviolet's class loader to find its CREATOR; a null written by
        // writeParcelable reads back as null.
        ultraviolet = in.readParcelable(Ultraviolet.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the nested value's class name and content, which readParcelable expects in that
        // form.
        dest.writeParcelable(ultraviolet, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Lifeindex> CREATOR = new Creator<Lifeindex>() {
        @Override
        public Lifeindex createFromParcel(Parcel in) {
            return new Lifeindex(in);
        }

        @Override
        public Lifeindex[] newArray(int size) {
            return new Lifeindex[size];
        }
    };
}
