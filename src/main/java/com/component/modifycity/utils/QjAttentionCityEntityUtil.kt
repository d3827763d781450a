/*
 * Chooses the name shown for a followed city. When isPosition is 1, it returns the located detail
 * address, else the located district, and falls back to the stored cityName if the district is
 * blank. Any other entry returns cityName.
 */
package com.component.modifycity.utils

import com.component.modifycity.service.QjEdSubDelegateService
import com.service.dbcitys.entity.AttentionCityEntity

//取name
fun AttentionCityEntity.getShowName(): String? {
    val entity: AttentionCityEntity = this
    return if (entity.isPosition == 1) {

        val cityName = QjEdSubDelegateService.getInstance().getLocationDistrict()
        if (cityName == null || cityName.isBlank()) {
            entity.cityName
        } else {
            val locationDetailAddress =
                QjEdSubDelegateService.getInstance().getLocationDetailAddress()
            // The detail address is consulted only once a district is known, so a blank district
            // hides any address.
            if (locationDetailAddress == null || locationDetailAddress.isBlank()) {
                cityName
            } else {
                locationDetailAddress
            }
        }

    } else {
        entity.cityName
    }
}

@JvmName("showNameOf")
fun getShowName(entity: AttentionCityEntity): String? = entity.getShowName()
