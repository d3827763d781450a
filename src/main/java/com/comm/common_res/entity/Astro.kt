/*
 * Carries a sunset time and a rise time as Long values and can be passed between Android
 * components either as a Serializable or as a Parcelable.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 日出日落数据和月升月降数据
 *
 */
data class Astro(
    val sunset: Long,
    val rise: Long
) : Serializable, Parcelable {
    /**
     * Reads sunset first, then rise, which matches the write order in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(sunset)
        parcel.writeLong(rise)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Astro> {
        override fun createFromParcel(parcel: Parcel): Astro {
            return Astro(parcel)
        }

        override fun newArray(size: Int): Array<Astro?> {
            return arrayOfNulls(size)
        }
    }


}
