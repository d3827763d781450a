/*
 * Builds a new AttentionCityEntity for a followed city from one of three source types: an area
 * info response, a search response or an area entity. Every builder copies area code, name, city
 * type and parent area code, stamps attentionTime from DateUtils2.dateFormatter.currentTime() and
 * sets insertFrom to 1.
 */
package com.component.modifycity.utils

import com.comm.common_res.entity.SearchCityResponseEntity
import com.component.modifycity.entitys.QjAreaEntity
import com.component.modifycity.entitys.QjAreaInfoResponseEntity
import com.service.dbcitys.entity.AttentionCityEntity
import unnamed.DateUtils2

class QjWeatherCityHelper {


    companion object {
        /**
         * 获取用户关注的城市 AttentionCityEntity Bean
         */
        @JvmStatic
        fun getUserAttentionCityEntity(areaInfoResponseEntity: QjAreaInfoResponseEntity): AttentionCityEntity {
            val cityResultEntity = AttentionCityEntity()
            cityResultEntity.areaCode = areaInfoResponseEntity.areaCode
            cityResultEntity.cityName = areaInfoResponseEntity.areaName
            // Each call reads the time anew, so two entities built one after another can carry
            // different attention times.
            cityResultEntity.attentionTime = DateUtils2.dateFormatter.currentTime()
            cityResultEntity.cityType = areaInfoResponseEntity.cityType
            cityResultEntity.parentAreaCode = areaInfoResponseEntity.parentAreaCode
            // insertFrom is set to the same value 1 by all three builders, so entities from these
            // paths cannot be told apart by that field.
            cityResultEntity.insertFrom = 1
            return cityResultEntity
        }

        /**
         * 获取用户关注的城市 AttentionCityEntity Bean
         * SearchCityResponseEntity
         */
        @JvmStatic
        fun getUserSearchAttentionCityEntity(searchCityResponseEntity: SearchCityResponseEntity): AttentionCityEntity {
            val cityResultEntity = AttentionCityEntity()
            // Search results carry the same field names as area info responses, so this mirrors
            // the first builder with only the assignment order changed.
            cityResultEntity.areaCode = searchCityResponseEntity.areaCode
            cityResultEntity.cityName = searchCityResponseEntity.areaName
            cityResultEntity.attentionTime = DateUtils2.dateFormatter.currentTime()
            cityResultEntity.insertFrom = 1
            cityResultEntity.parentAreaCode = searchCityResponseEntity.parentAreaCode
            cityResultEntity.cityType = searchCityResponseEntity.cityType
            return cityResultEntity
        }

        /**
         * 获取用户关注的城市 AttentionCityEntity Bean
         */
        @JvmStatic
        fun getUserAttentionCityEntity(areaEntity: QjAreaEntity): AttentionCityEntity {
            val cityResultEntity = AttentionCityEntity()
            cityResultEntity.areaCode = areaEntity.areaCode
            // QjAreaEntity names its display field name rather than areaName.
            cityResultEntity.cityName = areaEntity.name
            cityResultEntity.attentionTime = DateUtils2.dateFormatter.currentTime()
            cityResultEntity.insertFrom = 1
            cityResultEntity.cityType = areaEntity.cityType
            cityResultEntity.parentAreaCode = areaEntity.parentAreaCode
            return cityResultEntity
        }

    }
}
