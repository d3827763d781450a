/*
 * Carries an ultraviolet reading, made of a level, an integer index, a description and a target
 * text, for passing through Parcelable or Serializable. writeToParcel writes level, index, desc
 * and target in order, and the Parcel constructor reads them back in that same order. CREATOR
 * delegates to that constructor and allocates arrays of nulls.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

import unnamed.StringDecoder

data class Ultraviolet(
    var level: String?,
    val index: Int,
    var desc: String?,
    val target: String?
) : Serializable, Parcelable {
    /**
     * readString may return null, which the nullable properties accept; the int sits between
     * strings, so the read order has to mirror the writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(level)
        parcel.writeInt(index)
        parcel.writeString(desc)
        parcel.writeString(target)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${level}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${index}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${desc}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${target})"
    }

    companion object CREATOR : Parcelable.Creator<Ultraviolet> {
        override fun createFromParcel(parcel: Parcel): Ultraviolet {
            return Ultraviolet(parcel)
        }

        override fun newArray(size: Int): Array<Ultraviolet?> {
            return arrayOfNulls(size)
        }
    }

}
