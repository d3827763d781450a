/*
 * Decides whether to show a voice guide popup, limiting how many times and how often it appears.
 * The counts and timestamps are kept in PreferenceStore, and the limits come from RemoteConfig.
 * showGuideIfNeeded either records a showing and returns a new popup, or hides the tips image
 * through hideTipsDelayed. When a stored boolean is true, hideTipsDelayed instead schedules
 * markGuideShown ten seconds later. markGuideShown writes false to a boolean key, stores the
 * current time and posts a TsHomeGuideEvent.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.comm.common_res.entity.event.TsHomeGuideEvent
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.main.view.QjVoiceGuidePopup
import org.simple.eventbus.EventBus

class VoiceGuideHelper {

    companion object {
        private var instance: VoiceGuideHelper? = null

        /**
         * Only this accessor is synchronized, and ensureInstance creates the shared instance
         * lazily on first use.
         */
        @Synchronized
        fun getInstance(): VoiceGuideHelper {
            return ensureInstance()!!
        }

        fun ensureInstance(): VoiceGuideHelper? {
            if (instance == null) {
                instance = VoiceGuideHelper()
            }
            return instance
        }

        fun markGuideShown() {
            val store = PreferenceStore
            store.getInstance().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            store.getInstance().putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
            EventBus.getDefault().post(TsHomeGuideEvent(true))
        }
    }

    fun showGuideIfNeeded(anchorView: View?, imageVoiceTips: ImageView?): QjVoiceGuidePopup? {
        // Without both views there is nothing to anchor or hide, so nothing is shown.
        if (anchorView == null || imageVoiceTips == null) {
            return null
        }
        val store = PreferenceStore

        store.getInstance().getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1)
        val maxGuideCount = RemoteConfig.getApgdt2()
        val guideInterval = RemoteConfig.getApgt2()
        // A remote limit of zero or below disables the guide and goes straight to hiding the tips.
        if (maxGuideCount <= 0) {
            hideTipsDelayed(imageVoiceTips)
            return null
        }
        val voiceGuideCount = store.getInstance().getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
        val voiceGuideLastTime: Long = store.getInstance().getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)
        val intervalPassed = TimeUtils2.isIntervalPassed(System.currentTimeMillis(),voiceGuideLastTime,guideInterval.toLong())
        // Shows only while under the limit and once the interval has passed. For example, with
        // limit 3 and a stored count of 2, the guide shows once more and stores 3, and every later
        // call hides the tips.
        if (voiceGuideCount < maxGuideCount && intervalPassed) {
            store.getInstance().putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), voiceGuideCount + 1)
            store.getInstance().putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
            return createPopup(anchorView)
        }
        hideTipsDelayed(imageVoiceTips)
        return null
    }

    fun hideTipsDelayed(imageVoiceTips: ImageView?) {
        if (PreferenceStore.getInstance().getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)) {
            // 10000 ms delay, and the image is left visible in this branch.
            QjMainApp.postToMainThreadDelayed({ markGuideShown() }, 10000)
            return
        }
        imageVoiceTips?.visibility = View.GONE
    }

    /**
     * Only the view's context is used, and the popup is created but not shown here.
     */
    fun createPopup(voiceContainer: View): QjVoiceGuidePopup {
        val context = voiceContainer.context
        return QjVoiceGuidePopup(context)
    }
}
