/*
 * Holds one coupon record as a data class of nullable fields and makes it Parcelable.
 * writeToParcel and createFromParcel must handle the eleven fields in the same order. The nullable
 * endTime is sent behind a presence marker.
 */
package com.service.user.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 优惠卷信息
 */
data class QjCouponBean(
    var id: String? = null, // 主键
    var couponName: String? = null, // 优惠券名称
    var couponDesc: String? = null, // 优惠描述
    var couponType: String? = null, // 优惠类型
    var price: String? = null, // 优惠金额
    var usePrice: String? = null, // 满多少可用
    var maxPrice: String? = null, // 最大抵扣金额
    var type: String? = null,
    var endTime: Long? = null, // 到期时间
    var couponNum: String? = null, // 数量
    var couponNo: String? = null // 优惠卷编码
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(couponName)
        parcel.writeString(couponDesc)
        parcel.writeString(couponType)
        parcel.writeString(price)
        parcel.writeString(usePrice)
        parcel.writeString(maxPrice)
        parcel.writeString(type)
        // A Long? cannot go straight through writeLong, so an int marker comes first: 0 means null
        // and nothing follows, and 1 means the long follows. For example, endTime 1700 writes 1
        // and then 1700.
        if (endTime == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(endTime!!)
        }
        parcel.writeString(couponNum)
        parcel.writeString(couponNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QjCouponBean> {
        override fun createFromParcel(parcel: Parcel): QjCouponBean {
            // Arguments follow the constructor order. For endTime it reads the marker first and
            // reads a long only when the marker is non-zero, matching the write side.
            return QjCouponBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QjCouponBean?> {
            return arrayOfNulls(size)
        }
    }
}
