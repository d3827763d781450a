/*
 * Runs a delayed ad check for an activity and reports the outcome to an AdCallback4.
 * launchWeatherCheck waits for the delay configured for the ad position. It then suspends in
 * awaitAdShown until WeatherReminderAdCallback resumes it with a Boolean, and passes that value to
 * callback.onResult. loadAd also fills ad containers for other callers.
 */
package unnamed

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.comm.ads.lib.bean.OsAdRequestParams
import com.service.dbcitys.QjDBServerDelegateSub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class WeatherReminderHelper(
    val activity: FragmentActivity,
    val callback: AdCallback4
) {

    val serverDelegate: QjDBServerDelegateSub by lazy { ServiceLocator.getInstance().getService(QjDBServerDelegateSub::class.java) }

    /**
     * The configured delayTime is multiplied by 1000, so a value of 3 becomes 3000 ms. If the
     * position has no ad info, the result is 0 and there is no wait.
     */
    fun fetchDurationMillis(position: String): Long =
        AdManager6.getInstance().getAdInfo(position)?.let { it.delayTime * 1000 } ?: 0L

    fun loadAd(parentView: ViewGroup, position: String, block: () -> Unit) {
        OsAdRequestParams().apply {
            setActivity(activity).setAdPosition(position)
        }.let { params ->
            AdManager6.getInstance().loadAd(params, BlockAdCallback(block, parentView))
        }
    }

    /**
     * GlobalScope ties this coroutine to no lifecycle, so it keeps running after the activity is
     * gone.
     */
    fun launchWeatherCheck() = GlobalScope.launch(Dispatchers.Main) {
        val positionId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val duration = fetchDurationMillis(positionId)
        delay(duration)
        val adShown = awaitAdShown(positionId)
        callback.onResult(adShown)
    }

    private suspend fun awaitAdShown(positionId: String): Boolean {
        val params = OsAdRequestParams().apply {
            setActivity(activity).setAdPosition(positionId)
        }
        // The helper itself goes to WeatherReminderAdCallback along with the continuation. The
        // coroutine stays suspended until that callback resumes it.
        return suspendCancellableCoroutine { cont ->
            AdManager6.getInstance().loadAd(params, WeatherReminderAdCallback(cont, this))
        }
    }

}
