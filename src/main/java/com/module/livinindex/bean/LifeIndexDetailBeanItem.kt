/*
 * Holds one life index entry: its texts, icon and background image, temperature range, day and
 * night sky condition, and wind. Because it is Serializable, it can be passed as an Intent or
 * Bundle extra.
 */
package com.module.livinindex.bean

import java.io.Serializable

data class LifeIndexDetailBeanItem(
    val backgroundImg: String,
    val brief: String,
    val code: String,
    val date: Long,
    val details: String,
    val livingType: String,
    val iconUrl: String,
    val livingTypeName: String,
    val maxTemperature: Int,
    val minTemperature: Int,
    val name: String,
    val note: String,
    val orderNum: Int,
    val daySkycon: String,
    val nightSkycon: String,
    val windDirection: String,
    val windPower: String

) :Serializable
