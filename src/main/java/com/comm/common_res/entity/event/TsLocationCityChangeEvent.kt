package com.comm.common_res.entity.event

/**
 *- 当定位城市改变后抛送事件
 *
 */
class TsLocationCityChangeEvent(val areaCode: String,val cityName: String)
