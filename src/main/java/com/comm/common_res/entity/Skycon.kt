/*
 * Holds sky-condition codes for the whole day, the daytime and the night, and turns them into text
 * or background drawables through WeatherUtils2; it can travel by Java serialization or by Parcel.
 */
package com.comm.common_res.entity

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import unnamed.WeatherUtils2

data class Skycon(val all:String?,val day:String?,val night:String?):Serializable,Parcelable{
    /**
     * Translates the daytime code only; the overload taking a code argument covers all or night.
     */
    fun getWeatherDesc(): String {
        return WeatherUtils2.translateWeather(day)
    }

    /**
     * isShowNight defaults to true here, whereas getSkycon and getSkyconAll default it to false.
     */
    fun getNightSkycon(
        context: Context, isShowNight: Boolean = true
    ): Drawable? {
        return WeatherUtils2.getWeatherBgDrawable(context, night, isShowNight)
    }

    fun getSkycon(
        context: Context, isShowNight: Boolean = false
    ): Drawable? {
        return WeatherUtils2.getWeatherBgDrawable(context, day, isShowNight)
    }

    fun getSkyconAll(
        context: Context, isShowNight: Boolean = false
    ): Drawable? {
        return WeatherUtils2.getWeatherBgDrawable(context, all, isShowNight)
    }

    fun getWeatherDesc(skeycon: String?): String {
        return WeatherUtils2.translateWeather(skeycon)
    }
    /**
     * Strings go out as all, day, night, the same order the Parcel constructor reads them into the
     * primary constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(all)
        parcel.writeString(day)
        parcel.writeString(night)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Skycon> {
        override fun createFromParcel(parcel: Parcel): Skycon {
            return Skycon(parcel)
        }

        override fun newArray(size: Int): Array<Skycon?> {
            return arrayOfNulls(size)
        }
    }
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )
}
