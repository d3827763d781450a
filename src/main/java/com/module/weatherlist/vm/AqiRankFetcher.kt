/*
 * Fetches the AQI ranking for one area and date, unpacks the server payload and writes the result
 * into QjRankModel.aqiRankData. A null response or an empty payload writes null, and an
 * unsuccessful response throws instead.
 */
package com.module.weatherlist.vm

import android.text.TextUtils
import com.module.weatherlist.bean.QjRankEntity
import unnamed.JsonParser2
import unnamed.RankApi
import unnamed.ResponseDecoder
import unnamed.RetrofitManager
import unnamed.StringDecoder

/**
 * AQI排行榜抓取器
 */
class AqiRankFetcher(
    private val areaCode: String,
    private val date: String,
    private val model: QjRankModel
) {
    suspend fun fetch() {
        // If no Retrofit instance exists, the !! throws, and the model's catch turns that into
        // null data.
        val retrofit = RetrofitManager.instance.retrofit()!!
        val api = retrofit.create(RankApi::class.java)

        val data = api.getAqiRank(areaCode, date)
        if (data == null) {
            model.aqiRankData.value = null
            return
        }
        if (!data.isSuccess) {
            // The throw is not handled here; QjRankModel catches it and posts null.
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        val strServerData = data.data as String?
        if (!TextUtils.isEmpty(strServerData)) {
            // The payload is Base64 text of compressed data: it is decoded to bytes, decompressed
            // to a JSON string, then parsed into QjRankEntity.
            val decompress =
                ResponseDecoder.decompress(ResponseDecoder.decodeBase64(strServerData))
            val mJsonEntity =
                JsonParser2.parser.fromJson(decompress, QjRankEntity::class.java)
            model.aqiRankData.value = mJsonEntity
        } else {
            model.aqiRankData.value = null
        }
    }
}
