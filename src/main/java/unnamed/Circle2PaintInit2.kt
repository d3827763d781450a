/*
 * Paint factory: each invoke makes a new anti-aliased fill Paint, reading circleOutColor from the
 * 15-day chart view at that moment.
 */
package unnamed

import android.graphics.Paint
import com.pridenor.weather.business.widget.QjHome15DayChartView

/** Paint of the chart's outer dot. */
class Circle2PaintInit2(private val view: QjHome15DayChartView) : () -> Paint {
    override fun invoke(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = view.circleOutColor
        }
    }
}
