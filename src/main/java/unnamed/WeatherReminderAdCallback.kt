package unnamed

import com.comm.ads.lib.bean.OsAdCommModel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * The weather reminder's position: once it is granted, asks the server for today's reminder and shows it;
 * when it fails, tells the waiting task that nothing was shown.
 */
class WeatherReminderAdCallback(
    private val continuation: CancellableContinuation<Boolean>,
    private val helper: WeatherReminderHelper
) : AdListener2 {
    override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
        ReminderRepository.requestWeatherReminder(WeatherReminderCallback(helper, continuation))
    }

    override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {}

    override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {}

    override fun onAdClose(adCommModel: OsAdCommModel<*>?) {}

    override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
        if (continuation.isActive) continuation.resume(false)
    }
}
