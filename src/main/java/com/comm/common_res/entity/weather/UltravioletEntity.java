/*
 * Has no fields, so its parcel form writes and reads nothing. The Parcel constructor and
 * writeToParcel are both empty and must stay in step if fields are added.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class UltravioletEntity implements Serializable, Parcelable {

    public UltravioletEntity() {
    }

    protected UltravioletEntity(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds an empty instance through the protected Parcel constructor, which reads nothing.
     */
    public static final Creator<UltravioletEntity> CREATOR = new Creator<UltravioletEntity>() {
        @Override
        public UltravioletEntity createFromParcel(Parcel in) {
            return new UltravioletEntity(in);
        }

        @Override
        public UltravioletEntity[] newArray(int size) {
            return new UltravioletEntity[size];
        }
    };
}
