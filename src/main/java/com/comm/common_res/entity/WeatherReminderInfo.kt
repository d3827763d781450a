/*
 * Groups an optional rain reminder and an optional temperature reminder; toString embeds each
 * bean's own toString output between decoded labels.
 */
package com.comm.common_res.entity

import unnamed.StringDecoder

data class WeatherReminderInfo(var rain: WeatherReminderBean? = null,
                               var temperature: WeatherReminderBean? = null) {
    override fun toString(): String {
        return (StringDecoder.decode(byteArrayOf(), byteArrayOf()) + rain
                + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + temperature
                + ")")
    }
}
