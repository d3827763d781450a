/*
 * Holds a single AttentionCityEntity.LabelType, and its custom toString joins a decoded prefix,
 * that label type and a closing parenthesis.
 */
package com.service.editcity.bean

import com.service.dbcitys.entity.AttentionCityEntity

import unnamed.StringDecoder

data class QjSearchWeatherMyCityPopupLabelPojo(

    var labelType: AttentionCityEntity.LabelType

) {
    override fun toString(): String {
        var ret = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ret += labelType
        ret += ")"
        return ret
    }


}
