/*
 * Fetches calendar data from the network in the view model's coroutine scope and hands a parsed
 * CalendarBean, or null, to an optional callback on the main dispatcher. requestCalendarInfo gets
 * the API from the shared Retrofit instance, checks the response, unwraps the encoded data into
 * JSON and parses it. A null response, a failed response, empty data and any caught exception all
 * report null.
 */
package com.pridenor.main.modules.flash.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.CalendarBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CalendarApi
import unnamed.CalendarCallback
import unnamed.JsonHelper
import unnamed.RetrofitManager
import unnamed.StringCodec
import unnamed.StringDecoder

class MasterModel(application: Application) : AndroidViewModel(application) {
    fun requestCalendarInfo(callback: CalendarCallback?) {
        viewModelScope.launch {
            try {
                coroutineScope {
                    // If getRetrofit returns null, the !! throws here and the catch below reports
                    // null.
                    val client = RetrofitManager.getInstance().getRetrofit()!!
                    val api = client.create(CalendarApi::class.java)
                    val response = api.fetchCalendar()
                    if (response == null) {
                        withContext(Dispatchers.Main) {
                            callback?.onResult(null)
                        }
                        // The labelled return leaves only the coroutineScope block, so the catch
                        // path is skipped and no second null callback follows.
                        return@coroutineScope
                    }
                    // Throwing sends a failed response into the catch block, which reports null.
                    if (!response.isSuccess()) {
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    if (!TextUtils.isEmpty(response.data)) {
                        // The payload is encoded; unwrap it to JSON before parsing
                        val json = StringCodec.toJson(
                            StringCodec.decode(response.data)
                        )
                        val bean = JsonHelper.getInstance().fromJson(
                            json,
                            CalendarBean::class.java
                        )
                        withContext(Dispatchers.Main) {
                            callback?.onResult(bean)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            callback?.onResult(null)
                        }
                    }
                }
            } catch (e: Exception) {
                // This also catches decoding and JSON parsing failures from the success branch.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    callback?.onResult(null)
                }
            }
        }
    }
}
