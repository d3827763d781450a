/*
 * Fetches the temperature ranking by passing areaCode and dataNum to RankApi.getTempRank, unpacks
 * the payload and writes the result into QjRankModel.tempRankData. A null response or an empty
 * payload writes null, and an unsuccessful response throws instead.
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
 * 气温排行榜抓取器
 */
class TempRankFetcher(
    private val areaCode: String,
    private val dataNum: Int,
    private val model: QjRankModel
) {
    suspend fun fetch() {
        // If no Retrofit instance exists, the !! throws, and the model's catch turns that into
        // null data.
        val retrofit = RetrofitManager.instance.retrofit()!!
        val api = retrofit.create(RankApi::class.java)

        val data = api.getTempRank(areaCode, dataNum)
        if (data == null) {
            model.tempRankData.value = null
            return
        }
        if (!data.isSuccess) {
            // The throw is not handled here; QjRankModel catches it and posts null.
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        val strServerData = data.data as String?
        if (!TextUtils.isEmpty(strServerData)) {
            val decompress =
                ResponseDecoder.decompress(ResponseDecoder.decodeBase64(strServerData))
            val mJsonEntity =
                JsonParser2.parser.fromJson(decompress, QjRankEntity::class.java)
            model.tempRankData.value = mJsonEntity
        } else {
            model.tempRankData.value = null
        }
    }
}
