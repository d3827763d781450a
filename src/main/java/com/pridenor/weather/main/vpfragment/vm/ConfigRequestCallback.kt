/*
 * Receives the result of the config request started by QjHomeModel.requestAllConfig. When the
 * request was made with ad refresh enabled, it posts to the model's configData so that observers
 * can react.
 */
package com.pridenor.weather.main.vpfragment.vm

import android.util.Log
import unnamed.RequestCallback
import unnamed.StringDecoder

class ConfigRequestCallback(isRefreshAd: Boolean, private val model: QjHomeModel) : RequestCallback {

    var isRefreshAd = false

    init {
        this.isRefreshAd = isRefreshAd
    }


    override fun onFailed(errorCode: Int, errorMsg: String?) {
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            , StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // error code 10050 leaves the config data untouched
        if (errorCode == 10050) {
            return
        }
        if (isRefreshAd) {
            model.configData.postValue("")
        }
    }

    override fun onSuccess() {
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            , StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // Success and failure post the same value. Only the refresh flag decides whether observers
        // are told.
        if (isRefreshAd) {
            model.configData.postValue("")
        }
    }


}
