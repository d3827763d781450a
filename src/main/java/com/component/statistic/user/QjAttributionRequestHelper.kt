/*
 * Posts attribution data in the background: attribute starts a coroutine on AppScope, builds a
 * JSON body from its three arguments, sends it through the Retrofit instance from RetrofitManager
 * and reports failures through QjAttributionStatisticHelper.guiyinFail. The caller returns at once
 * and gets no result. Any exception inside the coroutine is caught and dropped.
 */
package com.component.statistic.user

import com.google.gson.Gson
import com.component.statistic.helper.QjAttributionStatisticHelper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import unnamed.AppScope
import unnamed.RetrofitManager
import unnamed.StringDecoder
import unnamed.launch
import unnamed.runInScope

class QjAttributionRequestHelper {

    companion object {
        val mGson = Gson()
        /**
         * Decoded once when the companion loads, and used as the media type of every request body.
         */
        private val parseType: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        fun attribute(
            activationType: String?,
            attributionTime: String?,
            installType: String?,
        ) {
            AppScope.launch {
                try {
                    runInScope {
                        val params: HashMap<String, Any?> = HashMap<String, Any?>()
                        params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = activationType
                        // A null time leaves the key out. A non-numeric time makes toLong throw,
                        // so nothing is sent and the catch swallows the error.
                        attributionTime?.let {
                            params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = it.toLong()
                        }
                        params[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = installType


                        val body: RequestBody =
                            RequestBody.create(parseType.toMediaTypeOrNull(), mGson.toJson(params))

                        // If RetrofitManager has no Retrofit instance, the non-null assertion
                        // throws, and the catch below absorbs that too.
                        val retrofit = RetrofitManager.instance.getRetrofit()!!
                        val api = retrofit.create(QjAttributionApi::class.java)

                        val response = api.attribute(body)
                        // A null response is reported with code 444 and then thrown, so the catch
                        // below ends the coroutine.
                        if (response == null) {
                            QjAttributionStatisticHelper.guiyinFail(
                                activationType,
                                444,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        // A response that is not a success is reported with the server's code and
                        // message, but it is not thrown.
                        if (!response.isSuccess) {
                            QjAttributionStatisticHelper.guiyinFail(
                                activationType,
                                response.code,
                                response.msg
                            )
                        }
                    }
                } catch (e: Exception) {
                    // failures of the attribution request are ignored
                }
            }

        }
    }
}
