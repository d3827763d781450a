/*
 * Fetches the video feed on a background dispatcher and builds an ordered list of feed items,
 * which it posts to responseData on the main thread. requestData makes the network call and hands
 * successful data to parseData, which launches its own background coroutine to build the list. A
 * failed or thrown request posts null instead, so observers can tell a failure apart from a list.
 * Which extra items the list holds depends on two remote config switches.
 */
package com.module.video.vm

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.module.video.core.bean.QjNewsItemBean
import com.module.video.core.bean.QjVideoAgItemBean
import com.module.video.core.bean.QjVideoWeatherItemBean
import com.service.video.bean.QjVideoData
import unnamed.CoroutineLauncher
import unnamed.DispatcherProvider
import unnamed.RemoteConfig
import unnamed.RetrofitManager
import unnamed.StringDecoder
import unnamed.VideoApiService

class QjVideoViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Holds null after a failed request and the built item list after a successful one.
     */
    var responseData = MutableLiveData<List<CommItemBean>>()

    /**
     * 请求数据
     */
    fun requestData(activity: Activity?) {
        CoroutineLauncher.launch(viewModelScope, DispatcherProvider.background()) {
            // An exception becomes a null response, so it takes the same failure path as an
            // unsuccessful reply.
            val response = try {
                RetrofitManager.getInstance().getRetrofit()?.create(VideoApiService::class.java)?.getVideoData()
            } catch (e: Exception) {
                null
            }
            if (response?.isSuccess == true) {
                parseData(activity, response.data)
            } else {
                // LiveData.value may only be set on the main thread, hence the switch of context.
                CoroutineLauncher.withContext(DispatcherProvider.main()) {
                    responseData.value = null
                }
            }
        }
    }

    /**
     * 解析数据
     */
    private fun parseData(activity: Activity?, data: QjVideoData?) {
        // Launched in viewModelScope, so the work is cancelled when the ViewModel is cleared.
        CoroutineLauncher.launch(
            viewModelScope,
            DispatcherProvider.background()
        ) {
            val listData = arrayListOf<CommItemBean>()

            val commItemADBean = CommItemADBean(
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ), CommItemADBean.TYPE_AD_FIRST
            )
            val commItemADBean2 = CommItemADBean(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), CommItemADBean.TYPE_AD_SECOND
            )
            val commItemADBean3 = CommItemADBean(
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ), CommItemADBean.TYPE_AD_THIRD
            )
            val qjVideoWeatherBean = QjVideoWeatherItemBean()
            data?.weatherVideo?.let {
                qjVideoWeatherBean.setData(it)
            }
            val qjVideoAgBean = QjVideoAgItemBean()
            // The agriculture item is always added below even when agriculture is null, while the
            // weather item is added only when weatherVideo is present.
            data?.agriculture?.let {
                qjVideoAgBean.setData(it)
            }
            // With both switches on and weather present the list has 7 items: placeholder, third
            // ad, weather, first ad, agriculture, second ad, news. With both off and no weather it
            // has 3 items: first ad, agriculture, second ad.
            if (RemoteConfig.isAo3dmOn()) {
                // 置顶广告下占位负一屏
                listData.add(object : CommItemBean() {})
                listData.add(commItemADBean3)
            }

            if (data?.weatherVideo != null) {
                listData.add(qjVideoWeatherBean)
            }

            listData.add(commItemADBean)
            listData.add(qjVideoAgBean)
            listData.add(commItemADBean2)
            if (RemoteConfig.isAovOn()) {
                listData.add(QjNewsItemBean())
            }

            CoroutineLauncher.withContext(DispatcherProvider.main()) {
                responseData.value = listData
            }
        }
    }
}
