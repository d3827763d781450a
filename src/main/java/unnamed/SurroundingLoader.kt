/*
 * Fetches surrounding-area data for an area code and hands it to a callback on the main
 * dispatcher. load starts a coroutine in AppScope and calls SurroundingApi through the shared
 * Retrofit instance. It decodes the payload in two steps, caches the JSON under the area code in
 * MmkvStore3 and parses it into QjSurroundingEntity items. An empty payload, and any exception
 * reaching the catch block, end in onFinish(null).
 */
package unnamed

import android.text.TextUtils
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.service.surrounding.bean.QjSurroundingEntity
import retrofit2.Retrofit

/**
 * 周边工具类
 */
class SurroundingLoader {

    companion object{

        @JvmStatic
        fun load(
            areaCode: String,
            callback: SurroundingCallback
        ) {
            CoroutineLauncher.launch(AppScope) {
                try {
                    SafeRunner.runScoped {
                        val retrofit: Retrofit =
                            RetrofitManager.getInstance().getRetrofit()!!
                        val api = retrofit.create(
                            SurroundingApi::class.java
                        )
                        val cityBeanBaseResponse: BaseResponse<String?>? = api.getSurrounding(areaCode)
                        if (cityBeanBaseResponse != null) {
                            if (cityBeanBaseResponse.isSuccess) {
                                val encryption: String? = cityBeanBaseResponse.getData()
                                // A null or empty payload is not treated as an error: the callback
                                // gets null and nothing is cached.
                                if (!TextUtils.isEmpty(encryption)) {
                                    // decodeData's result feeds decodeBase, and only that second
                                    // result is used as JSON.
                                    val code: String =
                                        ResponseDecoder.decodeData(encryption)
                                    val json: String =
                                        ResponseDecoder.decodeBase(code)
                                    // Stored before parsing, so a payload that fails to parse is
                                    // still cached under the raw area code.
                                    MmkvStore3.putString(
                                        areaCode,
                                        json
                                    )
                                    val surroundingBeans: List<QjSurroundingEntity> =
                                        JsonParser2.fromJson(
                                            json,
                                            SurroundingTypeToken().getType()
                                        )

                                    // The callback runs on the main dispatcher, while the fetch
                                    // and decoding above run in the launched coroutine.
                                    CoroutineLauncher.withContext(
                                        DispatcherProvider.main()
                                    ) {
                                        callback.onFinish(
                                            surroundingBeans
                                        )
                                    }
                                } else {
                                    //为空
                                    CoroutineLauncher.withContext(
                                        DispatcherProvider.main()
                                    ) {
                                        callback.onFinish(null)
                                    }
                                }
                            } else {
                                // Turning an unsuccessful status into an exception sends it down
                                // the same failure path as network errors.
                                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            }
                        } else {
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }
                } catch (e: Exception) {
                    //失败
                    CoroutineLauncher.withContext(
                        DispatcherProvider.main()
                    ) {
                        // Also reached when decoding, caching or parsing throws, not only on
                        // request failures.
                        callback.onFinish(null)
                    }
                }
            }
        }

        @JvmField
        val gson = Gson()
        @JvmField
        val label = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

}
