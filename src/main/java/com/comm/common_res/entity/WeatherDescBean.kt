/*
 * Describes weather text with an optional keyword and the URL that keyword opens; every field
 * defaults to null, so it can be built empty.
 */
package com.comm.common_res.entity

import unnamed.StringDecoder

data class WeatherDescBean(
    var keyWord: String? = null,//关键字
    var keyWordUrl: String? = null,//关键字跳转URL
    var desc: String? = null,//描述
) {
    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${keyWord}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${keyWordUrl}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${desc})"
    }
}
