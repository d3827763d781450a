/*
 * Shows an hour-and-minute wheel picker inside a dialog and passes the chosen time string to
 * confirm when the user taps the confirm text. The pickerview wheel is embedded in the layout's
 * wheelContainer instead of opening as its own dialog. Its built-in submit and cancel buttons are
 * hidden with transparent colors, and readLive updates selectedTime on every wheel change.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bytedance.applog.tracker.Tracker
import com.ideal.element.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TimePickerDialog(context: Context, selectTime: String?, confirm: (String) -> Unit)
    : CommonDialog(context, R.layout.qj_voice_dialog_select_time) {

    /**
     * Stays empty until a preset time is given or the wheel moves. Confirming straight away with
     * no preset therefore passes an empty string.
     */
    private var selectedTime: String = ""

    init {
        (getView<View>(R.id.wheelContainer) as FrameLayout).let { wheelContainer ->
            val dialog = TimePickerBuilder(context) { _, _ -> }
                .isDialog(false)
                .setDecorView(wheelContainer)
                .setType(booleanArrayOf(
                    false, false , false, //y m d
                    true, //h
                    true, //min
                    false
                )) //s
                .setSubmitColor(context.resources.getColor(android.R.color.transparent))
                .setCancelColor(context.resources.getColor(android.R.color.transparent))
                .setTextColorCenter(context.resources.getColor(R.color.color_black_a80))
                .setLineSpacingMultiplier(1f)
                .setDividerColor(context.resources.getColor(android.R.color.transparent))
                .setItemVisibleCount(3)
                .setTextColorOut(context.resources.getColor(R.color.color_black_a30))
                .setOutSideCancelable(true)
                .isCyclic(false)
                .isAlphaGradient(true)
                .isCenterLabel(true)
                .setContentTextSize(DisplayUtil.dpToPx(context, 40))
                .setLayoutRes(R.layout.qj_voice_pickerview_time) { }
                .setTimeSelectChangeListener(::readLive)
                .apply {
                    // A preset time must match the decoded pattern, or SimpleDateFormat.parse
                    // throws ParseException and the constructor fails. The preset string itself,
                    // not a reformatted copy, becomes the initial result.
                    if (!selectTime.isNullOrEmpty()) {
                        val date = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).parse(selectTime)
                        val calendar = Calendar.getInstance()
                        calendar.time = date
                        setDate(calendar)
                        this@TimePickerDialog.selectedTime = selectTime
                    }
                }
                .build()
            dialog.show(false)
        }
        getView<View>(R.id.textConfirm).setOnClickListener {
            Tracker.onClick(it)
            confirm(selectedTime)
            dismiss()
        }
        getView<View>(R.id.textCancel).setOnClickListener {
            Tracker.onClick(it)
            dismiss()
        }
    }

    private fun readLive(date: Date?) {
        // After any wheel change, the result comes from DateFormatUtil.formatter rather than from
        // the preset string.
        selectedTime = DateFormatUtil.formatter.format(date)
    }

}
