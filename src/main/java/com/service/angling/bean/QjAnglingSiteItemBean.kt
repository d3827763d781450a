/*
 * Immutable data classes model a list of fishing sites, each with location, distance, score,
 * images and a list of Info entries whose fields include temperature, humidity and wind readings;
 * they hold only data.
 */
package com.service.angling.bean

import java.io.Serializable

data class QjAnglingSiteItemBean(
        val fish_farm: List<AnglingSiteBeanItem>
) {
    /**
     * Generated equals, hashCode and copy use all ten constructor fields, including the imgUrl and
     * info lists.
     */
    data class AnglingSiteBeanItem(
            val address: String,
            val distance: Double,
            val fishingType: String,
            val imgUrl: List<String>,
            val info: List<Info>,
            val latitude: Double,
            val longitude: Double,
            val name: String,
            val score: Int,
            val tese: String
    )

    /**
     * Only Info implements Serializable, so only it can pass through Java serialization on its
     * own.
     */
    data class Info(
            val airPress: Int,
            val content: String,
            val date: Long,
            val desc: String,
            val humidity: String,
            val skycons: String,
            val detail: String,
            val index: Int,
            val temperature: String,
            val temperatureMax: Int,
            val temperatureMin: Int,
            val weatherCode: String,
            val windPower: String,
            val humiditys: String,
            val windDirection: String
    ) : Serializable
}
