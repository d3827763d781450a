/*
 * Holds average, minimum and maximum pressure plus an optional target string, transferable by Java
 * serialization or Parcel; two methods render the average as text.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.NumberFormatter
import unnamed.StringDecoder

data class Pressure(val avg:Float,val min:Float,val max:Float, val target:String?):Serializable,Parcelable{


    /**
     * An average of zero or below, e.g. 0f or -1f, returns StringDecoder's result instead of a
     * number, and unlike getPressureValue no suffix follows a valid value.
     */
    fun getPressure(): String {
        return if (avg <= 0) StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) else NumberFormatter.format(avg)
    }

    fun getPressureValue(): String {
        return NumberFormatter.format(avg) + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }
    companion object CREATOR : Parcelable.Creator<Pressure> {
        override fun createFromParcel(parcel: Parcel): Pressure {
            return Pressure(parcel)
        }

        override fun newArray(size: Int): Array<Pressure?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Written as avg, min, max, target, the primary constructor's order, so the Parcel constructor
     * reads them back in place; reordering either side would swap min and max.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(avg)
        parcel.writeFloat(min)
        parcel.writeFloat(max)
        parcel.writeString(target)
    }
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString()
    )

}
