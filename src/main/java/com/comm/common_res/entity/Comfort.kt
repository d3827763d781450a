/*
 * Holds a comfort index as a nullable level label, an integer index and a nullable description,
 * and can be passed as a Serializable or a Parcelable.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * 舒适度指数
 *
 */
data class Comfort(
    val level: String?,
    val index: Int,
    val desc: String?
) : Serializable, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    /**
     * Must follow the same order as the Parcel constructor (level, index, desc); a mismatch would
     * read a String slot as an Int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(level)
        parcel.writeInt(index)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Comfort> {
        override fun createFromParcel(parcel: Parcel): Comfort {
            return Comfort(parcel)
        }

        override fun newArray(size: Int): Array<Comfort?> {
            return arrayOfNulls(size)
        }
    }


}
