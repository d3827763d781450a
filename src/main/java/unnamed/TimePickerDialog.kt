package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.bytedance.applog.tracker.Tracker
import com.ideal.element.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TimePickerDialog(context: Context, selectTime: String?, confirm: (String) -> Unit)
    : CommonDialog(context, R.layout.qj_voice_dialog_select_time) {

    private var selectedTime: String = ""

    init {
        (getView<View>(R.id.wheelContainer) as FrameLayout).let { wheelContainer ->
            val dialog = v82(context) { _, _ -> }
                .e(false)
                .i(wheelContainer)
                .s(booleanArrayOf(
                    false, false , false, //y m d
                    true, //h
                    true, //min
                    false
                )) //s
                .f(context.resources.getColor(android.R.color.transparent))
                .j(context.resources.getColor(android.R.color.transparent))
                .p(context.resources.getColor(R.color.color_black_a80))
                .m(1f)
                .o(context.resources.getColor(android.R.color.transparent))
                .k(3)
                .q(context.resources.getColor(R.color.color_black_a30))
                .c(true)
                .n(false)
                .d(true)
                .b(true)
                .g(DisplayUtil.dpToPx(context, 40))
                .l(R.layout.qj_voice_pickerview_time) { }
                .r(::readLive)
                .apply {
                    if (!selectTime.isNullOrEmpty()) {
                        val date = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).parse(selectTime)
                        val calendar = Calendar.getInstance()
                        calendar.time = date
                        h(calendar)
                        this@TimePickerDialog.selectedTime = selectTime
                    }
                }
                .a()
            dialog.u(false)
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
        selectedTime = DateFormatUtil.formatter.format(date)
    }

}
