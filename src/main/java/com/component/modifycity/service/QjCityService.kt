package com.component.modifycity.service

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/** The server's area lists: the children of an area and the recommended areas. */
interface QjCityService {
    @GET("city/areainfo")
    fun getAreaInfo(@Query("areaCode") areaCode: String?): Observable<BaseResponse<String>>

    @GET("city/recommend")
    fun getRecommendArea(): Observable<BaseResponse<List<com.component.modifycity.entitys.QjRecommendAreaResponseEntityNew>>>
}
