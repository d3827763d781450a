/*
 * Fetches the commodity list in a GlobalScope coroutine and hands the parsed list, or null, to the
 * caller's block on the main thread. A JSON request body is built from a map whose scene value
 * comes from a stored boolean flag, then posted through the Retrofit user API. The returned data
 * string is decoded and parsed into a list. Any exception on the way ends in block(null).
 */
package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 描述：拉取商品列表信息
 */
class CommodityFetcher {
    companion object {
        private val gson = Gson()
        /**
         * If this string cannot be parsed as a media type, toMediaTypeOrNull yields null and the
         * body is sent without a content type.
         */
        private val jsonMediaType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        fun loadCommodities(block: (List<QjCommodityBean>?) -> Unit) {
            GlobalScope.launch {
                try {
                    // coroutineScope makes exceptions thrown by the request reach this catch.
                    coroutineScope { requestCommodities(block) }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        block.invoke(null)
                    }
                }
            }
        }

        private suspend fun requestCommodities(block: (List<QjCommodityBean>?) -> Unit) {
            val paramMap = HashMap<String, Any>()
            paramMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            paramMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 0
            paramMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 1
            val loginStatus = PreferenceStore.getInstance()
                .getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            // Scene is 2 when the stored flag is true and 1 otherwise, including when the flag was
            // never stored.
            val scene = if (loginStatus) 2 else 1
            paramMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = scene
            val mediaType = jsonMediaType.toMediaTypeOrNull()
            val jsonStr = gson.toJson(paramMap)
            val params = jsonStr.toRequestBody(mediaType)
            // A null Retrofit instance throws here and the outer catch delivers null.
            val api = RetrofitManager.getInstance().getRetrofit()!!
            val bridge = api.create(UserApi::class.java)
            val response = bridge.getCommodityList(params)
            // A null response returns without invoking the block at all.
            if (response == null) return
            if (!response.isSuccess()) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            // Data that is not a String throws on this cast and ends in block(null).
            val decodedContent = response.getData() as String?
            if (!TextUtils.isEmpty(decodedContent)) {
                val decoded = ResponseDecoder.toText(ResponseDecoder.decode(decodedContent))
                val bean = JsonParser2.parseList(decoded, QjCommodityBean::class.java)
                withContext(Dispatchers.Main) {
                    block.invoke(bean)
                }
            } else {
                // Empty or null data also delivers null, on the main thread.
                withContext(Dispatchers.Main) {
                    block.invoke(null)
                }
            }
        }
    }
}
