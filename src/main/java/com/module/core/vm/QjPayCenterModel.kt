/*
 * Loads coupons, initializes coupons and fetches the commodity list, then publishes the results
 * through LiveData fields that a screen can observe. Each loader launches a coroutine in
 * viewModelScope, gets a Retrofit instance from RetrofitManager and creates PageApi from it. A
 * response that is not successful is thrown as an exception. Data that is a String is decoded
 * through ResponseDecoder, parsed with JsonParser2 and posted. On failure, null is posted from the
 * catch block. The loaders share no state besides their LiveData fields and need no call order.
 */
package com.module.core.vm

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.module.core.pay.bean.QjPhoneCouponBean
import com.service.user.bean.QjCommodityBean
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Retrofit
import unnamed.JsonParser2
import unnamed.PageApi
import unnamed.PreferenceStore
import unnamed.ResponseDecoder
import unnamed.RetrofitManager
import unnamed.StringDecoder
import unnamed.launch
import unnamed.safe

class QjPayCenterModel(application: Application) : AndroidViewModel(application) {

    private val mGson = Gson()
    /**
     * Media type text for the JSON body built in payCenter; it is decoded once per model instance.
     */
    private val ParseType = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    // --- LiveData  --- //
    var commodityData: MutableLiveData<QjCommodityBean?> = MutableLiveData()

    /**
     * Holds the first bean of the second matched commodity type, or null when the list has none.
     */
    var commodityTicketData: MutableLiveData<QjCommodityBean?> = MutableLiveData()

    /**
     * Holds the first bean of the third matched commodity type, or null when the list has none.
     */
    var commodityTicket19Data: MutableLiveData<QjCommodityBean?> = MutableLiveData()

    /**
     * Holds an empty list, not null, when data was parsed but no bean matched; it holds null when
     * the data is empty or the request fails.
     */
    var ticketsData: MutableLiveData<List<QjCommodityBean>?> = MutableLiveData()

    var checkPhoneData: MutableLiveData<String?> = MutableLiveData()

    var couponData: MutableLiveData<List<QjPhoneCouponBean>?> = MutableLiveData()

    // --- Coroutine Launchers (Data Loading) --- //

    fun getCouponList() {
        // Each call starts a new coroutine, so overlapping calls may post in any order, and the
        // last post wins.
        viewModelScope.launch {
            try {
                safe {
                    val retrofit: Retrofit = RetrofitManager.instance.getRetrofit()!!
                    val client = retrofit.create(PageApi::class.java)
                    // A null response returns from the safe block without posting, so couponData
                    // keeps its previous value.
                    val response = client.requestCouponList(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        ?: return@safe

                    // The thrown exception leaves the block; if it reaches the catch below, null
                    // is posted.
                    if (!response.isSuccess) {
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    // The cast throws ClassCastException when data is non-null and not a String.
                    val list = response.data as String?

                    if (!TextUtils.isEmpty(list)) {
                        // Decoding takes two steps, decode and then toText, and yields the JSON
                        // text that parseList reads.
                        val decodeData = ResponseDecoder.toText(ResponseDecoder.decode(list))
                        val beans = JsonParser2.parseList(decodeData, QjPhoneCouponBean::class.java)
                        // postValue lets this run off the main thread; observers see only the
                        // latest value posted.
                        couponData.postValue(beans)
                    } else {
                        couponData.postValue(null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                couponData.postValue(null)
            }
        }
    }

    /**
     * Reports true only after a successful response, and false for a null response or a caught
     * exception; a null callback makes the call fire-and-forget.
     */
    fun initCoupon(initCallback: InitCouponCallback?) {
        viewModelScope.launch {
            try {
                safe {
                    val retrofit: Retrofit = RetrofitManager.instance.getRetrofit()!!
                    val client = retrofit.create(PageApi::class.java)
                    val response = client.initCoupon()
                        ?: run {
                            // Unlike getCouponList, a null response still reports false before
                            // returning.
                            initCallback?.onResult(false)
                            return@safe
                        }

                    if (!response.isSuccess) {
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    initCallback?.onResult(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                initCallback?.onResult(false)
            }
        }
    }

    /**
     * Sends a JSON map of four entries and sorts the returned beans into four LiveData fields;
     * activationCardType is copied onto every bean as requestType.
     */
    fun payCenter(activationCardType: String) {
        viewModelScope.launch {
            try {
                safe {
                    val map = HashMap<String, Any>()
                    map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 0
                    map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 1

                    // A missing preference reads as false, so that entry gets 1; a stored true
                    // gives 2.
                    val isWhiteUser = PreferenceStore.instance
                        .getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                    map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = if (isWhiteUser) 2 else 1

                    // If ParseType cannot be parsed, toMediaTypeOrNull gives null and the body is
                    // sent without a content type.
                    val body: RequestBody = RequestBody.create(ParseType.toMediaTypeOrNull(), mGson.toJson(map))
                    val retrofit: Retrofit = RetrofitManager.instance.getRetrofit()!!
                    val apiService = retrofit.create(PageApi::class.java)
                    // A null response posts nothing, so all four fields keep their old values.
                    val response = apiService.requestCommodityList(body) ?: return@safe

                    if (!response.isSuccess) {
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    val encodedStr = response.data as String?

                    if (!TextUtils.isEmpty(encodedStr)) {
                        val decodedStr = ResponseDecoder.toText(ResponseDecoder.decode(encodedStr))
                        val beans = JsonParser2.parseList(
                            decodedStr,
                            QjCommodityBean::class.java
                        )

                        // Results are collected in locals and posted only after the whole list is
                        // scanned.
                        var parsedCommodityData: QjCommodityBean? = null
                        var parsedCommodityTicketData: QjCommodityBean? = null
                        var parsedCommodityTicket19Data: QjCommodityBean? = null
                        val parsedTicketsList = ArrayList<QjCommodityBean>()

                        // If parseList returns null, the three single fields are posted as null
                        // and ticketsData as an empty list.
                        if (beans != null) {
                            // Keep the first commodity of each type; ticket entries with a matching sub type are collected too
                            beans.forEachIndexed { _, bean ->
                                bean.requestType = activationCardType

                                val commodityType = bean.commodityType

                                // Beans with a null commodityType, or with a type that matches
                                // none of the three branches, are skipped.
                                if (commodityType != null) {
                                    when (commodityType) {
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                                            // For beans [A, B] that are both of the first type,
                                            // commodityData gets A and B is ignored.
                                            if (parsedCommodityData == null) {
                                                parsedCommodityData = bean
                                            }
                                        }
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                                            // The first bean of this type is kept here even when
                                            // its subType does not qualify it for the tickets
                                            // list.
                                            if (parsedCommodityTicketData == null) {
                                                parsedCommodityTicketData = bean
                                            }

                                            val subType = bean.subType
                                            // For ticket beans [T1 with a listed subType, T2 with
                                            // another subType], commodityTicketData is T1 and
                                            // ticketsData is [T1].
                                            if (subType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) ||
                                                subType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) ||
                                                subType == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                            ) {
                                                parsedTicketsList.add(bean)
                                            }
                                        }
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                                            if (parsedCommodityTicket19Data == null) {
                                                parsedCommodityTicket19Data = bean
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // These four posts are separate, so an observer may see one field updated
                        // before the others.
                        commodityData.postValue(parsedCommodityData)
                        commodityTicketData.postValue(parsedCommodityTicketData)
                        ticketsData.postValue(parsedTicketsList)
                        commodityTicket19Data.postValue(parsedCommodityTicket19Data)

                    } else {
                        // Empty or null data clears all four fields, ticketsData included, to
                        // null.
                        commodityData.postValue(null)
                        commodityTicketData.postValue(null)
                        ticketsData.postValue(null)
                        commodityTicket19Data.postValue(null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The error path resets the same four fields as the empty-data path.
                commodityData.postValue(null)
                commodityTicketData.postValue(null)
                ticketsData.postValue(null)
                commodityTicket19Data.postValue(null)
            }
        }
    }

    fun checkPhone(phoneNum: String?) {
    }

    /**
     * 优惠券初始化回调
     */
    fun interface InitCouponCallback {
        /**
         * 初始化结果回调
         * @param result true 表示请求成功，false 表示响应为空或请求失败
         */
        fun onResult(result: Boolean)
    }

}
