package unnamed

import android.content.Context
import com.service.voicenew.QjVoiceNewService

object VoiceServiceHolder {
    private val serviceLazy = lazy {
        MSPCoreServiceLoader.getInstance().getSingleton("/mvvm_voice/service") as? QjVoiceNewService
    }

    val service: QjVoiceNewService?
        get() = serviceLazy.value

    fun isServiceReady(): Boolean {
        return service?.isReady() ?: false
    }

    fun openVoice(context: Context, jumpType: Int) {
        service?.openVoice(context, jumpType)
    }
}
