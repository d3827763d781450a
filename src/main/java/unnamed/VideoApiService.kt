package unnamed

import com.comm.common_sdk.base.response.BaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.*

import okhttp3.ResponseBody

interface VideoApiService {
    @POST("video/url")
    fun getVideoUrl(@Body body: RequestBody, @Query("time") time: Any?): Observable<ResponseBody>

    // the video screen's feed: weather and farming videos of the place
    @GET("video/list")
    suspend fun getVideoData(): BaseResponse<com.service.video.bean.QjVideoData>?
}
