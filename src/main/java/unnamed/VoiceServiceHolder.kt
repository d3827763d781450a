/*
 * Looks up the voice service from ServiceLocator once, on first use, and forwards readiness checks
 * and open calls to it; calls do nothing when the service is absent.
 */
package unnamed

import android.content.Context
import com.service.voicenew.QjVoiceNewService

object VoiceServiceHolder {
    private val serviceLazy = lazy {
        ServiceLocator.getInstance().getService(QjVoiceNewService::class.java)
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
