/*
 * Sends payment requests (order status check, commodity lookup and order placement) as JSON bodies
 * through a Retrofit OrderService, each inside a coroutine on AppScope.scope, and returns results
 * to the caller's callback on the main dispatcher. Both pay overloads feed payWithCoupon, which
 * feeds payWithExtra, filling in defaults for phone number, quantity and coupon along the way.
 * payWithExtra alone checks whether the payment type is switched on before sending anything.
 * verifyOrder wraps the caller's callback in OrderCheckCallback before delegating to
 * launchOrderCheck. All requests share one Gson instance and one media type string held in the
 * companion.
 */
package unnamed

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import android.text.TextUtils
import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjPayExtraBean
import com.service.user.bean.QjPayResultBean
import com.service.user.bean.QjUserCenter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 支付流程访问接口
 */
class PayApi {

    companion object {

        /**
         * One Gson instance serializes every request map, including maps built in concurrently
         * running coroutines.
         */
        private val gson = Gson()

        /**
         * Decoded once, when the companion is initialized; every request body takes its media type
         * from this string through toMediaTypeOrNull, which yields null rather than throwing if
         * the string cannot be parsed.
         */
        private val mediaType = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * 检查订单支付状态
         */
        @JvmStatic
        fun verifyOrder(outTradeNo: String, tradeNo: String, callback: OrderCallback) {
            // The five-number list, both order numbers and the caller's callback all go into
            // OrderCheckCallback, so launchOrderCheck reports to that wrapper and not straight to
            // the caller.
            val queries = mutableListOf(1, 2, 2, 3, 5)
            launchOrderCheck(outTradeNo, tradeNo, OrderCheckCallback(queries, callback, outTradeNo, tradeNo))
        }

        /**
         * 获取订单支付结果
         */
        fun launchOrderCheck(outTradeNo: String, tradeNo: String, callback: OrderCallback) {
            AppScope.scope.launch {
                val userId = QjUserCenter.getInstance().getUserId()
                // With no user id, no request is sent: the callback gets false on the main
                // dispatcher and the coroutine ends.
                if (TextUtils.isEmpty(userId)) {
                    withContext(DispatcherProvider.main()) { callback.onResult(false) }
                    return@launch
                }

                try {
                    SafeRunner.runSafely {
                        // The body is a two-key JSON object holding the trade number and the out
                        // trade number under decoded key names.
                        val params: HashMap<String, String> = hashMapOf()
                        params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = tradeNo
                        params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = outTradeNo
                        val body = gson.toJson(params)
                        val request = RequestBody.create(mediaType.toMediaTypeOrNull(), body)

                        // A new OrderService proxy is created on every call.
                        val retrofit = RetrofitManager.getInstance().getRetrofit()!!
                        val orderService = retrofit.create(OrderService::class.java)

                        // 响应为空时不回调
                        orderService.checkOrder(request)?.let {
                            // A non-success response throws, which sends control to the catch
                            // below, so the caller sees false exactly as it would for a network
                            // failure.
                            if (!it.isSuccess) {
                                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            }
                            val data = it.data
                            // Payment counts as successful only when data is non-empty and exactly
                            // equals a decoded constant; empty data or any other value gives
                            // false.
                            val isPaySuccess = if (!TextUtils.isEmpty(data)) {
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) == data
                            } else false
                            withContext(DispatcherProvider.main()) {
                                callback.onResult(isPaySuccess)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()

                    // Any exception that reaches this catch is printed and reported to the caller
                    // as false, on the main dispatcher.
                    withContext(DispatcherProvider.main()) { callback.onResult(false) }
                }
            }
        }

        /**
         * 获取商品
         */
        @JvmStatic
        fun fetchCommodity(commodityType: String, callback: CommodityCallback) {
            AppScope.scope.launch {
                try {
                    SafeRunner.runSafely {
                        // The map is typed String to Any because it mixes the commodity type
                        // string with two integer fields, fixed at 0 and 1.
                        val params: HashMap<String, Any> = hashMapOf()
                        params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = commodityType
                        params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 0
                        params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 1
                        val body = gson.toJson(params)
                        val request = RequestBody.create(mediaType.toMediaTypeOrNull(), body)
                        val retrofit = RetrofitManager.getInstance().getRetrofit()!!
                        val orderService = retrofit.create(OrderService::class.java)
                        // 响应为空时不回调
                        orderService.fetchCommodity(request)?.let {
                            if (!it.isSuccess) {
                                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            }
                            val commodityData = it.data
                            val commodity = if (!TextUtils.isEmpty(commodityData)) {
                                // The data is Base64 decoded and then decrypted by
                                // ResponseDecoder, and the result is parsed as a list of
                                // QjCommodityBean; only the first element is passed on, and a null
                                // list gives a null result.
                                val commodityDecode = ResponseDecoder.decrypt(ResponseDecoder.decodeBase64(commodityData))
                                JsonParser2.parseList(commodityDecode, QjCommodityBean::class.java)
                                ?.get(0)
                            } else null
                            withContext(DispatcherProvider.main()) { callback.onResult(commodity) }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()

                    // On failure the callback receives null, the same value it gets for empty
                    // data.
                    withContext(DispatcherProvider.main()) { callback.onResult(null) }
                }
            }
        }

        /**
         * 发起支付 - 确定价格id对应的商品物品
         */
        @JvmStatic
        fun pay(payType: String, commodityPriceId: String, commodityInfoId: String, callback: PayResultListener) {
            // Single-item purchase: empty phone number, quantity 1, and neither a coupon nor a
            // gift name.
            payWithCoupon(payType, commodityPriceId, commodityInfoId, "", 1, callback)
        }

        /**
         * 发起批量或者发起支付 - 确定价格id对应的商品物品以及数量
         */
        @JvmStatic
        fun pay(
            payType: String,
            commodityPriceId: String,
            commodityInfoId: String,
            purchaseAmount: Int,
            callback: PayResultListener
        ) {
            // Same as the overload above, except that the caller chooses the quantity.
            payWithCoupon(
                payType,
                commodityPriceId,
                commodityInfoId,
                "",
                purchaseAmount,
                callback
            )
        }

        /**
         * 发起支付 - 确定价格id对应的商品物品、手机号、数量以及抵扣券
         */
        @JvmStatic
        fun payWithCoupon(
            payType: String,
            commodityPriceId: String,
            commodityInfoId: String,
            phoneNumber: String,
            purchaseAmount: Int,
            callback: PayResultListener,
            couponNo: String? = null,
            giftName: String? = null
        ) {
            // Packs the phone number, coupon and quantity into a QjPayExtraBean; giftName passes
            // through unchanged.
            payWithExtra(
                payType,
                commodityPriceId,
                commodityInfoId,
                QjPayExtraBean(phoneNumber, couponNo, purchaseAmount),
                callback,
                giftName
            )
        }

        /**
         * 支付方式未开启时只上报日志并返回，否则发起支付
         */
        @JvmStatic
        fun payWithExtra(
            payType: String,
            commodityPriceId: String,
            commodityInfoId: String,
            payExtraBean: QjPayExtraBean?,
            callback: PayResultListener,
            giftName: String?
        ) {
            // Because && binds tighter than ||, the request is dropped when payType matches the
            // first decoded type and isAoswOn is false, or matches the second and isAosaOn is
            // false. For example, the first type with isAoswOn true goes ahead; with it false,
            // only the log report is made and the callback is never invoked.
            if (payType == StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) && !RemoteConfig.isAoswOn() || payType == StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) && !RemoteConfig.isAosaOn()
            ) {
                AppLogger2.report(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }

            AppScope.scope.launch {
                val userId = QjUserCenter.getInstance().getUserId()
                // With no user id, the callback gets null and no request is sent.
                if (TextUtils.isEmpty(userId)) {
                    withContext(DispatcherProvider.main()) { callback.onResult(null) }
                    return@launch
                }

                try {
                    SafeRunner.runSafely {
                        val params: HashMap<String, Any> = hashMapOf()
                        params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = userId
                        params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = commodityPriceId
                        params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = payType
                        params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = commodityInfoId
                        // Without an extra bean, the phone, coupon, envelope and scene values
                        // become empty strings and the quantity becomes 1, so every key except the
                        // gift name is always present in the body.
                        val phone = payExtraBean?.phoneNumber ?: ""
                        params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = phone
                        params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = payExtraBean?.purchaseAmount ?: 1
                        val couponId = payExtraBean?.couponNo ?: ""
                        params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = couponId
                        val envelopeId = payExtraBean?.redPacket ?: ""
                        params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = envelopeId
                        // The gift name key is added only for a non-empty giftName; null or empty
                        // leaves the key out of the body.
                        if (!TextUtils.isEmpty(giftName)) {
                            params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = giftName!!
                        }
                        val scene = payExtraBean?.bussType ?: ""
                        params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = scene


                        val body = gson.toJson(params)
                        val request = RequestBody.create(mediaType.toMediaTypeOrNull(), body)
                        val retrofit = RetrofitManager.getInstance().getRetrofit()!!
                        val orderService = retrofit.create(OrderService::class.java)

                        // 响应为空时不回调
                        orderService.pay(request)?.run {
                            // The coupon-invalid check comes before the success check, so such a
                            // response gives the callback a QjPayResultBean that carries only the
                            // response code, even if isSuccess is also true.
                            when {
                                this.isCouponInvalid -> {
                                    withContext(DispatcherProvider.main()) {
                                        // this@run refers to the response, because a bare code
                                        // inside apply would refer to the new bean's own field.
                                        val payResult = QjPayResultBean().apply { code = this@run.code }
                                        callback.onResult(payResult)
                                    }
                                }

                                this.isSuccess -> {
                                    val payData = this.data
                                    // The data goes through the same Base64-then-decrypt path as
                                    // commodity data, but is parsed into a single QjPayResultBean
                                    // by JsonParser2.parser; empty data gives null.
                                    val payResult = if (!TextUtils.isEmpty(payData)) {
                                        val payResultDecode =
                                            ResponseDecoder.decrypt(ResponseDecoder.decodeBase64(payData))
                                        JsonParser2.parser.fromJson(payResultDecode, QjPayResultBean::class.java)
                                    } else null
                                    withContext(DispatcherProvider.main()) { callback.onResult(payResult) }
                                }

                                else -> {
                                    // A response that is neither coupon-invalid nor successful
                                    // throws; the catch below then hands the callback null.
                                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()

                    // Every failure that reaches this catch, whether thrown above or raised by the
                    // network call, ends with null on the main dispatcher.
                    withContext(DispatcherProvider.main()) { callback.onResult(null) }
                }
            }
        }
    }
}
