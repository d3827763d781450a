/*
 * Holds extra payment parameters and makes them Parcelable so they can pass between Android
 * components; writeToParcel and CREATOR must handle the fields in the same sequence.
 */
package com.service.user.bean

import android.os.Parcel
import android.os.Parcelable

data class QjPayExtraBean(
    var phoneNumber: String? = null,
    var couponNo: String? = null,
    var purchaseAmount: Int = 1,
    var giftName: String? = null,
    /**
     * 业务类型
     */
    var bussType: String? = null,
    var redPacket: Float = 0f,

    ) : Parcelable {

    /**
     * Writes the fields in declaration order; changing this order without changing
     * createFromParcel would put values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(phoneNumber)
        parcel.writeString(couponNo)
        parcel.writeInt(purchaseAmount)
        parcel.writeString(giftName)
        parcel.writeString(bussType)
        parcel.writeFloat(redPacket)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QjPayExtraBean> {
        override fun createFromParcel(parcel: Parcel): QjPayExtraBean {
            // Reads positionally into the constructor, so the read order must match both the
            // constructor parameters and writeToParcel.
            return QjPayExtraBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<QjPayExtraBean?> {
            return arrayOfNulls(size)
        }
    }
}
