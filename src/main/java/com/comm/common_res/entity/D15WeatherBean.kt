/*
 * Holds one day's date, temperature and precipitation; both readings may be null.
 */
package com.comm.common_res.entity

data class D15WeatherBean(
        val date: Long,
        val temp: Temp?,
        val precipitation: Double?)
