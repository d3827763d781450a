/*
 * Fetches a user's commodity list from the order service and publishes its first entry through
 * commodityData for observers. commodityList runs in viewModelScope and builds a JSON body from a
 * parameter map. It calls OrderService through the shared Retrofit instance, then decodes and
 * decrypts the returned payload before parsing it into QjCommodityBean objects. An exception that
 * reaches the outer catch ends with null posted, so observers see null as no data.
 */
package com.module.core.vm

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Retrofit
import unnamed.JsonParser2
import unnamed.OrderService
import unnamed.ResponseDecoder
import unnamed.RetrofitManager
import unnamed.SafeRunner
import unnamed.StringDecoder
import unnamed.launch

public class QjPayViewModel(application : Application) :androidx.lifecycle.AndroidViewModel(application){

    /**
     * Holds the first parsed commodity, or null for an empty payload or a caught exception. It is
     * set with postValue, so writes from a background thread are allowed.
     */
    public var commodityData = MutableLiveData<QjCommodityBean?>()
    private val mGson = Gson()
    /**
     * Media type string for the JSON request body, decoded once per view model instance.
     */
    private val ParseType = StringDecoder.decode(byteArrayOf(),byteArrayOf())

    fun commodityList(userId: String) {
        viewModelScope.launch {
            //在协程中处理网络请求
            try {
                SafeRunner.runInScope({
                    // The map is serialized by Gson into the request body, so its keys become JSON
                    // field names.
                    val params = HashMap<String, Any>()
                    params[StringDecoder.decode(byteArrayOf(),byteArrayOf())] = userId
                    params[StringDecoder.decode(byteArrayOf(),byteArrayOf())] = 0 as Any
                    params[StringDecoder.decode(byteArrayOf(),byteArrayOf())] = 1 as Any
                    val requestBody =
                        RequestBody.create(ParseType.toMediaTypeOrNull(), mGson.toJson(params))
                    val retrofit : Retrofit? = RetrofitManager.Companion.getInstance().getRetrofit()
                    // The !! throws if the manager has no Retrofit; if that escapes runInScope,
                    // the catch below posts null.
                    val orderApi = retrofit!!.create(OrderService::class.java)
                    val response =orderApi.getCommodityList(requestBody)
                    // A null response posts nothing, so observers keep whatever value they last
                    // had.
                    if(response!=null) {
                        if (response.isSuccess) {
                            val str: String? = response.data
                            if (!TextUtils.isEmpty(str)) {
                                // decrypt is applied to the output of decode, so the payload must
                                // pass through both in this order before parsing.
                                val deString = ResponseDecoder.decrypt(ResponseDecoder.decode(str!!))
                                val data =
                                    JsonParser2.Companion.parseList(deString, QjCommodityBean::class.java)
                                // Only the first parsed element is published; a null list posts
                                // null.
                                commodityData.postValue(data?.get(0))
                            } else {
                                commodityData.postValue(null)
                            }
                        } else {
                            // A non-success response is raised instead of posting, leaving any
                            // null post to the outer catch.
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
                        }
                    }

                })
            } catch (e: Exception) {
                e.printStackTrace()
                commodityData.postValue(null)
            }
        }
    }
}
