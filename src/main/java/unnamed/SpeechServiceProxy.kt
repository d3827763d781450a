/*
 * Wraps one lazily created OssServerDelegate for the speech module behind object-level calls. Each
 * member goes through service, so the first call to any of them builds the delegate. Only
 * initService and releaseService catch and print exceptions; the other calls let them propagate.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.res.AssetFileDescriptor

import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.service.OssServerDelegate

/** OSS 承载的语音模块：OSS Service 封装 */
object SpeechServiceProxy {
    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls share one instance.
     */
    private val lazyService = lazy { OssServerDelegate() }

    /** 下载语音 */
    fun downloadSpeech(speechDaymModel: OsSpeechDayModel, voiceDownListener: VoiceDownloadListener?) {
        service.downloadSpeech(StringDecoder.decode(byteArrayOf(), byteArrayOf()), speechDaymModel, voiceDownListener)
    }

    /** 语音服务初始化 */
    fun initService(context: Context) {
        try {
            service.initService(context, TAG)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /** 释放服务 */
    fun releaseService(context: Context) {
        try {
            service.releaseService(context)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /** 语音服务实例，首次使用时创建 */
    val service: OssServerDelegate
        get() {
            return lazyService.value
        }

    /** 使用 Application 初始化语音服务 */
    fun initWithApplication(application: Application) {
        // Passes the enum's ordinal, so reordering ConfigType's constants changes the value sent.
        service.initialize(application, StringDecoder.decode(byteArrayOf(), byteArrayOf()), ConfigType.current().ordinal)
    }

    /** 判断是否准备好 */
    fun isReady(): Boolean {
        return service.isReady()
    }

    /** 获取语音资源 */
    fun openSpeechAsset(context: Context): AssetFileDescriptor? {
        return service.openSpeechAsset(context)
    }

    fun getServiceVersion(): String {
        return service.getVersion()
    }
}
