/*
 * Builds a signed request for a video's address and returns the network call as an Observable of
 * the raw response body. getVideoUrl takes one timestamp and signs the video id through
 * VideoRequestSigner. It then signs that result again with the timestamp, and Gson turns the map
 * into a JSON body sent through the shared Retrofit instance. mGson must be set before getVideoUrl
 * runs, and onDestroy clears it and mApplication.
 */
package com.module.weathernews.mvp.model

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import android.app.Application
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Retrofit
import unnamed.AppContextHolder
import unnamed.NetworkManager
import unnamed.RepositoryManager
import unnamed.StringDecoder
import unnamed.VideoApiService
import unnamed.VideoModel
import unnamed.VideoRequestSigner

class QjVideosModel(repositoryManager: RepositoryManager?) : BaseModel(repositoryManager), VideoModel {
    @JvmField
    var mApplication: Application? = null

    @JvmField
    var mGson: Gson? = null

    fun requestVideoData(page: Int): Observable<BaseResponse<String>>? {
        return null
    }

    override fun getVideoUrl(videoId: String?): Observable<ResponseBody> {
        val uploadBean: MutableMap<String, Any> = HashMap()
        // The same timestamp goes into the signed body and into the call argument, so the server
        // sees matching values.
        val utc = System.currentTimeMillis()
        val companion: VideoRequestSigner.Companion = VideoRequestSigner.Companion
        // videoId must not be null; the !! throws before any request is built.
        val encryStr: String = companion.getSign(AppContextHolder.instance.context, videoId!!)
        uploadBean[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = ""
        uploadBean[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = utc
        uploadBean[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = encryStr
        uploadBean[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = companion.signParams(encryStr, utc)
        val body = RequestBody.create(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull(), mGson!!.toJson(uploadBean))
        // Throws if NetworkManager has no Retrofit instance yet.
        val retrofit: Retrofit = NetworkManager.getInstance().retrofit!!
        return retrofit.create(VideoApiService::class.java).getVideoUrl(body, utc)
    }


    override fun onDestroy() {
        super.onDestroy()
        mGson = null
        mApplication = null
    }
}
