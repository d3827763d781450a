/*
 * Carries wind direction, level and target strings, and can pass between Android components either
 * as a Parcel or through Java serialization. Parcel support depends on writeToParcel and the
 * Parcel constructor handling the three fields in the same order.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import unnamed.StringDecoder

data class Wind(var direction: String?,
                var level: String?,
                val target: String?) : Serializable, Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; reordering either side would swap
     * the values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * Appends decoded text to level; a null level yields the text null followed by that suffix.
     */
    fun getWindValue(): String {
        return level + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(direction)
        parcel.writeString(level)
        parcel.writeString(target)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return (StringDecoder.decode(byteArrayOf(), byteArrayOf()) + direction
                + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + level
                + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + target
                + ")")
    }

    companion object CREATOR : Parcelable.Creator<Wind> {
        override fun createFromParcel(parcel: Parcel): Wind {
            return Wind(parcel)
        }

        override fun newArray(size: Int): Array<Wind?> {
            return arrayOfNulls(size)
        }
    }

}
