/*
 * Holds average, maximum and minimum humidity plus an optional target string, and can travel by
 * Java serialization or by Parcel, where CREATOR rebuilds it through the Parcel constructor.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.NumberFormatter
import unnamed.StringDecoder

data class Humidity(val avg:Float,val max:Float,val min:Float, val target:String?):Serializable,Parcelable{
    /**
     * Only avg is formatted; max and min never appear in this text, and StringDecoder's result is
     * appended after the number.
     */
    fun getHumidityValue(): String {
        return NumberFormatter.format(avg) + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
    }
    companion object CREATOR : Parcelable.Creator<Humidity> {
        override fun createFromParcel(parcel: Parcel): Humidity {
            return Humidity(parcel)
        }

        override fun newArray(size: Int): Array<Humidity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order avg, max, min, target must match the positional reads in the Parcel
     * constructor below.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(avg)
        parcel.writeFloat(max)
        parcel.writeFloat(min)
        parcel.writeString(target)
    }

    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString()
    )

}
