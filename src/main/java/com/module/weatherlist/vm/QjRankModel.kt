/*
 * Holds LiveData for the temperature and AQI rankings and starts one coroutine per request,
 * handing the network work to TempRankFetcher or AqiRankFetcher, which write into these fields
 * directly. Any exception from a fetch, including an unsuccessful server response, is caught here
 * and becomes null, so observers see null on failure.
 */
package com.module.weatherlist.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.module.weatherlist.bean.QjRankEntity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.StringDecoder

class QjRankModel(application: Application) : AndroidViewModel(application) {

    /**
     * Null covers every no-data case: a missing response, an empty payload or a failed request.
     */
    var tempRankData = MutableLiveData<QjRankEntity?>()
    var aqiRankData = MutableLiveData<QjRankEntity?>()

    //Json数据解析器
    private val mGson = Gson()

    private val parseType =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * 请求空气质量排行
     */
    fun requestAqiRank(areaCode: String, date: String) {
        viewModelScope.launch {
            try {
                // Wrapping the fetch in coroutineScope makes its failures surface as exceptions at
                // this call, where the catch can handle them.
                coroutineScope { AqiRankFetcher(areaCode, date, this@QjRankModel).fetch() }
            } catch (e: Exception) {
                aqiRankData.value = null
                // The error is only printed; observers learn of it solely through the null value.
                e.printStackTrace()
            }
        }
    }

    /**
     * 请求气温排行
     * @param areaCode  城市 Code
     */
    fun requestTempRank(areaCode: String, dataNum: Int) {
        viewModelScope.launch {
            try {
                coroutineScope { TempRankFetcher(areaCode, dataNum, this@QjRankModel).fetch() }
            } catch (e: Exception) {
                tempRankData.value = null
                e.printStackTrace()
            }
        }
    }
}
