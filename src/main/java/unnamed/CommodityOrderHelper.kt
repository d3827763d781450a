/*
 * Fetches a commodity and submits a payment for it through a Retrofit OrderService, launching each
 * call as a coroutine on AppScope.scope and reporting back through a callback interface. Both
 * methods take the same path: they build a HashMap of request fields, turn it into a JSON request
 * body with the shared Gson, call the service, and throw if the response is unsuccessful. They
 * then pass the string data field through ResponseDecoder.extract and decode before parsing it
 * with JsonParser2. Callbacks run inside withContext on DispatcherProvider.dispatcher(), and a
 * null bean is delivered when the data is empty or an exception reaches the catch block.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjPayResultBean
import com.service.user.bean.QjUserCenter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class CommodityOrderHelper {

    companion object CommodityPayHelper {

        /**
         * Requests commodities for the given type and subtype and hands only the first parsed
         * element to the callback; the fixed values 0, 1 and 1 are sent with every request.
         */
        @JvmStatic
        fun fetchCommodityList(
            commodityType: String,
            subType: String,
            callback: CommodityCallback
        ) {
            AppScope.scope.launch {
                try {
                    SafeRunner.run {
                        val map = HashMap<String, Any>()
                        // Map keys are produced at runtime by StringDecoder rather than written as
                        // literals, and Gson serializes the HashMap in its own iteration order.
                        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = commodityType
                        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = subType
                        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 0
                        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 1
                        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 1
                        val body = gson.toJson(map).toRequestBody(jsonMediaType.toMediaTypeOrNull())
                        val retrofit = RetrofitManager.holder.get().retrofit
                        val api = retrofit!!.create(OrderService::class.java)
                        val raw = api.fetchCommodity(body)
                        val decoded = raw ?: return@run
                        if (!decoded.isSuccess) {
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        // The data payload is cast to String?, so a non-string payload raises
                        // ClassCastException here.
                        val encrypted = decoded.data as String?
                        val dispatcher = DispatcherProvider.dispatcher()
                        // TextUtils.isEmpty is true for both null and a zero-length string, so
                        // either case delivers a null commodity.
                        if (!TextUtils.isEmpty(encrypted)) {
                            // Decoding happens in two steps: extract takes a portion of the
                            // payload, and decode turns that portion into JSON text for parsing.
                            val secretString = ResponseDecoder.extract(encrypted)
                            val jsonStr = ResponseDecoder.decode(secretString)
                            val commodity = JsonParser2.instance.fromJsonList(jsonStr, QjCommodityBean::class.java)
                            withContext(dispatcher) {
                                // The safe call covers only a null list; on an empty list, get(0)
                                // throws IndexOutOfBoundsException.
                                callback.onCommodity(commodity?.get(0))
                            }
                        } else {
                            withContext(dispatcher) {
                                callback.onCommodity(null)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // The exception is only printed and then reported as a null commodity, the
                    // same value used for an empty response.
                    e.printStackTrace()
                    withContext(DispatcherProvider.dispatcher()) {
                        callback.onCommodity(null)
                    }
                }
            }
        }

        /**
         * Receives the first commodity of the list, or null.
         */
        interface CommodityCallback {
            fun onCommodity(bean: QjCommodityBean?)
        }

        /** 付款接口交互 */
        interface PayCallback {
            fun onPayResult(bean: QjPayResultBean?)
        }

        /**
         * Requires a logged-in user; when userId is empty, the method reports null and returns
         * before building any request, and because callback is nullable every delivery uses a safe
         * call.
         */
        @JvmStatic
        fun payForCommodity(bean: QjCommodityBean, callback: PayCallback?) {
            AppScope.scope.launch {
                val userId = QjUserCenter.getInstance().userId
                if (TextUtils.isEmpty(userId)) {
                    withContext(DispatcherProvider.dispatcher()) {
                        callback?.onPayResult(null)
                    }
                    return@launch
                }
                try {
                    SafeRunner.run {
                        val map = HashMap<String, Any>()
                        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = userId
                        // Only the first entry of commodityPriceList supplies the price id and
                        // sales type; an empty list makes the index throw.
                        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                            bean.commodityPriceList[0].id
                        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                            bean.commodityPriceList[0].salesType
                        map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = bean.id
                        val requestBody = gson.toJson(map).toRequestBody(jsonMediaType.toMediaTypeOrNull())
                        val retrofit = RetrofitManager.holder.get().retrofit
                        val api = retrofit!!.create(OrderService::class.java)
                        val raw = api.pay(requestBody)
                        val decoded = raw ?: return@run
                        if (!decoded.isSuccess) {
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        val encrypted = decoded.data as String?
                        val dispatcher = DispatcherProvider.dispatcher()
                        if (!TextUtils.isEmpty(encrypted)) {
                            val secretString = ResponseDecoder.extract(encrypted)
                            val jsonStr = ResponseDecoder.decode(secretString)
                            // Unlike the commodity request, the pay response is parsed as a single
                            // QjPayResultBean rather than a list.
                            val result =  JsonParser2.instance.fromJson(jsonStr, QjPayResultBean::class.java)
                            withContext(dispatcher) {
                                callback?.onPayResult(result)
                            }
                        } else {
                            withContext(dispatcher) {
                                callback?.onPayResult(null)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(DispatcherProvider.dispatcher()) {
                        callback?.onPayResult(null)
                    }
                }
            }
        }

        /**
         * A single Gson instance is shared by both request builders.
         */
        private val gson = Gson()

        /**
         * The media type text is decoded once, when the companion initializes; toMediaTypeOrNull
         * yields null if it does not parse.
         */
        private val jsonMediaType = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    }

}
