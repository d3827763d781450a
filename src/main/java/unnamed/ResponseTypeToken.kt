package unnamed

import com.google.gson.reflect.TypeToken
import com.service.user.bean.QjCouponBean

/** Gson type of the coupon list in a coupon response. */
class ResponseTypeToken : TypeToken<List<QjCouponBean>>()
