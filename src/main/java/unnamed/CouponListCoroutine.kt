package unnamed

import com.service.user.bean.QjCouponBean

/**
 * Passes the loaded coupon list to the callback.
 */
suspend fun couponListCoroutine(callback: CouponListCallback, coupons: List<QjCouponBean>?) {
    callback.onResult(coupons)
}
