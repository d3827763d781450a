/*
 * Holds two doubles, usa and chn, and carries them between Android components as a Parcelable. The
 * Parcel constructor and writeToParcel both use the order usa then chn. Changing one side without
 * the other swaps the two values silently.
 */
package com.pridenor.weather.entitys;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("All")
public class QjUsaChnBean implements Parcelable {

    private double usa;
    private double chn;

    public QjUsaChnBean() {
    }

    /**
     * Reads usa first and chn second, matching writeToParcel.
     */
    public QjUsaChnBean(Parcel in) {
        usa = in.readDouble();
        chn = in.readDouble();
    }

    public double getChn() {
        return chn;
    }

    public double getUsa() {
        return usa;
    }

    public void setChn(double chn) {
        this.chn = chn;
    }

    public void setUsa(double usa) {
        this.usa = usa;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(usa);
        dest.writeDouble(chn);
    }

    /**
     * Returns 0 because only two doubles are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this CREATOR to rebuild beans through the Parcel constructor and to size typed
     * arrays.
     */
    public static final Creator<QjUsaChnBean> CREATOR = new Creator<QjUsaChnBean>() {
        @Override
        public QjUsaChnBean createFromParcel(Parcel in) {
            return new QjUsaChnBean(in);
        }

        @Override
        public QjUsaChnBean[] newArray(int size) {
            return new QjUsaChnBean[size];
        }
    };
}
