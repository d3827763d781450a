/*
 * Holds a temperature triple of average, maximum and minimum as floats so it can be passed between
 * Android components through Parcelable or Java Serializable. writeToParcel writes avg, max and
 * min in that order. CREATOR rebuilds each instance through the Parcel constructor.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import unnamed.StringDecoder

data class Temp(
    var avg: Float,
    var max: Float,
    var min: Float
) : Serializable, Parcelable {
    /**
     * Reads back in the avg, max, min order that writeToParcel uses; if the two orders differ,
     * values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(avg)
        parcel.writeFloat(max)
        parcel.writeFloat(min)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${avg}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${max}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${min})"
    }

    companion object CREATOR : Parcelable.Creator<Temp> {
        override fun createFromParcel(parcel: Parcel): Temp {
            return Temp(parcel)
        }

        override fun newArray(size: Int): Array<Temp?> {
            return arrayOfNulls(size)
        }
    }

}
