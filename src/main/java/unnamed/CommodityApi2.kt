/*
 * Fetches a commodity list for a type and subtype in a coroutine launched on AppScope.instance. It
 * posts the parameters as a JSON body through the UserApi service created from RetrofitManager's
 * Retrofit. On success, the data string is decoded, decompressed and parsed into QjCommodityBean
 * items. The callback then runs inside withContext on DispatcherProvider's dispatcher. Empty data,
 * or any exception that reaches the outer catch, passes null to the callback instead.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * 封装商品列表获取
 */
class CommodityApi2 {

    companion object {

        /**
         * One shared Gson instance serializes the parameter map on every call.
         */
        private val gson = Gson()
        /**
         * Decrypted once when the companion loads, then converted into the body's media type on
         * each request.
         */
        private val mediaType = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

        /**
         * @param block 回调
         * @param commodityType 商品类型
         * @param subType 商品子类型
         */
        fun fetchCommodities(
            block: (List<QjCommodityBean>?) -> Unit,
            commodityType: String,
            subType: String
        ) {
            CoroutineLauncher.launch(AppScope.instance) {
                try {
                    SafeRunner.runSafely {
                        // The two decrypted keys carry commodityType and subType in the JSON body.
                        val params = hashMapOf<String, String>()
                        params[StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())] = commodityType
                        params[StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())] = subType
                        val body = RequestBody.create(mediaType.toMediaTypeOrNull(), gson.toJson(params))

                        // The !! throws if retrofit() returns null.
                        val retrofit2 = RetrofitManager.instance.retrofit()!!
                        val commodityService = retrofit2.create(UserApi::class.java)
                        val baseResponse = commodityService.getCommodityList(body)

                        // A null response leaves the block without calling the callback at all.
                        baseResponse ?: return@runSafely

                        if (baseResponse.isSuccess()) {
                            val goodsList = baseResponse.getData()

                            // isEmpty is true for both null and "", so the !! below only meets a
                            // non-empty string.
                            if (!TextUtils.isEmpty(goodsList)) {
                                // The data is decoded first, and the decoded result is what gets
                                // decompressed.
                                val dec = ResponseDecoder.decompress(ResponseDecoder.decode(goodsList!!))
                                val bean = JsonParser2.parser.parseList(dec, QjCommodityBean::class.java)
                                CoroutineLauncher.withContext(DispatcherProvider.dispatcher()) {
                                    block(bean)
                                }
                            } else {
                                CoroutineLauncher.withContext(DispatcherProvider.dispatcher()) {
                                    block(null)
                                }
                            }
                        } else {
                            // A non-success response raises an exception here rather than calling
                            // the callback.
                            throw RuntimeException(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CoroutineLauncher.withContext(DispatcherProvider.dispatcher()) {
                        block(null)
                    }
                }
            }
        }
    }

}
