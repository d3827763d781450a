/*
 * Syncs the user's rights and VIP flags from a remote service into the shared QjUserCenter
 * singleton, and answers callbacks from that shared state. fetchRights requests the rights and
 * decodes the response in two stages before parsing it into a QjRightsBean. It then sets the VIP
 * and ad-free flags and expiry times, replaces the stored rights list, and notifies the listener.
 * Every failure path falls back to clearRights instead. The read-only queries do not touch the
 * network, so they report whatever the last fetchRights or clearRights left in QjUserCenter.
 * Coupon loading is a separate request whose result is delivered on the main dispatcher.
 */
package unnamed

import android.text.TextUtils
import android.util.Log

import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.reflect.TypeToken
import com.service.user.bean.QjCouponBean
import com.service.user.bean.QjRightsBean
import com.service.user.bean.QjUserCenter

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserRightsHelper {
    companion object Helpers {
        // Resets the local VIP state and reports an empty rights list
        fun clearRights(listener: StateListener) {
            QjUserCenter.getInstance().isVips = false
            QjUserCenter.getInstance().isAdVips = false
            QjUserCenter.getInstance().rights.clear()
            listener.onListener(ArrayList())
        }

        @JvmStatic
        fun fetchRights(listener: StateListener) {
            // Returns immediately; the listener is called later from the launched coroutine.
            AppScope.scope.launch {
                try {
                    // coroutineScope lets an exception thrown by the request or parsing reach the
                    // outer catch, which then clears the rights.
                    coroutineScope {
                        val service = RetrofitManager.instance.retrofit!!.create(ApiService::class.java)
                        val response: BaseResponse<String>? = service.getRights()
                        // A null response, a non-success response, empty data and any exception
                        // all end in clearRights, so the listener receives an empty list instead
                        // of the five-entry list.
                        if (response == null) {
                            withContext(DispatcherProvider.io) {
                                clearRights(listener)
                            }
                        } else if (response.isSuccess) {
                            val encoded = response.data
                            if (!TextUtils.isEmpty(encoded)) {
                                // The payload is unwrapped with decodeInner first, and that result
                                // is passed to decode to get the JSON text.
                                val decoded = ResponseDecoder.decode(ResponseDecoder.decodeInner(encoded))
                                Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + decoded)
                                val bean = JsonParser2.instance.parse(decoded, QjRightsBean::class.java)
                                withContext(DispatcherProvider.io) {
                                    // A missing nonAd entry only sets the ad-free flag to false;
                                    // the stored ad expiry time is left unchanged.
                                    bean?.nonAd?.let {
                                        QjUserCenter.getInstance().isAdVips = it.status
                                        QjUserCenter.getInstance().setAdEffectiveTime(it.expireDate)
                                    } ?: run {
                                        QjUserCenter.getInstance().isAdVips = false
                                    }
                                    bean?.maps?.let {
                                        QjUserCenter.getInstance().isVips = it.status
                                        QjUserCenter.getInstance().setEffectiveTime(it.expireDate)
                                    } ?: run {
                                        QjUserCenter.getInstance().isVips = false
                                    }
                                    // The list always has five entries in the fixed order maps,
                                    // nonAd, vipGold, vipWhite, vipDiamond. A missing entry
                                    // becomes a default RightDTO, so positions stay stable. apply
                                    // sets rightType on the parsed bean objects themselves.
                                    val list = arrayListOf(
                                        (bean?.maps ?: QjRightsBean.RightDTO()).apply { rightType = StringDecoder.decode(byteArrayOf(), byteArrayOf()) },
                                        (bean?.nonAd ?: QjRightsBean.RightDTO()).apply { rightType = StringDecoder.decode(byteArrayOf(), byteArrayOf()) },
                                        (bean?.vipGold ?: QjRightsBean.RightDTO()).apply { rightType = StringDecoder.decode(byteArrayOf(), byteArrayOf()) },
                                        (bean?.vipWhite ?: QjRightsBean.RightDTO()).apply { rightType = StringDecoder.decode(byteArrayOf(), byteArrayOf()) },
                                        (bean?.vipDiamond ?: QjRightsBean.RightDTO()).apply { rightType = StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
                                    )
                                    // Clearing before addAll replaces the stored rights; without
                                    // it, each fetch would append five more entries.
                                    QjUserCenter.getInstance().rights.clear()
                                    QjUserCenter.getInstance().rights.addAll(list)
                                    listener.onListener(list)
                                }
                            } else {
                                withContext(DispatcherProvider.io) {
                                    clearRights(listener)
                                }
                            }
                        } else {
                            withContext(DispatcherProvider.io) {
                                clearRights(listener)
                            }
                        }
                    }
                } catch (e: Exception) {
                    withContext(DispatcherProvider.io) {
                        clearRights(listener)
                    }
                }
            }
        }

        @JvmStatic
        fun checkToken(listener: RightsLoadCallback) {
            // The check runs in checkTokenCoroutine on AppScope.scope, and this call returns
            // before it finishes.
            AppScope.scope.launch { checkTokenCoroutine(listener) }
        }

        /**
         * Same behaviour as checkToken.
         */
        @JvmStatic
        fun checkLoginState(listener: RightsLoadCallback) = checkToken(listener)

        @JvmStatic
        fun checkLoggedIn(listener: RightsLoadCallback) = checkToken(listener)

        @JvmStatic
        fun loadRights(listener: FeedbackEvent) {
            AppScope.scope.launch {
                // Reports the cached VIP flag without a network request.
                listener.onListener(QjUserCenter.getInstance().isVips)
            }
        }

        @JvmStatic
        fun refreshRights(listener: ResultCallback) {
            AppScope.scope.launch {
                // Reports the rights list that fetchRights or clearRights last stored.
                listener.onListener(QjUserCenter.getInstance().rights)
            }
        }

        @JvmStatic
        fun checkVipStatus(listener: BooleanCallback) {
            AppScope.scope.launch {
                // Reports the cached ad-free flag, which is distinct from the isVips flag used by
                // loadRights.
                listener.onListener(QjUserCenter.getInstance().isAdVips)
            }
        }

        @JvmStatic
        fun checkProducts(listener: FinishListener?, ids: List<String>) {
            // An empty id list reports false synchronously on the caller's thread. Otherwise the
            // method reports true later from a coroutine, without sending a request.
            if (ids.isEmpty()) {
                listener?.onFinish(false)
                return
            }
            AppScope.scope.launch {
                listener?.onFinish(true)
            }
        }

        // Loads the user's coupons and hands them to the callback on the main thread
        fun checkProducts(callback: (List<QjCouponBean>?) -> Unit) {
            AppScope.scope.launch {
                // Any failure, including a null or unsuccessful response or empty data, yields
                // null rather than an empty list.
                val coupons: List<QjCouponBean>? = try {
                    val response = RetrofitManager.instance.getRetrofit()!!.create(ApiService::class.java).couponList()
                    val cipherText = response?.data
                    if (response != null && response.isSuccess && !TextUtils.isEmpty(cipherText)) {
                        val json = ResponseDecoder.toText(ResponseDecoder.unwrap(cipherText))
                        // The anonymous TypeToken keeps the generic List<QjCouponBean> type, so
                        // Gson can build a list of beans.
                        JsonParser2.parser.fromJson(json, object : TypeToken<List<QjCouponBean>?>() {}.type)
                    } else null
                } catch (e: Exception) {
                    null
                }
                // The callback runs on the main dispatcher even when coupons is null.
                withContext(DispatcherProvider.main()) {
                    callback(coupons)
                }
            }
        }

        @JvmStatic
        fun queryStatus(listener: FinishListener?) {
            AppScope.scope.launch {
                // Always reports true, without checking anything.
                listener?.onFinish(true)
            }
        }
    }
}
