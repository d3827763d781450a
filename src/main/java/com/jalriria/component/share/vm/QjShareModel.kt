/*
 * ViewModel that loads share content over Retrofit and publishes it through shareData.
 * getShareContent launches a coroutine in viewModelScope that runs fetchShareData through
 * SafeRunner.execute, and an exception that reaches its catch posts null. fetchShareData calls
 * ShareApi.fetchShare, throws on a null or unsuccessful response, then decodes, unpacks and parses
 * the payload into QjShareResponse. postValue is used so the result can be set from whichever
 * thread the work finishes on.
 */
package com.jalriria.component.share.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.common_sdk.base.response.BaseResponse
import com.jalriria.component.share.entity.QjShareResponse
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import unnamed.JsonParser2
import unnamed.ResponseDecoder
import unnamed.RetrofitManager
import unnamed.SafeRunner
import unnamed.ShareApi
import unnamed.StringDecoder

class QjShareModel(application: Application) : AndroidViewModel(application) {
    /**
     * Observers get a parsed response, or null for an empty payload, an empty unpacked string, a
     * null parse or an error that reaches the catch below.
     */
    var shareData: MutableLiveData<QjShareResponse?> = MutableLiveData<QjShareResponse?>()

    fun getShareContent() {
        viewModelScope.launch {
            try {
                SafeRunner.execute {
                    fetchShareData()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                shareData.postValue(null)
            }
        }
    }


    @Throws(Exception::class)
    private suspend fun fetchShareData() {
        val strJson: String
        val retrofit: Retrofit = RetrofitManager.Companion.instance.retrofit()!!
        val apiService: ShareApi = retrofit.create(ShareApi::class.java)
        var data: BaseResponse<String?>? = null
        data = apiService.fetchShare()
        // Null and unsuccessful responses throw rather than post, leaving the outcome to the error
        // handling around the call in getShareContent.
        if (data == null) {
            throw RuntimeException(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        }
        if (!data.isSuccess) {
            throw RuntimeException(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        }

        val dataPacks: String? = data.data
        if (!TextUtils.isEmpty(dataPacks)) {
            // The payload goes through two steps in order, decode and then unpack, and only the
            // unpacked string is treated as JSON.
            val decode: String = ResponseDecoder.decode(dataPacks)
            strJson = ResponseDecoder.unpack(decode)
            if (!TextUtils.isEmpty(strJson)) {
                // parse may return null, which is posted as is.
                val qjShareResponse: QjShareResponse? = JsonParser2.Companion.instance
                    .parse(strJson, QjShareResponse::class.java)
                shareData.postValue(qjShareResponse)
            } else {
                shareData.postValue(null)
            }
        } else {
            shareData.postValue(null)
        }
    }
}
