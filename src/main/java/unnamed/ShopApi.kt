/*
 * Fetches shop zones and commodities through a Retrofit-created ShopService and hands the parsed
 * lists to caller callbacks. Each function launches a coroutine on AppScope.scope, takes Retrofit
 * from RetrofitManager's holder, calls the service, and throws when the response is not
 * successful. Non-empty response data passes through decodeOuter and then decodeInner before
 * JsonParser2 parses it into a bean list. The result, or null for empty data or a caught
 * exception, reaches block after switching to DispatcherProvider.io(). The functions return at
 * once and the callback runs later; gson and mediaTypeJson are companion state used only by
 * loadCommodities.
 */
package unnamed

import android.text.TextUtils
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjZonePojo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class ShopApi {
    companion object {
        /**
         * block receives the parsed zone list, or null when the data is empty or an exception
         * reaches the outer catch.
         */
        fun loadZones(block: (list: List<QjZonePojo>?) -> Unit) {
            CoroutineLauncher.launchOn(AppScope.scope) {
                try {
                    SafeRunner.runSafely {
                        val holderInstance = RetrofitManager.holder.get()
                        // The !! turns an unset retrofit into a NullPointerException, which the
                        // outer catch handles if it propagates out of runSafely.
                        val retrofit1 = holderInstance.retrofit!!
                        val shopService: ShopService = retrofit1.create(ShopService::class.java)

                        val rsp: BaseResponse<String>? = shopService.fetchZones();
                        // A null response returns from the runSafely block without calling block,
                        // so the caller gets no callback in this case.
                        if (rsp == null) {
                            return@runSafely
                        }
                        // The thrown exception reaches the catch below, and so block(null), only
                        // if runSafely lets it propagate.
                        if (!rsp.isSuccess) {
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        val loadPojos: List<QjZonePojo>?
                        if (!TextUtils.isEmpty(rsp.data)) {
                            // The order matters: decodeInner works on decodeOuter's output, and
                            // only the fully decoded string is parsed as a JSON list.
                            loadPojos = JsonParser2.instance
                                .parseList(
                                    ResponseDecoder.decodeInner(ResponseDecoder.decodeOuter(rsp.data)),
                                    QjZonePojo::class.java
                                )
                        } else {
                            CoroutineLauncher.switchTo(DispatcherProvider.io()) {
                                block(null)
                            }
                            // Without this return, the delivery below would also run, and block
                            // would be called a second time.
                            return@runSafely; // 提前返回
                        }
                        // loadPojos is definitely assigned here because the else branch always
                        // returns.
                        CoroutineLauncher.switchTo(DispatcherProvider.io()) {
                            block(loadPojos)
                        }
                    }

                } catch (exception: Exception) {
                    exception.printStackTrace()
                    CoroutineLauncher.switchTo(DispatcherProvider.io()) {
                        block(null)
                    }
                }
            }

        }

        /**
         * Same flow as loadZones, except that the request carries a JSON body and block receives
         * the commodity list.
         */
        fun loadCommodities(block: (list: List<QjCommodityBean?>?) -> Unit) {
            CoroutineLauncher.launchOn(AppScope.scope) {
                try {
                    SafeRunner.runSafely {
                        // This one-entry map is serialized by gson into a JSON object that forms
                        // the whole request body.
                        val params_json: MutableMap<String, String> =
                            HashMap<String, String>()
                        params_json.put(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        );
                        // toMediaTypeOrNull gives null for a string it cannot parse, and the body
                        // is then created with no media type.
                        val json: RequestBody =
                            RequestBody.create(
                                mediaTypeJson.toMediaTypeOrNull(),
                                gson.toJson(params_json)
                            )

                        val holderInstance = RetrofitManager.holder.get()
                        val retrofit1 = holderInstance.retrofit!!
                        val shopService = retrofit1.create(ShopService::class.java)

                        val rsp = shopService.fetchCommodities(json)

                        if (rsp == null) {
                            return@runSafely
                        }
                        if (!rsp.isSuccess) {
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        val loadPojos: List<QjCommodityBean>?
                        if (!TextUtils.isEmpty(rsp.data)) {
                            loadPojos = JsonParser2.instance
                                .parseList(
                                    ResponseDecoder.decodeInner(ResponseDecoder.decodeOuter(rsp.data)),
                                    QjCommodityBean::class.java
                                )
                        } else {
                            CoroutineLauncher.switchTo(DispatcherProvider.io()) {
                                block(null)
                            }
                            return@runSafely; // 提前返回
                        }
                        CoroutineLauncher.switchTo(DispatcherProvider.io()) {
                            block(loadPojos)
                        }

                    }


                } catch (exception: Exception) {
                    exception.printStackTrace()
                    CoroutineLauncher.switchTo(DispatcherProvider.io()) {
                        block(null)
                    }
                }
            }


        }


        /**
         * zoneId may be null and is passed unchanged to the fetchZones overload; only one zone is
         * delivered.
         */
        fun loadZoneById(block: (zonePojo: QjZonePojo?) -> Unit, zoneId: Int?) {
            CoroutineLauncher.launchOn(AppScope.scope) {
                try {
                    SafeRunner.runSafely {
                        val holderInstance =RetrofitManager.holder.get()
                        val retrofit1 = holderInstance.retrofit!!
                        val shopService = retrofit1.create(ShopService::class.java)

                        val rsp = shopService.fetchZones(zoneId)
                        if (rsp == null) {
                            return@runSafely
                        }
                        if (!rsp.isSuccess) {
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        val loadPojos: List<QjZonePojo>?
                        if (!TextUtils.isEmpty(rsp.data)) {
                            loadPojos = JsonParser2.instance
                                .parseList(
                                    ResponseDecoder.decodeInner(ResponseDecoder.decodeOuter(rsp.data)),
                                    QjZonePojo::class.java
                                )
                        } else {
                            CoroutineLauncher.switchTo(DispatcherProvider.io()) {
                                block(null)
                            }
                            return@runSafely;
                        }
                        CoroutineLauncher.switchTo(DispatcherProvider.io()) {
                            // For a parsed list [A, B], block gets A; for an empty list it gets
                            // null. If parseList returned null, the !! throws instead.
                            block(if (loadPojos!!.isNotEmpty()) loadPojos.get(0) else null)
                        }

                    }

                } catch (exception: Exception) {
                    exception.printStackTrace()
                    CoroutineLauncher.switchTo(DispatcherProvider.io()) {
                        block(null)
                    }
                }
            }
        }

        /**
         * Shared by every loadCommodities call, where it only serializes the parameter map.
         */
        private val gson: Gson = Gson()
        /**
         * Decoded once, when the companion object is initialised, and reused for each request
         * body.
         */
        private val mediaTypeJson: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
