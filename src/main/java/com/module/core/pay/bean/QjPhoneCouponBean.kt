package com.module.core.pay.bean

/**
 * 优惠券的类
 */
data class QjPhoneCouponBean(
    var couponDesc: String? = null,
    var couponId: Int = 0,
    var couponName: String? = null,
    var id: Int = 0,
    var price: Float = 0F,
    var receive: Int = 0,
    var usePrice: Float = 0F,
    var couponNo:String?=null,
    var couponNum:Int = 0
)
