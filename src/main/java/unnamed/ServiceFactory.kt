package unnamed

import com.service.voiceplay.QjVoicePlayDayService

/** Makes Retrofit API services on the app's Retrofit; instance looks up the voice-play service. */
object ServiceFactory {

    @JvmStatic
    fun <T> create(service: Class<T>): T = RetrofitManager.getInstance().retrofit!!.create(service)

    @JvmField
    val instance: () -> QjVoicePlayDayService? =
        { ServiceLocator.getInstance().getService(QjVoicePlayDayService::class.java) }
}
