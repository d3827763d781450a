/*
 * Routes ad requests and displays to shared services: readiness checks go to AdServiceManager2,
 * exit tips to ExitTipManager, interaction prompts to AdDialogHolder, and loads go through a
 * request callback wrapper. showAdForContent reads readiness for three fixed positions and picks
 * one path. A single shared instance is reached through factory.getInstance().
 */
package unnamed

import android.app.Activity
import com.comm.ads.lib.bean.OsAdRequestParams

/**
 * 广告展示管理器
 */
class AdDisplayManager {
    /**
     * Passed as the full-video flag whenever showAdForContent opens an interaction prompt.
     */
    var videoFull: Boolean = false

    /**
     * True when at least one of the three fixed positions can show an ad, and each check is a
     * separate call to the ad service.
     */
    fun hasAnyAd(): Boolean {
        val hasLogo1Ready =
            AdServiceManager2.getInstance().canShowAd(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val hasLogo2Ready =
            AdServiceManager2.getInstance().canShowAd(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val hasLogo3Ready =
            AdServiceManager2.getInstance().canShowAd(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return hasLogo1Ready || hasLogo2Ready || hasLogo3Ready
    }

    fun isAdPositionReady(adPosition: String) = AdServiceManager2.getInstance().canShowAd(adPosition)

    /**
     * 展示广告
     */
    fun showAd(activity: Activity, adPosition: String?) {
        ExitTipManager.showExitTip(activity, adPosition)
    }

    /**
     * 展示互动广告
     */
    fun showInteractionAd(
        activity: Activity,
        adPosition: String?,
        title: String,
        content: String?,
        videoIsFull: Boolean,
        callback: AdCallback7?
    ) {
        // The callback is adapted so that the dialog's onAdEnd triggers onAdFinish, and a null
        // callback stays null.
        AdDialogHolder.showAdTip(
            activity,
            adPosition,
            title,
            content,
            videoIsFull,
            callback?.let { cb -> object : AdCallback { override fun onAdEnd() = cb.onAdFinish() } }
        )
    }

    /**
     * 请求广告
     */
    fun requestAd(activity: Activity, adPostion: String?, callback: AdCallback7?) {
        val params = OsAdRequestParams()
            .setActivity(activity)
            .setAdPosition(adPostion)
        AdServiceManager2.getInstance().loadAd(params, AdRequestCallbackWrapper(callback))
    }

    fun showAdForContent(activity: Activity, content: String?, callback: AdCallback7?) {
        val hasLogo1Ready =
            AdServiceManager2.getInstance().canShowAd(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val hasLogo2Ready =
            AdServiceManager2.getInstance().canShowAd(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val hasLogo3Ready =
            AdServiceManager2.getInstance().canShowAd(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Priority is the second, then third, then first position. If the second and first are
        // both ready, only the interaction prompt runs. If none is ready, nothing happens and the
        // callback is never called.
        when {
            hasLogo2Ready -> {
                showInteractionAd(
                    activity,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    content,
                    videoFull,
                    callback
                )
            }
            hasLogo3Ready -> {
                requestAd(
                    activity,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    callback
                )
            }
            hasLogo1Ready -> {
                requestAd(
                    activity,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    callback
                )
            }
        }
    }

    /**
     * Its companion creates the one manager once, when the companion is first initialized, and
     * every holder returns that same object.
     */
    class InstanceHolder {
        companion object {
            val selfInstance = InstanceHolder()
            private val adManager = AdDisplayManager()
        }

        fun getAdManager(): AdDisplayManager {
            return adManager
        }
    }

    /**
     * 获取单例
     */
    class Factory {
        fun getInstance(): AdDisplayManager {
            return InstanceHolder.selfInstance.getAdManager()
        }
    }

    companion object {
        @JvmField
        val factory = Factory()
    }
}
