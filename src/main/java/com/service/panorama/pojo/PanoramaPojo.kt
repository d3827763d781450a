/*
 * A Parcelable record of a direction angle, a name and an ID, flattened as one double and then two
 * strings, always in that order. panoramaPojoToBaiduPoiPojo copies the three fields into a new
 * QjBaiduPoiPojo. It builds that object's img value by placing PID between two decoded strings and
 * sets albumData to true.
 */
package com.service.panorama.pojo

import android.os.Parcel
import android.os.Parcelable

import unnamed.StringDecoder

/**
 * 百度资源图片
 * */
data class PanoramaPojo(
    /**
     * 朝向角度
     */
    var Dir: Double = 0.0,

    /**
     * 名称
     */
    var Info: String? = null,

    /**
     * ID
     */
    var PID: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(Dir)
        parcel.writeString(Info)
        parcel.writeString(PID)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun panoramaPojoToBaiduPoiPojo() : QjBaiduPoiPojo {
        val baiduPoiPojo = QjBaiduPoiPojo()
        baiduPoiPojo.heading = Dir
        baiduPoiPojo.scenicName = Info
        baiduPoiPojo.pid = PID
        // If PID is null, Kotlin string concatenation inserts the text "null" at this point.
        baiduPoiPojo.img = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + PID + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        baiduPoiPojo.albumData =true
        return baiduPoiPojo
    }


    companion object CREATOR : Parcelable.Creator<PanoramaPojo> {
        override fun createFromParcel(parcel: Parcel): PanoramaPojo {
            // The constructor arguments are read in writeToParcel's order: the double first, then
            // Info, then PID.
            return PanoramaPojo(parcel.readDouble(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PanoramaPojo?> {
            return arrayOfNulls(size)
        }
    }

}
