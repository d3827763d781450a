/*
 * Requests a commodity list from the server on a background coroutine and hands the parsed list,
 * or null, to a callback on the main dispatcher. fetchCommodities launches the work and catches
 * failures. requestCommodities builds a JSON body from two fields and posts it through UserApi. It
 * then decodes the response data in two stages and parses it into QjCommodityBean items.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * 商品数据仓库：封装商品列表的获取、解码与解析逻辑。
 */
class CommodityRepository {

    companion object {
        val gson = Gson()
        /**
         * Decoded once when the companion loads and reused for every request body.
         */
        val mediaType = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        fun fetchCommodities(
            block: (List<QjCommodityBean>?) -> Unit,
            commodityType: String,
            subType: String
        ) {
            CoroutineLauncher.launch(AppScope.scope) {
                try {
                    SafeRunner.runScoped {
                        requestCommodities(block, commodityType, subType)
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    // Any failure reaches the callback as null on the main dispatcher, including
                    // the exception thrown for an unsuccessful response.
                    CoroutineLauncher.withContext(DispatcherProvider.main()) {
                        block(null)
                    }
                }
            }
        }

        private suspend fun requestCommodities(block: (List<QjCommodityBean>?) -> Unit, commodityType: String, subType: String) {
            val body = HashMap<String, String>()
body[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = commodityType
body[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = subType

val mediaType = CommodityRepository.mediaType.toMediaTypeOrNull()
val requestBody = RequestBody.create(mediaType, gson.toJson(body))
            val retrofit = RetrofitManager.getInstance().retrofit!!
            val apiService = retrofit.create(UserApi::class.java)
            // A null response returns here without invoking block, so the caller gets no callback
            // in that case.
            val publicReponse = apiService.getCommodityList(requestBody) ?: return
            if (!publicReponse.isSuccess) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            val data = publicReponse.data as String?
            if (!TextUtils.isEmpty(data)) {
                // Inner decoding runs first, and its output is the input to decodeOuter. Only that
                // second result is parsed into the list.
                val dds = ResponseDecoder.decodeInner(data)

                val dss = ResponseDecoder.decodeOuter(dds)

                val commodities = JsonParser2.getInstance().parseList(dss, QjCommodityBean::class.java)
                CoroutineLauncher.withContext(DispatcherProvider.main()) {
                    block(commodities)
                }
            } else {
                CoroutineLauncher.withContext(DispatcherProvider.main()) { block(null) }
            }
        }
    }
}
