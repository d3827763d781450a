package unnamed

import android.graphics.Paint
import com.pridenor.weather.business.widget.QjHome15DayChartView

/** The chart line's paint: a stroke of the view's line width and colour. */
class LinePaintInit2(private val view: QjHome15DayChartView) : () -> Paint {
    override fun invoke(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = view.lineColor
            strokeWidth = view.lineWidth.toFloat()
        }
    }
}
