/*
 * Holds one weather reminder's keyword, keyword link, background image link and description;
 * WeatherReminderInfo pairs two of these, one for rain and one for temperature.
 */
package com.comm.common_res.entity

import unnamed.StringDecoder

data class WeatherReminderBean(
        var keyWord: String? = null,
        var keyWordUrl: String? = null,
        var backgroundUrl: String? = null,
        var desc: String? = null) {
    /**
     * Joins decoded label text with each field in declaration order and closes with a parenthesis;
     * null fields print as the text null.
     */
    override fun toString(): String {
        return (StringDecoder.decode(byteArrayOf(), byteArrayOf()) + keyWord
                + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + keyWordUrl
                + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                + backgroundUrl
                + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + desc
                + ")")
    }
}
