/*
 * Carries one forecast day's date, sky condition and temperature and formats them for display.
 * Weather text comes from skycon via getSkyStatusDesc, temperature text from temp, and dates go
 * through DateUtils2. The class is Parcelable, so writeToParcel and the Parcel constructor must
 * keep one field order.
 */
package com.comm.common_res.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import java.util.Date
import unnamed.DateUtils2
import unnamed.NumberFormatter

data class D45RainDayInfo(
        val date: Long,
        val skycon: Skycon?,
        val temp: Temp?
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them: date, skycon, temp.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readParcelable(Skycon::class.java.classLoader),
            parcel.readParcelable(Temp::class.java.classLoader)
    ) {
    }

    /**
     * With both halves present and different, e.g. day A and night B, the result is desc(A)
     * followed directly by desc(B); an equal pair yields one description, and a missing half falls
     * back to the other.
     */
    fun getSkyStatusDesc(skyCon: Skycon? = skycon): String {
        if (skyCon == null) return ""
        if (TextUtils.isEmpty(skyCon.day)) {
            return skyCon.getWeatherDesc(skyCon.night)
        } else if (TextUtils.isEmpty(skyCon.night)) {
            return skyCon.getWeatherDesc(skyCon.day)
        } else {
            return if (TextUtils.equals(skyCon.day, skyCon.night)) {
                skyCon.getWeatherDesc(skyCon.day)
            } else {
                skyCon.getWeatherDesc(skyCon.day) + "" + skyCon.getWeatherDesc(skyCon.night)
            }
        }
    }

    fun getWeatherDesc(): String {
        return getSkyStatusDesc(skycon)
    }

    fun getTempScope(): String {
        if (temp == null) return ""
        return NumberFormatter.format(temp.min) + "~" + NumberFormatter.format(temp.max) + ""
    }

    fun getAvgTemp(): Float {
        // Yields 0f when no reading exists.
        return temp?.avg ?: 0f
    }

    fun getDateDesc(): String {
        return DateUtils2.formatDateDesc(Date(date))
    }

    fun getTemperatureDesc(): String {
        // A null skycon is rendered by the string template as the text null.
        return "${DateUtils2.formatDateLabel(Date(date))} ${skycon?.getWeatherDesc()} ${getTempScope()}"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(date)
        parcel.writeParcelable(skycon, flags)
        parcel.writeParcelable(temp, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<D45RainDayInfo> {
        override fun createFromParcel(parcel: Parcel): D45RainDayInfo {
            return D45RainDayInfo(parcel)
        }

        override fun newArray(size: Int): Array<D45RainDayInfo?> {
            return arrayOfNulls(size)
        }
    }
}
