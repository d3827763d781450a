/*
 * Holds an air-quality reading as average, minimum and maximum values plus optional advice text,
 * and can be passed between Android components either as a Serializable or as a Parcelable.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 空气质量
 *
 */
data class Aqi(
        var avg: Float,
        var min: Float,
        var max: Float,
        var advice: String?
) : Serializable, Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readString()) {
    }

    /**
     * Writes avg, min, max, then advice, the same order the Parcel constructor reads them, so
     * changing one order without the other would put values in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(avg)
        parcel.writeFloat(min)
        parcel.writeFloat(max)
        parcel.writeString(advice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Aqi> {
        override fun createFromParcel(parcel: Parcel): Aqi {
            return Aqi(parcel)
        }

        override fun newArray(size: Int): Array<Aqi?> {
            return arrayOfNulls(size)
        }
    }


}
