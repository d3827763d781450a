/*
 * Handles the result of a weather reminder lookup. When both temperature and rain data are
 * present, it builds a dialog from a layout and loads two ads into it. It then fills in the date,
 * the calendar line and the two weather panels, wires up the like and close buttons, and shows the
 * dialog. One DismissAndResumeBlock, built from the dialog and the continuation, is shared by both
 * ad loads and the close button. If either part of the data is missing, the waiting coroutine is
 * resumed with false and no dialog appears.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.comm.common_res.entity.WeatherReminderInfo
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.helper.QjStatisticHelper
import com.ideal.element.R
import kotlinx.coroutines.CancellableContinuation
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.resume

class WeatherReminderCallback(
    private val helper: WeatherReminderHelper,
    private val continuation: CancellableContinuation<Boolean>
) : (WeatherReminderInfo?) -> Unit {

    override fun invoke(info: WeatherReminderInfo?) {
        val t = info?.temperature
        val r = info?.rain
        // Both parts are required. A reminder with only temperature, or only rain, falls through
        // to resume(false).
        if (t != null && r != null) {
            val dialog = BaseCenterDialogLife(helper.activity, R.layout.dialog_home_weather_reminder)
            val dialogView = dialog.dialogView
            val dismissAndResume = DismissAndResumeBlock(dialog, continuation)
            helper.loadAd(dialogView.findViewById(R.id.adContainer1), StringDecoder.decode(byteArrayOf(), byteArrayOf()), dismissAndResume)
            helper.loadAd(dialogView.findViewById(R.id.adContainer2), StringDecoder.decode(byteArrayOf(), byteArrayOf()), dismissAndResume)

            val tvDate = dialog.findViewById<TextView>(R.id.text1)
            val tvText = dialog.findViewById<TextView>(R.id.text2)
            val ivFestival = dialog.findViewById<ImageView>(R.id.ivFestival)

            val bgTemperature = dialog.findViewById<ImageView>(R.id.bgTemperature)
            val ivTemperature = dialog.findViewById<ImageView>(R.id.ivTemperature)
            val tvTemperature = dialog.findViewById<TextView>(R.id.tvTemperature)

            val bgRain = dialog.findViewById<ImageView>(R.id.bgRain)
            val ivRain = dialog.findViewById<ImageView>(R.id.ivRain)
            val tvRain = dialog.findViewById<TextView>(R.id.tvRain)

            val ivDianZan = dialog.findViewById<ImageView>(R.id.ivDianZan)
            val lottieDianZan = dialog.findViewById<LottieAnimationView>(R.id.lottieDianZan)
            val tvDianZan = dialog.findViewById<TextView>(R.id.tvDianZan)
            val vClose = dialog.findViewById<TextView>(R.id.vClose)

            val instance: Calendar = Calendar.getInstance()
            // Calendar.MONTH is zero-based, so 1 is added before the day is appended. For example,
            // month index 2 and day 5 give "35".
            tvDate.text = "${instance[Calendar.MONTH] + 1}" + "${instance[Calendar.DATE]}" + ""

            // The weekday line and the festival icon are set only when a non-null bean arrives.
            // Otherwise they keep whatever the layout supplies.
            ReminderRepository.requestCalendar { bean ->
                if (bean != null) {
                    tvText.text = CalendarHelper.formatNormal(Date(bean.startTime)) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + DateUtils4.getWeekday(bean.startTime)
                    // The solar-term icon is shown only when nextHolidayDay is exactly 0.
                    if (bean.nextHolidayDay == 0) {
                        ivFestival.setImageResource(WeatherUtils2.getSolarTermIcon(bean.nextHoliday))
                    }
                }
            }

            ImageLoader4.load(helper.activity, bgTemperature, t.backgroundUrl)
            ImageLoader4.load(helper.activity, ivTemperature, t.keyWordUrl)
            tvTemperature.text = t.desc

            ImageLoader4.load(helper.activity, bgRain, r.backgroundUrl)
            ImageLoader4.load(helper.activity, ivRain, r.keyWordUrl)
            tvRain.text = r.desc

            // The selected flag makes the like action run once. Later taps on the already selected
            // view do nothing.
            ivDianZan.setTrackedClickListener {
                if (!it.isSelected) {
                    it.setSelected(true)
                    ivDianZan.visibility = View.GONE
                    lottieDianZan.visibility = View.VISIBLE
                    lottieDianZan.playAnimation()
                    tvDianZan.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    QjStatisticHelper.weatherWarnPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
            // The click is recorded before dismissAndResume runs, so the statistic is sent even
            // though the dialog closes.
            vClose.setTrackedClickListener {
                QjStatisticHelper.weatherWarnPopupClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                dismissAndResume()
            }
            // With outside taps and cancel both disabled, the dialog can close only through the
            // close button or the block handed to the ad loads.
            dialog.setTouchOutside(false)
            dialog.setCancel(false)
            dialog.show()
            QjStatisticHelper.weatherWarnPopupShow()
        } else {
            // The isActive check keeps a continuation that was cancelled or already resumed from
            // being resumed again.
            if (continuation.isActive) {
                continuation.resume(false)
            }
        }
    }
}
