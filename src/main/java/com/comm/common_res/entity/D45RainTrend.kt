/*
 * Holds a long-range trend: per-day entries, heating and cooling tips, and derived heat, cool and
 * difference figures kept in mutable properties. Only the three constructor values take part in
 * data-class equals, copy and toString; the eight var fields are set after construction.
 * Parcelling writes the list and both tips, then the vars in a fixed order that the Parcel
 * constructor reads back identically, so adding a field means editing both places in step.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import unnamed.DateUtils2

data class D45RainTrend(
        val dayInfos: List<D45RainDayInfo>?,
        val heatTip: String?,
        val coolTip: String?
) : Parcelable {
    /**
     * Declared in the class body, so these are outside data-class equality, and copy() resets them
     * to zero.
     */
    var heatDate: Long = 0
    var heatDays = 0
    var headTemp = 0
    var coolDate: Long = 0
    var coolDays = 0
    var coolTemp = 0
    var diffDay: Long = 0
    var diffTemp = 0

    constructor(parcel: Parcel) : this(
            parcel.createTypedArrayList(D45RainDayInfo),
            parcel.readString(),
            parcel.readString()
    ) {
        // Order must mirror writeToParcel from coolDate onward.
        coolDate = parcel.readLong()
        coolDays = parcel.readInt()
        coolTemp = parcel.readInt()
        diffDay = parcel.readLong()
        diffTemp = parcel.readInt()
        headTemp = parcel.readInt()
        heatDate = parcel.readLong()
        heatDays = parcel.readInt()
    }

    fun getCoolDateDesc(): String {
        return DateUtils2.formatDateDesc(Date(coolDate))
    }

    fun getHeatDateDesc(): String {
        return DateUtils2.formatDateDesc(Date(heatDate))
    }

    fun getDiffDateDesc(): String {
        return DateUtils2.formatDateDesc(Date(diffDay))
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(dayInfos)
        parcel.writeString(heatTip)
        parcel.writeString(coolTip)
        parcel.writeLong(coolDate)
        parcel.writeInt(coolDays)
        parcel.writeInt(coolTemp)
        parcel.writeLong(diffDay)
        parcel.writeInt(diffTemp)
        parcel.writeInt(headTemp)
        parcel.writeLong(heatDate)
        parcel.writeInt(heatDays)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<D45RainTrend> {
        override fun createFromParcel(parcel: Parcel): D45RainTrend {
            return D45RainTrend(parcel)
        }

        override fun newArray(size: Int): Array<D45RainTrend?> {
            return arrayOfNulls(size)
        }
    }
}
