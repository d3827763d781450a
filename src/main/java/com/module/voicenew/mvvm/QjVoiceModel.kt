/*
 * Fetches word data over Retrofit and publishes it through wordData, which ends up null on every
 * failure path. requestWord launches in viewModelScope, so the work is cancelled with the
 * ViewModel. When the response succeeds, its data string is decoded, decrypted, stored in
 * VoiceWordCache and parsed from JSON into a list. Empty data, a null response, an unsuccessful
 * response, a parse error or any exception reaching the outer catch all set wordData to null.
 */
package com.module.voicenew.mvvm

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.reflect.TypeToken
import com.module.voicenew.bean.QjVoiceWordEntity

import kotlinx.coroutines.launch

import unnamed.JsonParser2
import unnamed.ResponseDecoder
import unnamed.RetrofitManager
import unnamed.SafeRunner
import unnamed.StringDecoder
import unnamed.VoiceWordCache
import unnamed.VoiceWordService

class QjVoiceModel(application: Application) :
    AndroidViewModel(application) {
    var wordData: MutableLiveData<MutableList<QjVoiceWordEntity>> = MutableLiveData()

    fun requestWord() {
        viewModelScope.launch {
            try {
                SafeRunner.runInScope {
                    // If retrofit is null, the !! throws, and the outer catch sets wordData to
                    // null.
                    RetrofitManager.instance().retrofit!!.create(
                        VoiceWordService::class.java
                    ).requestWordData(1)?.run {
                        if (isSuccess()) {
                            data.run {
                                val value = if (TextUtils.isEmpty(this)) {
                                    null
                                } else {
                                    val da = ResponseDecoder.decrypt(ResponseDecoder.decode(this))
                                    // The cache is written before parsing, so it is updated even
                                    // when the JSON fails to parse.
                                    VoiceWordCache.setStringValue(da)
                                    try {
                                        // The anonymous TypeToken keeps the generic list type at
                                        // runtime; its nullable element type lets the list hold
                                        // null entries.
                                        JsonParser2.instance.fromJson<MutableList<QjVoiceWordEntity>>(
                                            da,
                                            object :
                                                TypeToken<MutableList<QjVoiceWordEntity?>?>() {}.type
                                        )
                                    } catch (e: Exception) {
                                        null.also {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                                wordData.value = value
                            }
                        } else {
                            // This exception is caught by the outer catch, which sets wordData to
                            // null.
                            throw  RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    } ?: run {
                        // Reached only when requestWordData returns null.
                        wordData.value = null
                    }
                }
            } catch (e: Exception) {
                wordData.value = null
                e.printStackTrace()
            }
        }
    }
}
