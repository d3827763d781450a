/*
 * Holds the state of the voice broadcast page: whether playback is running, the spoken text, a
 * news list, and one-shot flags the page observes to finish, open settings or show the video
 * guide. Playback goes through a voice play service, and ad config and preloading go through two
 * ad services. All three are looked up lazily through ARouter and may be null. A listener
 * registered at construction keeps isPlay in step when the service stops or ends playback, while
 * startPlayVoice toggles it from the UI.
 */
package com.module.voicebroadcast.mvp.ui.vm

import android.app.Activity
import android.app.Application
import android.media.MediaPlayer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.ads.config.OsAdConfigService
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdRequestParams
import com.component.statistic.helper.QjStatisticHelper
import com.module.voicebroadcast.bean.QjInfoItemBean
import com.service.voiceplay.QjVoicePlayService
import kotlinx.coroutines.launch
import unnamed.NewsApiService
import unnamed.RemoteConfig
import unnamed.RetrofitManager
import unnamed.SettingsManager
import unnamed.StringDecoder
import unnamed.VoicePlayListener

class QjVoiceViewModel(innerApplication: Application) :
    AndroidViewModel(innerApplication) {

    var pageFinish: MutableLiveData<Boolean> = MutableLiveData()

    val isPlay = MutableLiveData<Boolean>()


    var areaCode: String? = null


    val voicePlayContent = MutableLiveData<String>()

    // 是否开启定时语音播
    var isVoiceTimePlayChecked = SettingsManager.getInstance().isAutoCheckEnabled()

    var showTimingTipsDialog = MutableLiveData<Boolean>()

    /**
     * Each service is resolved only on first use, and callers use safe calls because navigation
     * may return null.
     */
    private val voicePlayServerDelegate =
        lazy { ARouter.getInstance().navigation(QjVoicePlayService::class.java) }
    private val adServiceDelegate = lazy { ARouter.getInstance().navigation(OsAdConfigService::class.java) }
    private val adLibServiceDelegate = lazy { ARouter.getInstance().navigation(OsAdLibService::class.java) }

    /**
     * 跳转到设置页面
     */
    var toSettingPage = MutableLiveData<Boolean>()

    /**
     * 播报结束后是否显示视屏预览
     */
    var showVideoGuideWindow = MutableLiveData<Boolean>()


    /**
     * 新闻列表
     */
    var newsList = MutableLiveData<List<QjInfoItemBean>>()

    init {
        // 添加语音播报监听器
        getVoicePlayServer()?.addPlayListener(object : VoicePlayListener {
            override fun onPlayStop(mediaPlayer: MediaPlayer?, areaCode: String) {
                isPlay.value = false
            }


            // isPlay turns false on any end, but the video guide is requested only when
            // isCompletion is true.
            override fun onPlayEnd(mediaPlayer: MediaPlayer?, areaCode: String, isCompletion: Boolean) {
                isPlay.value = false
                if (isCompletion) {
                    showVideoGuideWindow.value = true
                }
            }

        })
    }


    private fun getAdLibService() = adLibServiceDelegate.value

    private fun getAdService() = adServiceDelegate.value

    private fun getVoicePlayServer() = voicePlayServerDelegate.value

    /**
     * Without an areaCode nothing is played or counted, even though startPlayVoice has already set
     * isPlay to true.
     */
    private fun playVoice() {
        areaCode?.let {
            QjStatisticHelper.voicePageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            getVoicePlayServer()?.startPlayback(it)
        }
    }

    private var isBackClick = false //是否是返回按钮点击

    fun setPageBackStatus(isClick: Boolean = true) {
        isBackClick = isClick
    }


    fun stopVoice(isNeedStatistic: Boolean = true) {
        if (isNeedStatistic) {
            QjStatisticHelper.voicePageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        getVoicePlayServer()?.stopPlayback()
    }

    /**
     * True only when the ad state equals 0. A missing ad service gives null, which counts as
     * closed.
     */
    fun isVideoAdOpen(): Boolean {
        return getAdService()?.getAdUseState(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == 0
    }

    /**
     * 如果不是返回按钮点击，则停止播报（不统计）
     */
    fun onHomeClick() {
        // Stops playback without statistics only when setPageBackStatus has not marked a back
        // click.
        if (!isBackClick) {
            stopVoice(false)
        }
    }

    /**
     * pageFinish and pageFinishComplete form a one-shot event. The observer reacts to true and
     * then calls the complete method to reset it, so observing again does not fire twice.
     */
    fun pageFinish() {
        pageFinish.value = true
    }

    fun pageFinishComplete() {
        pageFinish.value = false
    }

    /**
     * 预加载视频广告
     */
    fun preloadVideoAd(activity: Activity) {
        if (isVideoAdOpen()) {
            val osAdRequestParams = OsAdRequestParams()
            osAdRequestParams
                .setActivity(activity)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            getAdLibService()?.preloadAd(osAdRequestParams)
        }
    }

    /**
     * 刷新播音内容
     */
    fun refreshCurrentSpeechContent() {
        getVoicePlayServer()?.let {
            voicePlayContent.value = it.getCurrentVoice()
        }
    }

    /**
     * Skipped entirely when the remote switch is off. The coroutine runs in viewModelScope, so it
     * is cancelled when the view model is cleared. A failed response or any exception leaves
     * newsList at its previous value.
     */
    fun requestNews() {
        if (!RemoteConfig.isAohOn()) {
            return
        }
        viewModelScope.launch {
            try {
                val asFasterJson = RetrofitManager.getInstance().getRetrofit()?.create(NewsApiService::class.java)
                val invoke =
                    asFasterJson?.requestInfoList(
                        "",
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        7,
                        1,
                        4,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        2
                    )
                if (invoke?.isSuccess() == true) {
                    newsList.value = invoke.getData()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A null state counts as stopped. Otherwise the flag is flipped first: true becomes false and
     * stopVoice counts and stops playback, while false becomes true and playVoice starts it.
     */
    fun startPlayVoice() {
        val currentPlayStatus = isPlay.value
        if (currentPlayStatus == null) {
            isPlay.value = true
            playVoice()
            return
        }
        isPlay.value = !currentPlayStatus
        if (currentPlayStatus) {
            stopVoice()
        } else {
            playVoice()
        }
    }

    fun turnToSettingPage() {
        toSettingPage.value = true
    }

    /**
     * Resets the one-shot flag once the page has opened settings, in the same way as
     * pageFinishComplete.
     */
    fun turnToSettingPageComplete() {
        toSettingPage.value = false
    }

}
