/*
 * Holds day and night visibility as floats plus an optional target string, sent between components
 * via Parcelable or Serializable. The Parcel constructor reads two floats and then a string,
 * mirroring writeToParcel. CREATOR rebuilds each instance through that constructor.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import unnamed.StringDecoder

data class Visiblility(
    val day: Float,
    val night: Float,
    val target: String?
) : Serializable, Parcelable {
    /**
     * Day is read first and night second; swapping these reads would exchange the two floats
     * without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(day)
        parcel.writeFloat(night)
        parcel.writeString(target)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${day}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${night}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${target})"
    }

    companion object CREATOR : Parcelable.Creator<Visiblility> {
        override fun createFromParcel(parcel: Parcel): Visiblility {
            return Visiblility(parcel)
        }

        override fun newArray(size: Int): Array<Visiblility?> {
            return arrayOfNulls(size)
        }
    }

}
