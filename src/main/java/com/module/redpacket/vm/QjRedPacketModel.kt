/*
 * Runs red-packet network calls on viewModelScope and publishes the parsed result through
 * redPacketData for observers. Each public method launches a coroutine that calls its private
 * request function, and a thrown exception is printed; for the info and receive calls the LiveData
 * is also set to null. The info and receive requests share one decoding path: the response's data
 * string is Base64-decoded, then decompressed, then parsed into a RedPacketPojo. Binding a phone
 * only checks for success and never touches redPacketData.
 */
package com.module.redpacket.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.component.statistic.helper.QjRedPacketStatisticHelper
import com.google.gson.Gson
import com.service.redpacket.bean.RedPacketPojo
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import unnamed.JsonParser2
import unnamed.RedPacketService
import unnamed.ResponseDecoder
import unnamed.RetrofitManager
import unnamed.StringDecoder

class QjRedPacketModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds the latest parsed packet, or null when a request found no response, got empty data or
     * failed. It is set from viewModelScope coroutines, which run on the main dispatcher, so
     * setValue is used directly.
     */
    var redPacketData = MutableLiveData<RedPacketPojo?>()

    val mGson = Gson()

    /**
     * Computed once at construction and used as the media type of the receive request body.
     */
    private val parseType = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    /**
     * 红包机制-绑定手机号
     */
    fun bindPhone(phoneNumber: String) {
        viewModelScope.launch {
            try {
                // coroutineScope rethrows any failure from the request here so this catch sees it;
                // the failure is only logged and redPacketData is left unchanged.
                coroutineScope { bindPhoneRequest(phoneNumber) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 获取红包信息
     */
    fun getRedPacketInfo() {
        viewModelScope.launch {
            try {
                coroutineScope { redPacketInfoRequest() }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure, including the RuntimeException thrown for a non-success response,
                // reaches observers as null.
                redPacketData.value = null
            }
        }
    }

    /**
     * 领取红包
     */
    fun receive(isLook: Boolean) {
        viewModelScope.launch {
            try {
                coroutineScope { receiveRedPacketRequest(isLook) }
            } catch (e: Exception) {
                e.printStackTrace()
                redPacketData.value = null
            }
        }
    }

    /**
     * 绑定手机号
     */
    private suspend fun bindPhoneRequest(phoneNumber: String) {
        // A service proxy is created on every call; the !! throws if the manager has no Retrofit,
        // and the launching method catches that exception.
        val api = RetrofitManager.holder.get().getRetrofit()!!.create(RedPacketService::class.java)
        val result = api.bindPhone(phoneNumber)
        // a missing response is ignored, only an unsuccessful one fails
        if (result != null && !result.isSuccess()) {
            throw RuntimeException(
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
            )
        }
    }

    /**
     * 查询红包信息
     */
    private suspend fun redPacketInfoRequest() {
        val api = RetrofitManager.holder.get().getRetrofit()!!.create(RedPacketService::class.java)
        val result = api.getRedPacketInfo()
        if (result == null) {
            redPacketData.value = null
        } else if (result.isSuccess()) {
            val resultString = result.data
            if (!TextUtils.isEmpty(resultString)) {
                // The payload is Base64-decoded first and the result is then decompressed; the
                // parser only receives the output of both steps.
                var jsonString = ResponseDecoder.decodeBase64(resultString)
                jsonString = ResponseDecoder.decompress(jsonString)

                var bean = JsonParser2.instance.fromJson(jsonString, RedPacketPojo::class.java)
                // Copies the response envelope's timestamp onto the parsed bean; the ?. call skips
                // this when parsing yields null.
                bean?.timestamp = result.timestamp
                redPacketData.value = bean
            } else {
                redPacketData.value = null
            }
        } else {
            throw RuntimeException(
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
            )
        }
    }

    /**
     * 领取红包
     */
    private suspend fun receiveRedPacketRequest(isLook: Boolean) {
        val map: HashMap<String, Int> =
            HashMap()
        // The map holds a single key whose value is 1 when isLook is true and 0 otherwise, so
        // isLook=true is sent as a one-entry JSON object with value 1.
        map[(StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ))] = (if (isLook) 1 else 0)
        val body = RequestBody.create(parseType.toMediaTypeOrNull(), mGson.toJson(map))
        val api = RetrofitManager.holder.get().getRetrofit()!!.create(RedPacketService::class.java)
        val result = api.receiveRedPacket(body)
        if (result == null) {
            redPacketData.value = null
        } else if (result.isSuccess()) {
            val resultString = result.data
            if (!TextUtils.isEmpty(resultString)) {
                var jsonString = ResponseDecoder.decodeBase64(resultString)
                jsonString = ResponseDecoder.decompress(jsonString)
                var bean = JsonParser2.instance.fromJson(jsonString, RedPacketPojo::class.java)
                // Unlike the info request, no timestamp is copied onto the bean here.
                redPacketData.value = bean
                // Reports the outcome with a label chosen by isLook and the configId as text; when
                // bean is null, the string concatenation yields "null".
                QjRedPacketStatisticHelper.redPacketReceiveResult(
                    if (isLook) StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()
                    ) else StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()
                    ),
                    "" + bean?.configId
                )
            } else {
                redPacketData.value = null
            }
        } else {
            // A non-success response becomes an exception, so receive() catches it and posts null.
            throw RuntimeException(
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
            )
        }
    }
}
