/*
 * Decodes the d45_temp_trend string and parses it in the D45RainTrend shape, returning only its
 * dayInfos list.
 */
package com.module.fortyfivedays.mvp.entity

import android.text.TextUtils
import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.entity.D45RainTrend
import com.google.gson.annotations.SerializedName
import unnamed.JsonParser2
import unnamed.ResponseDecoder

data class QjD45Temperature(
    @SerializedName("d45_temp_trend")
    val tempTrend: String
) {
    fun getTempTrendList(): List<D45RainDayInfo>? {
        if (!TextUtils.isEmpty(tempTrend)) {
            val decodeString = ResponseDecoder.decode(tempTrend)

            if (!TextUtils.isEmpty(decodeString)) {
                return try {
                    JsonParser2.parser.fromJson(decodeString, D45RainTrend::class.java).dayInfos
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
        }
        // An empty field or empty decoded text gives an empty list here, while a parse failure
        // above gives null.
        return ArrayList()
    }
}
