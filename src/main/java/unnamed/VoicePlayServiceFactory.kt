package unnamed

import com.service.voiceplay.QjVoicePlayMonthService

/** Looks up the month voice-play service. */
object VoicePlayServiceFactory : () -> QjVoicePlayMonthService? {
    override fun invoke(): QjVoicePlayMonthService? =
        ServiceLocator.getInstance().getService(QjVoicePlayMonthService::class.java)
}
