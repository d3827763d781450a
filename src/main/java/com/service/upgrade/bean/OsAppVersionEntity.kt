/*
 * Carries one app version record and lets it be passed between Android components as a Parcelable.
 * The record is made of integer codes and nullable strings. writeToParcel writes the twelve fields
 * in declaration order. The secondary constructor reads them back in exactly that order, and
 * CREATOR sends unparcelling to that constructor.
 */
package com.service.upgrade.bean

import android.os.Parcel
import android.os.Parcelable

class OsAppVersionEntity(// 应用程序类型
    // 渠道ID
    // 设备类型
    // 是否强制更新
    // 版本号
    // 版本自增序号
    // 应用程序下载路径
    // 版本说明
    // 类型
    // 弹框
    // 通知天数
    // wifi 更新
    val appType: Int = 0,
    val channelId: String? = null,
    val deviceType: Int = 0,
    val forcedUpdate: Int = 0,
    val versionNo: String? = null,
    val versionSerialNo: Int = 0,
    private val downloadUrl: String? = null,
    val changeDesc: String? = null,
    val tag: Int = 0,
    val popup: String? = null,
    val notifyDay: Int = 0,
    val isOnlyWifi: Int =0) : Parcelable {
    /**
     * Reads fields by position, so adding, removing or reordering a field must be mirrored in
     * writeToParcel, or later values shift into the wrong slots.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(appType)
        parcel.writeString(channelId)
        parcel.writeInt(deviceType)
        parcel.writeInt(forcedUpdate)
        parcel.writeString(versionNo)
        parcel.writeInt(versionSerialNo)
        parcel.writeString(downloadUrl)
        parcel.writeString(changeDesc)
        parcel.writeInt(tag)
        parcel.writeString(popup)
        parcel.writeInt(notifyDay)
        parcel.writeInt(isOnlyWifi)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OsAppVersionEntity> {
        override fun createFromParcel(parcel: Parcel): OsAppVersionEntity {
            return OsAppVersionEntity(parcel)
        }

        /**
         * Used when arrays of this type are unparcelled; every slot starts as null.
         */
        override fun newArray(size: Int): Array<OsAppVersionEntity?> {
            return arrayOfNulls(size)
        }
    }
}
