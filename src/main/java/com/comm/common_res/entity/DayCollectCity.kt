/*
 * Mutable daily weather record for one city; each field defaults to null or 0L.
 */
package com.comm.common_res.entity

data class DayCollectCity(
    var areaCode: String?=null,
    var temp: Temp?=null,
    var skycon: Skycon?=null,
    var desc: String?=null,
    var date: Long=0L,
    var sunrise: Long=0L,
    var sunset: Long=0L
)
