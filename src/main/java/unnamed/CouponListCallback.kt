package unnamed

import com.service.user.bean.QjCouponBean

/** Receives the coupon list that a request loaded; null when there is none or the request failed. */
fun interface CouponListCallback {
    fun onResult(coupons: List<QjCouponBean>?)
}
