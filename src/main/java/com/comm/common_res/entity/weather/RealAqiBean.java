/*
 * Has no fields, so its parcel form writes and reads nothing. The Parcel constructor and
 * writeToParcel are both empty and stay in step.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class RealAqiBean implements Serializable, Parcelable {

    public RealAqiBean() {
    }

    protected RealAqiBean(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds an empty instance; nothing is read from the parcel.
     */
    public static final Creator<RealAqiBean> CREATOR = new Creator<RealAqiBean>() {
        @Override
        public RealAqiBean createFromParcel(Parcel in) {
            return new RealAqiBean(in);
        }

        @Override
        public RealAqiBean[] newArray(int size) {
            return new RealAqiBean[size];
        }
    };
}
