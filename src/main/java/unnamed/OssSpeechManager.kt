/*
 * Singleton facade that forwards speech-state queries and voice-download requests to an
 * OssServerDelegate. The delegate is resolved through ServiceLocator by route path on first use,
 * so the first call to any method performs the lookup. The two download methods add a decoded
 * string as the first argument, before the model and the optional listener.
 */
package unnamed

import android.content.Context
import android.content.res.AssetFileDescriptor
import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.data.OsSpeechMonthModel
import com.jalriria.ossservice.service.OssServerDelegate

object OssSpeechManager {

    /**
     * 语音服务代理
     */
    private val serviceLazy = lazy<OssServerDelegate> {
        val serverDelegate = "/com_jalriria_ossservice/ossServer"
        // Fails with a cast exception if navigation returns null or an object of another type.
        ServiceLocator.getInstance().build(serverDelegate).navigation() as OssServerDelegate
    }
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls resolve the delegate once;
     * if resolution throws, the next access tries again.
     */
    val service: OssServerDelegate by serviceLazy

    /**
     * 当前发音人
     */
    fun getSpeechName(): String {
        return service.getSpeechName()
    }

    /**
     * 语音资源文件名称
     */
    fun getSpeechPath(): String {
        return service.getSpeechPath()
    }

    /**
     * 语音合成能力是否支持
     */
    fun isSpeechEnabled() = service.isSpeechEnabled()

    /**
     * 语音资源是否就绪
     */
    fun isSpeechReady() = service.isSpeechReady()

    /**
     * 语音开关状态
     */
    fun isSpeechOn() = service.isSpeechOn()

    /**
     * 语音资源文件
     */
    fun getSpeechFileDescriptor(context: Context): AssetFileDescriptor = service.getSpeechFileDescriptor(context)

    /**
     * 月语音资源下载
     * @param speechMonthmModel 待下载月语音资源
     * @param voiceDownListener 下载状态监听器
     */
    fun downloadMonthVoice(speechMonthmModel : OsSpeechMonthModel,voiceDownListener: VoiceDownloadListener?){
        // The listener may be null; how progress is reported then depends on the delegate.
        service.downloadMonthVoice(StringDecoder.decode(byteArrayOf(), byteArrayOf()), speechMonthmModel, voiceDownListener)
    }

    /**
     * 日语音资源下载
     * @param speechDaymModel 待下载日语音资源
     * @param voiceDownListener 下载状态监听器
     */
    fun downloadDayVoice(speechDaymModel: OsSpeechDayModel,voiceDownListener: VoiceDownloadListener?){
        service.downloadDayVoice(StringDecoder.decode(byteArrayOf(), byteArrayOf()), speechDaymModel, voiceDownListener)
    }
}
