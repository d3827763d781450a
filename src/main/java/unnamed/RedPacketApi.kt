/*
 * Fetches and reports red packet state through RedPacketService on a coroutine launched in
 * AppScope.scope, then passes the outcome to a callback on the main dispatcher. Both companion
 * functions follow the same path. They build a request body from a Gson-serialized map, call the
 * service and check isSuccess. When data is non-empty, it goes through ResponseDecoder.decode,
 * then ResponseDecoder.decrypt, and JsonParser2 turns it into a RedPacketPojo. They share one Gson
 * instance and one media type string; requestRedPacket hands back the parsed object or null, while
 * reportSkipStatus hands back a Boolean and records a statistic.
 */
package unnamed

import android.text.TextUtils
import com.component.statistic.helper.QjRedPacketStatisticHelper
import com.google.gson.Gson
import com.service.redpacket.bean.RedPacketPojo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import kotlinx.coroutines.withContext

class RedPacketApi {
    companion object {

        /**
         * Shared by both requests and used only to serialize the outgoing map.
         */
        private val gson = Gson()

        /**
         * Computed once when the companion initializes and reused for every request body.
         */
        private val jsonMediaType: String = StringDecoder.decrypt(byteArrayOf(), byteArrayOf())

        /**
         * block runs on the main dispatcher with the parsed pojo, or with null when data is empty
         * or an exception reaches the outer catch. When the service returns null, block is not
         * called at all.
         */
        fun requestRedPacket(block: ((RedPacketPojo?) -> Unit)) {
            AppScope.scope.launch {
                try {
                    SafeRunner.catching {
                        // The request carries an empty map, so the body is the serialization of a
                        // map with no entries.
                        val jsoStr = gson.toJson(hashMapOf<String, Any>())
                        val requestBody = jsonMediaType.toMediaTypeOrNull().let {
                            RequestBody.create(it, jsoStr)
                        }
                        val redService = RetrofitManager.getInstance().retrofit!!.create(RedPacketService::class.java)
                        val retrofitData = redService.getRedPacket(requestBody)
                        if (retrofitData == null) return@catching
                        if (!retrofitData.isSuccess) {
                            throw RuntimeException(StringDecoder.decrypt(byteArrayOf(), byteArrayOf()))
                        } else {
                            val base64Data = retrofitData.data
                            if (!TextUtils.isEmpty(base64Data)) {
                                // Order matters: the Base64 text is decoded to bytes first, and
                                // only that result is decrypted.
                                val decodeData = ResponseDecoder.decrypt(ResponseDecoder.decode(base64Data))
                                val redPacketPojo = JsonParser2.fromJson(decodeData, RedPacketPojo::class.java)
                                // The timestamp comes from the response envelope, not from the
                                // decrypted payload, so it is copied onto the pojo here.
                                redPacketPojo?.timestamp = retrofitData.timestamp
                                withContext(DispatcherProvider.main()) {
                                    block(redPacketPojo)
                                }
                            } else {
                                withContext(DispatcherProvider.main()) {
                                    block(null)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // An exception that reaches this point still gives the caller a result, which
                    // is null.
                    e.printStackTrace()
                    withContext(DispatcherProvider.main()) {
                        block(null)
                    }
                }
            }
        }


        /**
         * block gets true only when the response succeeds with non-empty data. Empty data, or an
         * exception reaching the outer catch, gives false, and a null response skips the callback.
         */
        fun reportSkipStatus(hasSkip: Boolean, block: ((Boolean) -> Unit)) {
            AppScope.scope.launch {
                try {
                    SafeRunner.catching {
                        val skipApi = hashMapOf<String, Any>()
                        // The flag is sent as a number: hasSkip true sends 1, and false sends 0.
                        skipApi[StringDecoder.decrypt(byteArrayOf(), byteArrayOf())] = if (hasSkip) 1 else 0
                        val jsoStr = gson.toJson(skipApi)
                        val requestBody = jsonMediaType.toMediaTypeOrNull().let {
                            RequestBody.create(it, jsoStr)
                        }
                        val redService = RetrofitManager.getInstance().retrofit!!.create(RedPacketService::class.java)
                        val retrofitData = redService.receiveRedPacket(requestBody)
                        if (retrofitData == null) return@catching
                        if (!retrofitData.isSuccess) {
                            throw RuntimeException(StringDecoder.decrypt(byteArrayOf(), byteArrayOf()))
                        } else {
                            val base64Data = retrofitData.data
                            if (!TextUtils.isEmpty(base64Data)) {
                                val decodeData = ResponseDecoder.decrypt(ResponseDecoder.decode(base64Data))
                                val redPacketPojo = JsonParser2.fromJson(decodeData, RedPacketPojo::class.java)
                                // configId is appended to an empty string, so a null pojo or a
                                // null configId is reported as the text "null".
                                QjRedPacketStatisticHelper.redPacketReceiveResult(StringDecoder.decrypt(byteArrayOf(), byteArrayOf()), "" + redPacketPojo?.configId)
                                withContext(DispatcherProvider.main()) {
                                    block(true)
                                }
                            } else {
                                withContext(DispatcherProvider.main()) {
                                    block(false)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Works like requestRedPacket, except that a failure is reported as false
                    // instead of null.
                    withContext(DispatcherProvider.main()) {
                        block(false)
                    }
                }
            }
        }
    }
}
